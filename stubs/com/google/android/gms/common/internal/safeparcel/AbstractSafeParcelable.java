// Stand-in for the Play services base parcelable that y and its nested parcelables extend.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable
{

    @Override
    public int describeContents()
    {
        return 0;
    }

}
