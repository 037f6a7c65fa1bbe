// Stand-in for the Firebase component registrar: hands its components to the container.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar
{

    List<Component<?>> getComponents();

}
