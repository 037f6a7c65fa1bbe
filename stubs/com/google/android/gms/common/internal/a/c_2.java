// Stand-in for the Play services parcel writer. Format (shared with b_2): an object is its size in
// bytes followed by its fields; a field is its id followed by its own size and value, so readers
// can skip ids they do not know. A null value is written only when writeNull is set.
package com.google.android.gms.common.internal.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2
{

    // Opens an object: writes a size placeholder and returns its position.
    public static int a(Parcel parcel)
    {
        int header = parcel.dataPosition();
        parcel.writeInt(0);
        return header;
    }

    // Closes the object or field opened at header by filling in its size.
    public static void a(Parcel parcel, int header)
    {
        int end = parcel.dataPosition();
        parcel.setDataPosition(header);
        parcel.writeInt(end - header - 4);
        parcel.setDataPosition(end);
    }

    public static void a(Parcel parcel, int id, String value, boolean writeNull)
    {
        if (value == null && !writeNull)
        {
            return;
        }
        int header = b(parcel, id);
        parcel.writeString(value);
        a(parcel, header);
    }

    // The nested value is preceded by 1, or is just 0 when null.
    public static void a(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull)
    {
        if (value == null && !writeNull)
        {
            return;
        }
        int header = b(parcel, id);
        parcel.writeInt(value == null ? 0 : 1);
        if (value != null)
        {
            value.writeToParcel(parcel, flags);
        }
        a(parcel, header);
    }

    public static void a(Parcel parcel, int id, long value)
    {
        int header = b(parcel, id);
        parcel.writeLong(value);
        a(parcel, header);
    }

    public static void a(Parcel parcel, int id, boolean value)
    {
        int header = b(parcel, id);
        parcel.writeInt(value ? 1 : 0);
        a(parcel, header);
    }

    public static void a(Parcel parcel, int id, int value)
    {
        int header = b(parcel, id);
        parcel.writeInt(value);
        a(parcel, header);
    }

    private static int b(Parcel parcel, int id)
    {
        parcel.writeInt(id);
        return a(parcel);
    }

}
