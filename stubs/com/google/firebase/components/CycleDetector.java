// Stand-in for the Firebase component sorter: orders components after the ones they depend on.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CycleDetector
{

    // Each component is placed after every component that provides one of its dependencies.
    // Dependencies that nothing provides are left for ComponentRuntime to check. Throws
    // DependencyException on a cycle.
    static List<Component<?>> sort(List<Component<?>> components)
    {
        Map<Class<?>, List<Component<?>>> providers = new HashMap<>();
        for (Component<?> component : components)
        {
            for (Class<?> type : component.getProvidedInterfaces())
            {
                providers.computeIfAbsent(type, t -> new ArrayList<>()).add(component);
            }
        }
        // false while a component is being visited, true once it is placed.
        Map<Component<?>, Boolean> state = new HashMap<>();
        List<Component<?>> sorted = new ArrayList<>();
        for (Component<?> component : components)
        {
            visit(component, providers, state, sorted);
        }
        return sorted;
    }

    private static void visit(Component<?> component, Map<Class<?>, List<Component<?>>> providers, Map<Component<?>, Boolean> state, List<Component<?>> sorted)
    {
        Boolean placed = state.get(component);
        if (placed != null)
        {
            if (!placed)
            {
                throw new DependencyException("Dependency cycle through " + component);
            }
            return;
        }
        state.put(component, false);
        for (Dependency dependency : component.getDependencies())
        {
            for (Component<?> provider : providers.getOrDefault(dependency.getInterface(), List.of()))
            {
                visit(provider, providers, state, sorted);
            }
        }
        state.put(component, true);
        sorted.add(component);
    }

}
