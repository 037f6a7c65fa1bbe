// Stand-in for a Play services parcelable that y carries; nothing reads its members.
package com.google.android.gms.internal.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class aq extends AbstractSafeParcelable
{

    public static final Parcelable.Creator<aq> CREATOR = new Parcelable.Creator<aq>()
    {
        @Override
        public aq createFromParcel(Parcel parcel)
        {
            // Ignores parcel: each aq here is empty, and writeToParcel writes nothing.
            return new aq();
        }

        @Override
        public aq[] newArray(int size)
        {
            return new aq[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
    }

}
