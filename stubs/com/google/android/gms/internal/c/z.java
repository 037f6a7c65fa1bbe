// Stand-in for the Play services creator of y: reads fields 2 to 12 back through y's constructor.
package com.google.android.gms.internal.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.a.b_2;

public final class z implements Parcelable.Creator<y>
{

    @Override
    public y createFromParcel(Parcel parcel)
    {
        int end = b_2.b(parcel);
        String a = null;
        String b = null;
        ft c = null;
        long d = 0L;
        boolean e = false;
        String f = null;
        aq g = null;
        long h = 0L;
        aq i = null;
        long j = 0L;
        aq k = null;
        while (parcel.dataPosition() < end)
        {
            int header = b_2.a(parcel);
            switch (b_2.a(header))
            {
                case 2: a = b_2.k(parcel, header); break;
                case 3: b = b_2.k(parcel, header); break;
                case 4: c = b_2.a(parcel, header, ft.CREATOR); break;
                case 5: d = b_2.f(parcel, header); break;
                case 6: e = b_2.c(parcel, header); break;
                case 7: f = b_2.k(parcel, header); break;
                case 8: g = b_2.a(parcel, header, aq.CREATOR); break;
                case 9: h = b_2.f(parcel, header); break;
                case 10: i = b_2.a(parcel, header, aq.CREATOR); break;
                case 11: j = b_2.f(parcel, header); break;
                case 12: k = b_2.a(parcel, header, aq.CREATOR); break;
                default: b_2.b(parcel, header); break;
            }
        }
        b_2.r(parcel, end);
        return new y(a, b, c, d, e, f, g, h, i, j, k);
    }

    @Override
    public y[] newArray(int size)
    {
        return new y[size];
    }

}
