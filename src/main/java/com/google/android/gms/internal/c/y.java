/*
 * Holds the values a to k and writes them into a safe-parcel stream as fields 2 to 12, in the
 * order they are declared. Those values are three strings, a ft, three aq objects, three longs and
 * a boolean. The copy constructor takes over another instance's values field by field.
 */
package com.google.android.gms.internal.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Preconditions;

public final class y extends AbstractSafeParcelable
{

    public static final Parcelable.Creator<y> CREATOR = new z();
    public String a;
    public String b;
    public ft c;
    public long d;
    public boolean e;
    public String f;
    public aq g;
    public long h;
    public aq i;
    public long j;
    public aq k;

    y(y other)
    {
        // Throws on a null source before any field is touched; the ft and aq references are copied
        // rather than the objects, so both instances share them.
        Preconditions.checkNotNull(other);
        a = other.a;
        b = other.b;
        c = other.c;
        d = other.d;
        e = other.e;
        f = other.f;
        g = other.g;
        h = other.h;
        i = other.i;
        j = other.j;
        k = other.k;
    }

    y(String stringField2, String stringField3, ft parcelableField4, long longField5, boolean booleanField6, String stringField7, aq parcelableField8,
               long longField9, aq parcelableField10, long longField11, aq parcelableField12)
    {
        a = stringField2;
        b = stringField3;
        c = parcelableField4;
        d = longField5;
        e = booleanField6;
        f = stringField7;
        g = parcelableField8;
        h = longField9;
        i = parcelableField10;
        j = longField11;
        k = parcelableField12;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // Records where the object's length will go; finishObjectHeader fills it in from the bytes
        // written between the two calls, so every write must sit between them.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The false argument leaves a null value out of the stream rather than writing an explicit
        // null, so a reader sees the field as absent.
        SafeParcelWriter.writeString(parcel, 2, a, false);
        SafeParcelWriter.writeString(parcel, 3, b, false);
        // Nested parcelables receive the caller's flags unchanged.
        SafeParcelWriter.writeParcelable(parcel, 4, c, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, d);
        SafeParcelWriter.writeBoolean(parcel, 6, e);
        SafeParcelWriter.writeString(parcel, 7, f, false);
        SafeParcelWriter.writeParcelable(parcel, 8, g, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, h);
        SafeParcelWriter.writeParcelable(parcel, 10, i, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, j);
        SafeParcelWriter.writeParcelable(parcel, 12, k, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

}
