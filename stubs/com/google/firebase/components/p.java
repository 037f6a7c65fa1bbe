// Stand-in for the Firebase lazy provider: makes the instance on the first request, then keeps it.
package com.google.firebase.components;

final class p<T> implements com.google.firebase.b.a_2<T>
{

    private final h<T> a;
    private final b_2 b;
    private boolean c;
    private T d;

    p(h<T> factory, b_2 container)
    {
        a = factory;
        b = container;
    }

    @Override
    public synchronized T a()
    {
        if (!c)
        {
            d = a.a(b);
            c = true;
        }
        return d;
    }

}
