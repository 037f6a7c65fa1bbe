// Stand-in for the Firebase event publisher.
package com.google.firebase.a;

public interface d
{

    void a(a_2<?> event);

}
