package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The container built from every registrar's components plus the extras. Construction throws
 * DependencyException when components form a cycle or a required dependency has no provider.
 * Nothing is built until it is requested.
 */
public final class ComponentRuntime implements ComponentContainer
{

    private final Map<Class<?>, Lazy<?>> lazyInstanceMap = new HashMap<>();
    private final EventBus eventBus;
    private final List<Component<?>> components;

    /**
     * The EventBus component is listed first, then each registrar's components in iteration order,
     * then extraComponents.
     */
    public ComponentRuntime(Executor executor, Iterable<ComponentRegistrar> registrars, Component<?>... extraComponents)
    {
        eventBus = new EventBus(executor);
        List allComponents = new ArrayList();
        // eventBus is offered as a component for EventBus, Subscriber and Publisher, so other
        // components can declare a dependency on it.
        allComponents.add(Component.of(eventBus, EventBus.class, com.google.firebase.events.Publisher.class, com.google.firebase.events.Subscriber.class));
        for (ComponentRegistrar registrar : registrars)
        {
            allComponents.addAll(registrar.getComponents());
        }

        Collections.addAll(allComponents, extraComponents);
        // components cannot be changed once the constructor has built it.
        components = Collections.unmodifiableList(CycleDetector.sort(allComponents));
        for (Component<?> component : components)
        {
            // A component's provider is stored under every type it lists. A later component
            // listing the same type replaces the earlier entry in lazyInstanceMap.
            register(component);
        }

        // Dependencies are checked only after every component is registered, so the order of
        // components does not matter for this check.
        validateDependencies();
    }

    private void validateDependencies()
    {
        for (Component<?> component : components)
        {
            for (Dependency dependency : component.getDependencies())
            {
                // Only required dependencies must be present. Others may stay absent without an
                // error.
                if (dependency.isRequired() && !lazyInstanceMap.containsKey(dependency.getInterface()))
                {
                    throw new DependencyException(String.format("Unsatisfied dependency for component %s: %s", component, dependency.getInterface()));
                }
            }
        }

    }

    private <T> void register(Component<T> component)
    {
        // One Lazy serves every type the component lists, so asking for any of them returns the
        // same instance. The factory is given a RestrictedComponentContainer made for this
        // component, not the runtime itself.
        Lazy provider = new Lazy<>(component.getFactory(), new RestrictedComponentContainer(component, this));
        for (Class<? super T> type : component.getProvidedInterfaces())
        {
            lazyInstanceMap.put(type, provider);
        }
    }

    @Override
    public final Object get(Class type)
    {
        return ComponentContainers.get(this, type);
    }

    public final void initializeEagerComponents(boolean isDefaultApp)
    {
        // components are in CycleDetector order, so a dependency is requested before the
        // components that need it. Only the first listed type is requested, because all of a
        // component's types share one Lazy. A component listing no types makes next() throw
        // NoSuchElementException.
        for (Component<?> component : components)
        {
            // A component is requested only when it is always eager, or when it is eager in the
            // default app and isDefaultApp is set.
            if (!component.isAlwaysEager() && (!component.isEagerInDefaultApp() || !isDefaultApp))
            {
                continue;
            }
            get(component.getProvidedInterfaces().iterator().next());
        }

        // Queued events are delivered after the components above are requested.
        eventBus.enablePublishingAndFlushPending();
    }

    @Override
    public final <T> com.google.firebase.inject.Provider<T> getProvider(Class<T> type)
    {
        // A null type throws NullPointerException rather than returning null.
        Preconditions.checkNotNull(type, "Null interface requested.");
        // Returns null for a type that no component listed.
        return (com.google.firebase.inject.Provider<T>) lazyInstanceMap.get(type);
    }

}
