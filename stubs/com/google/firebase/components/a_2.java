// Stand-in for the Firebase component: the types it provides, its dependencies, its factory and
// when it is started.
package com.google.firebase.components;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class a_2<T>
{

    public static final int LAZY = 0;
    public static final int ALWAYS_EAGER = 1;
    public static final int EAGER_IN_DEFAULT_APP = 2;

    private final Set<Class<? super T>> a;
    private final Set<f> b;
    private final h<T> c;
    private final int d;

    // types: the first one is the type l requests when it starts the component.
    public a_2(Set<Class<? super T>> types, Set<f> dependencies, h<T> factory, int eagerness)
    {
        a = Collections.unmodifiableSet(new LinkedHashSet<>(types));
        b = Collections.unmodifiableSet(new LinkedHashSet<>(dependencies));
        c = factory;
        d = eagerness;
    }

    // A component that always gives instance, under type and the other types.
    @SafeVarargs
    public static <T> a_2<T> a(T instance, Class<T> type, Class<? super T>... moreTypes)
    {
        Set<Class<? super T>> types = new LinkedHashSet<>();
        types.add(type);
        types.addAll(Arrays.asList(moreTypes));
        return new a_2<>(types, Collections.emptySet(), container -> instance, LAZY);
    }

    public Set<Class<? super T>> a()
    {
        return a;
    }

    public Set<f> b()
    {
        return b;
    }

    public h<T> c()
    {
        return c;
    }

    public boolean e()
    {
        return d == ALWAYS_EAGER;
    }

    public boolean f()
    {
        return d == EAGER_IN_DEFAULT_APP;
    }

    @Override
    public String toString()
    {
        return "Component" + a;
    }

}
