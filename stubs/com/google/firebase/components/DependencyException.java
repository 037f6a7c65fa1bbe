// Stand-in for the Firebase exception thrown for an unsatisfied or circular dependency.
package com.google.firebase.components;

public class DependencyException extends RuntimeException
{

    public DependencyException(String message)
    {
        super(message);
    }

}
