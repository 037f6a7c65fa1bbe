// Stand-in for the Play services precondition checks.
package com.google.android.gms.common.internal;

public final class Preconditions
{

    public static <T> T checkNotNull(T reference)
    {
        if (reference == null)
        {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message)
    {
        if (reference == null)
        {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

}
