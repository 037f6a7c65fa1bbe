// Stand-in for the Play services parcel reader, for the format SafeParcelWriter writes.
package com.google.android.gms.common.internal.safeparcel;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelReader
{

    // Reads an object's size and returns the position where the object ends.
    public static int validateObjectHeader(Parcel parcel)
    {
        return readEnd(parcel);
    }

    // Reads a size and returns the position where that object or field ends.
    private static int readEnd(Parcel parcel)
    {
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    // Reads a field header. The header is the field's id; the field's size follows it.
    public static int readHeader(Parcel parcel)
    {
        return parcel.readInt();
    }

    public static int getFieldId(int header)
    {
        // Here the header is the id itself; the library keeps the id in the header int's low 16
        // bits.
        return header;
    }

    // Skips a field whose header was just read.
    public static void skipUnknownField(Parcel parcel, int header)
    {
        parcel.setDataPosition(readEnd(parcel));
    }

    public static String createString(Parcel parcel, int header)
    {
        readEnd(parcel);
        return parcel.readString();
    }

    public static long readLong(Parcel parcel, int header)
    {
        readEnd(parcel);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header)
    {
        readEnd(parcel);
        return parcel.readInt() != 0;
    }

    public static int readInt(Parcel parcel, int header)
    {
        readEnd(parcel);
        return parcel.readInt();
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator)
    {
        readEnd(parcel);
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    // Throws unless the object read stops exactly at end.
    public static void ensureAtEnd(Parcel parcel, int end)
    {
        if (parcel.dataPosition() != end)
        {
            throw new BadParcelableException("Object should end at " + end + " but reading stopped at " + parcel.dataPosition());
        }
    }

}
