// Stand-in for the Firebase component sorter: orders components after the ones they depend on.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class m
{

    // Each component is placed after every component that provides one of its dependencies.
    // Dependencies that nothing provides are left for l to check. Throws i on a cycle.
    static List<a_2<?>> a(List<a_2<?>> components)
    {
        Map<Class<?>, List<a_2<?>>> providers = new HashMap<>();
        for (a_2<?> component : components)
        {
            for (Class<?> type : component.a())
            {
                providers.computeIfAbsent(type, t -> new ArrayList<>()).add(component);
            }
        }
        // false while a component is being visited, true once it is placed.
        Map<a_2<?>, Boolean> state = new HashMap<>();
        List<a_2<?>> sorted = new ArrayList<>();
        for (a_2<?> component : components)
        {
            a(component, providers, state, sorted);
        }
        return sorted;
    }

    private static void a(a_2<?> component, Map<Class<?>, List<a_2<?>>> providers, Map<a_2<?>, Boolean> state, List<a_2<?>> sorted)
    {
        Boolean placed = state.get(component);
        if (placed != null)
        {
            if (!placed)
            {
                throw new i("Dependency cycle through " + component);
            }
            return;
        }
        state.put(component, false);
        for (f dependency : component.b())
        {
            for (a_2<?> provider : providers.getOrDefault(dependency.a(), List.of()))
            {
                a(provider, providers, state, sorted);
            }
        }
        state.put(component, true);
        sorted.add(component);
    }

}
