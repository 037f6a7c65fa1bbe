// Stand-in for the Firebase container helper that turns a provider lookup into an instance.
package com.google.firebase.components;

public final class ComponentContainers
{

    public static <T> T get(ComponentContainer container, Class<T> type)
    {
        com.google.firebase.inject.Provider<T> provider = container.getProvider(type);
        return provider == null ? null : provider.get();
    }

}
