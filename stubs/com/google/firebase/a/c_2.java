// Stand-in for the Firebase event subscriber: registers handlers by event type.
package com.google.firebase.a;

import java.util.concurrent.Executor;

public interface c_2
{

    // handler receives the events of type, run on executor.
    <T> void a(Class<T> type, Executor executor, b_2<T> handler);

}
