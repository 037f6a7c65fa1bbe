// Stand-in for the Firebase container helper that turns a provider lookup into an instance.
package com.google.firebase.components;

public final class c_2
{

    public static <T> T a(b_2 container, Class<T> type)
    {
        com.google.firebase.b.a_2<T> provider = container.b(type);
        return provider == null ? null : provider.a();
    }

}
