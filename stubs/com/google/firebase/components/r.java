// Stand-in for the Firebase restricted container: a component's factory sees only the types that
// component declares as dependencies.
package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

final class r implements b_2
{

    private final Set<Class<?>> a = new HashSet<>();
    private final a_2<?> b;
    private final b_2 c;

    r(a_2<?> component, b_2 container)
    {
        for (f dependency : component.b())
        {
            a.add(dependency.a());
        }
        b = component;
        c = container;
    }

    @Override
    public <T> T a(Class<T> type)
    {
        return c.a(c(type));
    }

    @Override
    public <T> com.google.firebase.b.a_2<T> b(Class<T> type)
    {
        return c.b(c(type));
    }

    private <T> Class<T> c(Class<T> type)
    {
        if (!a.contains(type))
        {
            throw new IllegalArgumentException(b + " did not declare a dependency on " + type);
        }
        return type;
    }

}
