// Stand-in for the Firebase component: the types it provides, its dependencies, its factory and
// when it is started.
package com.google.firebase.components;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Component<T>
{

    public static final int LAZY = 0;
    public static final int ALWAYS_EAGER = 1;
    public static final int EAGER_IN_DEFAULT_APP = 2;

    private final Set<Class<? super T>> providedInterfaces;
    private final Set<Dependency> dependencies;
    private final ComponentFactory<T> factory;
    private final int eagerness;

    // types: the first one is the type ComponentRuntime requests when it starts the component.
    public Component(Set<Class<? super T>> types, Set<Dependency> dependencies, ComponentFactory<T> factory, int eagerness)
    {
        providedInterfaces = Collections.unmodifiableSet(new LinkedHashSet<>(types));
        this.dependencies = Collections.unmodifiableSet(new LinkedHashSet<>(dependencies));
        this.factory = factory;
        this.eagerness = eagerness;
    }

    // A component that always gives instance, under type and the other types.
    @SafeVarargs
    public static <T> Component<T> of(T instance, Class<T> type, Class<? super T>... moreTypes)
    {
        Set<Class<? super T>> types = new LinkedHashSet<>();
        types.add(type);
        types.addAll(Arrays.asList(moreTypes));
        return new Component<>(types, Collections.emptySet(), container -> instance, LAZY);
    }

    public Set<Class<? super T>> getProvidedInterfaces()
    {
        return providedInterfaces;
    }

    public Set<Dependency> getDependencies()
    {
        return dependencies;
    }

    public ComponentFactory<T> getFactory()
    {
        return factory;
    }

    public boolean isAlwaysEager()
    {
        return eagerness == ALWAYS_EAGER;
    }

    public boolean isEagerInDefaultApp()
    {
        return eagerness == EAGER_IN_DEFAULT_APP;
    }

    @Override
    public String toString()
    {
        return "Component" + providedInterfaces;
    }

}
