// Stand-in for the Firebase provider: gives an instance.
package com.google.firebase.b;

public interface a_2<T>
{

    T a();

}
