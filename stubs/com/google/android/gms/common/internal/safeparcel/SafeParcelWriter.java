// Stand-in for the Play services parcel writer. Format (shared with SafeParcelReader): an object
// is its size in bytes followed by its fields; a field is its id followed by its own size and
// value, so readers can skip ids they do not know. A null value is written only when writeNull is
// set.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter
{

    // Opens an object: writes a size placeholder and returns its position.
    public static int beginObjectHeader(Parcel parcel)
    {
        int header = parcel.dataPosition();
        parcel.writeInt(0);
        return header;
    }

    // Closes the object or field opened at header by filling in its size.
    public static void finishObjectHeader(Parcel parcel, int header)
    {
        int end = parcel.dataPosition();
        parcel.setDataPosition(header);
        parcel.writeInt(end - header - 4);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull)
    {
        if (value == null && !writeNull)
        {
            return;
        }
        int header = beginField(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, header);
    }

    // The nested value is preceded by 1, or is just 0 when null.
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull)
    {
        if (value == null && !writeNull)
        {
            return;
        }
        int header = beginField(parcel, id);
        parcel.writeInt(value == null ? 0 : 1);
        if (value != null)
        {
            value.writeToParcel(parcel, flags);
        }
        finishObjectHeader(parcel, header);
    }

    public static void writeLong(Parcel parcel, int id, long value)
    {
        int header = beginField(parcel, id);
        parcel.writeLong(value);
        finishObjectHeader(parcel, header);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value)
    {
        int header = beginField(parcel, id);
        parcel.writeInt(value ? 1 : 0);
        finishObjectHeader(parcel, header);
    }

    public static void writeInt(Parcel parcel, int id, int value)
    {
        int header = beginField(parcel, id);
        parcel.writeInt(value);
        finishObjectHeader(parcel, header);
    }

    private static int beginField(Parcel parcel, int id)
    {
        // The id gets a whole int, unlike the library, which keeps the id in the low 16 bits of
        // the header int.
        parcel.writeInt(id);
        return beginObjectHeader(parcel);
    }

}
