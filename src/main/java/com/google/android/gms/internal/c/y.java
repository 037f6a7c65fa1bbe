package com.google.android.gms.internal.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.a.a_2;
import com.google.android.gms.common.internal.a.c_2;
import com.google.android.gms.common.internal.aa;

/**
 * Eleven fields written under ids 2 through 12. CREATOR must read back the same ids with the same
 * types.
 */
public final class y extends a_2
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

    /**
     * Shallow copy: the ft and aq objects are shared with other, not duplicated, so changing one
     * through either instance shows in both.
     */
    y(y other)
    {
        aa.a(other);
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
    public final void writeToParcel(Parcel parcel, int i)
    {
        int header = c_2.a(parcel);
        c_2.a(parcel, 2, a, false);
        c_2.a(parcel, 3, b, false);
        // Nested parcelables receive the caller's flags i unchanged.
        c_2.a(parcel, 4, c, i, false);
        c_2.a(parcel, 5, d);
        c_2.a(parcel, 6, e);
        c_2.a(parcel, 7, f, false);
        c_2.a(parcel, 8, g, i, false);
        c_2.a(parcel, 9, h);
        // this.i is needed because the parameter i hides the field of the same name.
        c_2.a(parcel, 10, this.i, i, false);
        c_2.a(parcel, 11, j);
        c_2.a(parcel, 12, k, i, false);
        c_2.a(parcel, header);
    }

}
