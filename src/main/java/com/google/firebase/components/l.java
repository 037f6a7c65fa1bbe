package com.google.firebase.components;

import com.google.android.gms.common.internal.aa;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class l implements b_2
{

    private final Map<Class<?>, p<?>> b = new HashMap<>();
    private final n c;
    private final List<a_2<?>> a;

    public l(Executor executor, Iterable<e> registrars, a_2<?>... extraComponents)
    {
        c = new n(executor);
        List allComponents = new ArrayList();
        // c is offered as a component for n and the two com.google.firebase.a interfaces, so other
        // components can declare a dependency on it.
        allComponents.add(a_2.a(c, n.class, com.google.firebase.a.d.class, com.google.firebase.a.c_2.class));
        for (e registrar : registrars)
        {
            allComponents.addAll(registrar.getComponents());
        }

        Collections.addAll(allComponents, extraComponents);
        // a cannot be changed once the constructor has built it.
        a = Collections.unmodifiableList(m.a(allComponents));
        for (a_2<?> component : a)
        {
            // A component's provider is stored under every type it lists. A later component
            // listing the same type replaces the earlier entry in b.
            a(component);
        }

        // Dependencies are checked only after every component is registered, so the order of
        // components in a does not matter for this check.
        a();
    }

    private void a()
    {
        for (a_2<?> component : a)
        {
            for (f dependency : component.b())
            {
                // Only dependencies whose b() is true must be present. Others may stay absent
                // without an error.
                if (dependency.b() && !b.containsKey(dependency.a()))
                {
                    throw new i(String.format("Unsatisfied dependency for component %s: %s", component, dependency.a()));
                }
            }
        }

    }

    private <T> void a(a_2<T> component)
    {
        p provider = new p<>(component.c(), new r(component, this));
        for (Class<? super T> type : component.a())
        {
            b.put(type, provider);
        }
    }

    @Override
    public final Object a(Class type)
    {
        return c_2.a(this, type);
    }

    public final void a(boolean flag)
    {
        for (a_2<?> component : a)
        {
            // A component is requested only when e() is true, or when f() is true and flag is set.
            if (!component.e() && (!component.f() || !flag))
            {
                continue;
            }
            a((Class) component.a().iterator().next());
        }

        // Queued events are delivered after the components above are requested.
        c.a();
    }

    @Override
    public final <T> com.google.firebase.b.a_2<T> b(Class<T> type)
    {
        aa.a(type, "Null interface requested.");
        // Returns null for a type that no component listed.
        return (com.google.firebase.b.a_2<T>) b.get(type);
    }

}
