// Stand-in for the Firebase event subscriber: registers handlers by event type.
package com.google.firebase.events;

import java.util.concurrent.Executor;

public interface Subscriber
{

    // handler receives the events of type, run on executor.
    <T> void subscribe(Class<T> type, Executor executor, EventHandler<T> handler);

}
