// Stand-in for the Firebase lazy provider: makes the instance on the first request, then keeps it.
package com.google.firebase.components;

final class Lazy<T> implements com.google.firebase.inject.Provider<T>
{

    private final ComponentFactory<T> factory;
    private final ComponentContainer container;
    private boolean initialized;
    private T instance;

    Lazy(ComponentFactory<T> factory, ComponentContainer container)
    {
        this.factory = factory;
        this.container = container;
    }

    @Override
    public synchronized T get()
    {
        if (!initialized)
        {
            instance = factory.create(container);
            initialized = true;
        }
        return instance;
    }

}
