// Stand-in for the Firebase event: its type and the payload it carries.
package com.google.firebase.a;

public final class a_2<T>
{

    private final Class<T> a;
    private final T b;

    public a_2(Class<T> type, T payload)
    {
        a = type;
        b = payload;
    }

    public Class<T> a()
    {
        return a;
    }

    public T b()
    {
        return b;
    }

}
