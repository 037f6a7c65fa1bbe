// Stand-in for the Firebase component container interface: instances and providers by type.
package com.google.firebase.components;

public interface b_2
{

    // The instance for type, or null when no component provides it.
    <T> T a(Class<T> type);

    // The provider for type, or null when no component provides it.
    <T> com.google.firebase.b.a_2<T> b(Class<T> type);

}
