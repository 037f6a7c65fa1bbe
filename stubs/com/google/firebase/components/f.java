// Stand-in for the Firebase component dependency: a type, and whether it must be present.
package com.google.firebase.components;

public final class f
{

    private final Class<?> a;
    private final boolean b;

    public f(Class<?> type, boolean required)
    {
        a = type;
        b = required;
    }

    public Class<?> a()
    {
        return a;
    }

    public boolean b()
    {
        return b;
    }

}
