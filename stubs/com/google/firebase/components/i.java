// Stand-in for the Firebase exception thrown for an unsatisfied or circular dependency.
package com.google.firebase.components;

public class i extends RuntimeException
{

    public i(String message)
    {
        super(message);
    }

}
