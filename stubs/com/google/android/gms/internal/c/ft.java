// Stand-in for a Play services parcelable that y carries; nothing reads its members.
package com.google.android.gms.internal.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ft extends AbstractSafeParcelable
{

    public static final Parcelable.Creator<ft> CREATOR = new Parcelable.Creator<ft>()
    {
        @Override
        public ft createFromParcel(Parcel parcel)
        {
            // Ignores parcel: each ft here is empty, and writeToParcel writes nothing.
            return new ft();
        }

        @Override
        public ft[] newArray(int size)
        {
            return new ft[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
    }

}
