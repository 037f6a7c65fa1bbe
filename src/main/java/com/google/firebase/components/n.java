package com.google.firebase.components;

import com.google.android.gms.common.internal.aa;
import com.google.firebase.a.a_2;
import com.google.firebase.a.b_2;
import com.google.firebase.a.c_2;
import com.google.firebase.a.d;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class n
        implements c_2, d
{

    private final Map<Class<?>, ConcurrentHashMap<b_2<Object>, Executor>> a = new HashMap<>();
    /**
     * Holds events published before a() runs. After a() it is null, and events go straight to
     * their handlers.
     */
    private Queue<a_2<?>> b;
    private final Executor c;

    n(Executor executor)
    {
        b = new ArrayDeque<>();
        c = executor;
    }

    private synchronized Set<Map.Entry<b_2<Object>, Executor>> b(a_2<?> event)
    {
        // Handlers are grouped by event.a(). A type with no handlers yields an empty set, so its
        // events are dropped.
        Map<b_2<Object>, Executor> handlers = a.get(event.a());
        if (handlers == null)
        {
            return Collections.emptySet();
        } else
        {
            return handlers.entrySet();
        }
    }

    // Delivers the events that were queued before this method was first called
    final void a()
    {
        // The queue is swapped out under the lock but delivered outside it, so handlers never run
        // while the monitor is held.
        Queue<a_2<?>> queue = null;
        synchronized (this)
        {
            if (b != null)
            {
                queue = b;
                b = null;
            }
        }
        if (queue != null)
        {
            for (a_2<?> queued : queue)
            {
                a(queued);
            }
        }
    }

    // Registers handler for events of type; it runs on executor.
    @Override
    public synchronized <T> void a(Class<T> type, Executor executor, b_2<T> handler)
    {
        a.computeIfAbsent(type, key -> new ConcurrentHashMap<>()).put((b_2) handler, executor);
    }

    public void a(final a_2<?> event)
    {
        aa.a(event);
        synchronized (this)
        {
            if (b != null)
            {
                b.add(event);
                return;
            }
        }
        // Runs outside the lock. Each handler runs on the executor stored with it.
        for (final Map.Entry<b_2<Object>, Executor> entry : b(event))
        {
            entry.getValue().execute(() -> ((b_2) entry.getKey()).a(event));
        }

    }


}
