// Stand-in for the Firebase component registrar: hands its components to the container.
package com.google.firebase.components;

import java.util.List;

public interface e
{

    List<a_2<?>> getComponents();

}
