// Stand-in for the Firebase event: its type and the payload it carries.
package com.google.firebase.events;

public final class Event<T>
{

    private final Class<T> type;
    private final T payload;

    public Event(Class<T> type, T payload)
    {
        this.type = type;
        this.payload = payload;
    }

    public Class<T> getType()
    {
        return type;
    }

    public T getPayload()
    {
        return payload;
    }

}
