// Stand-in for the Firebase component dependency: a type, and whether it must be present.
package com.google.firebase.components;

public final class Dependency
{

    private final Class<?> anInterface;
    private final boolean required;

    public Dependency(Class<?> type, boolean required)
    {
        anInterface = type;
        this.required = required;
    }

    public Class<?> getInterface()
    {
        return anInterface;
    }

    public boolean isRequired()
    {
        return required;
    }

}
