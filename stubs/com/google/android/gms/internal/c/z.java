// Stand-in for the Play services creator of y: reads fields 2 to 12 back through y's constructor.
package com.google.android.gms.internal.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class z implements Parcelable.Creator<y>
{

    @Override
    public y createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here: null, 0L or false.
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
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header))
            {
                case 2: a = SafeParcelReader.createString(parcel, header); break;
                case 3: b = SafeParcelReader.createString(parcel, header); break;
                case 4: c = SafeParcelReader.createParcelable(parcel, header, ft.CREATOR); break;
                case 5: d = SafeParcelReader.readLong(parcel, header); break;
                case 6: e = SafeParcelReader.readBoolean(parcel, header); break;
                case 7: f = SafeParcelReader.createString(parcel, header); break;
                case 8: g = SafeParcelReader.createParcelable(parcel, header, aq.CREATOR); break;
                case 9: h = SafeParcelReader.readLong(parcel, header); break;
                case 10: i = SafeParcelReader.createParcelable(parcel, header, aq.CREATOR); break;
                case 11: j = SafeParcelReader.readLong(parcel, header); break;
                case 12: k = SafeParcelReader.createParcelable(parcel, header, aq.CREATOR); break;
                // Any other field id, 1 included, is skipped and never reaches y.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new y(a, b, c, d, e, f, g, h, i, j, k);
    }

    @Override
    public y[] newArray(int size)
    {
        return new y[size];
    }

}
