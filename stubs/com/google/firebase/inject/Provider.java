// Stand-in for the Firebase provider: gives an instance.
package com.google.firebase.inject;

public interface Provider<T>
{

    T get();

}
