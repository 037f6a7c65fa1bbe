// Stand-in for the Firebase component container interface: instances and providers by type.
package com.google.firebase.components;

public interface ComponentContainer
{

    // The instance for type, or null when no component provides it.
    <T> T get(Class<T> type);

    // The provider for type, or null when no component provides it.
    <T> com.google.firebase.inject.Provider<T> getProvider(Class<T> type);

}
