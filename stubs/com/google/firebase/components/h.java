// Stand-in for the Firebase component factory: makes a component's instance from its container.
package com.google.firebase.components;

public interface h<T>
{

    T a(b_2 container);

}
