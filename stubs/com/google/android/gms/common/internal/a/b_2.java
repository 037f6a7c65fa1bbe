// Stand-in for the Play services parcel reader, for the format c_2 writes.
package com.google.android.gms.common.internal.a;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class b_2
{

    // Reads an object's (or a field's) size and returns the position where it ends.
    public static int b(Parcel parcel)
    {
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    // Reads a field header. The header is the field's id; the field's size follows it.
    public static int a(Parcel parcel)
    {
        return parcel.readInt();
    }

    public static int a(int header)
    {
        return header;
    }

    // Skips a field whose header was just read.
    public static void b(Parcel parcel, int header)
    {
        parcel.setDataPosition(b(parcel));
    }

    public static String k(Parcel parcel, int header)
    {
        b(parcel);
        return parcel.readString();
    }

    public static long f(Parcel parcel, int header)
    {
        b(parcel);
        return parcel.readLong();
    }

    public static boolean c(Parcel parcel, int header)
    {
        b(parcel);
        return parcel.readInt() != 0;
    }

    public static int d(Parcel parcel, int header)
    {
        b(parcel);
        return parcel.readInt();
    }

    public static <T extends Parcelable> T a(Parcel parcel, int header, Parcelable.Creator<T> creator)
    {
        b(parcel);
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    // Throws unless the object read stops exactly at end.
    public static void r(Parcel parcel, int end)
    {
        if (parcel.dataPosition() != end)
        {
            throw new BadParcelableException("Object should end at " + end + " but reading stopped at " + parcel.dataPosition());
        }
    }

}
