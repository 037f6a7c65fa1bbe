// Stand-in for the Firebase restricted container: a component's factory sees only the types that
// component declares as dependencies.
package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

final class RestrictedComponentContainer implements ComponentContainer
{

    private final Set<Class<?>> allowedInterfaces = new HashSet<>();
    private final Component<?> component;
    private final ComponentContainer delegate;

    RestrictedComponentContainer(Component<?> component, ComponentContainer container)
    {
        for (Dependency dependency : component.getDependencies())
        {
            allowedInterfaces.add(dependency.getInterface());
        }
        this.component = component;
        delegate = container;
    }

    @Override
    public <T> T get(Class<T> type)
    {
        return delegate.get(checkAllowed(type));
    }

    @Override
    public <T> com.google.firebase.inject.Provider<T> getProvider(Class<T> type)
    {
        return delegate.getProvider(checkAllowed(type));
    }

    private <T> Class<T> checkAllowed(Class<T> type)
    {
        // get and getProvider both pass any declared type, required or optional; an undeclared one
        // throws here, before the delegate is asked.
        if (!allowedInterfaces.contains(type))
        {
            throw new IllegalArgumentException(component + " did not declare a dependency on " + type);
        }
        return type;
    }

}
