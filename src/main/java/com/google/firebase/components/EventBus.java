package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Events are held until enablePublishingAndFlushPending runs. After that, each event goes to the
 * handlers registered for exactly its type, each on that handler's own executor.
 */
class EventBus
        implements Subscriber, Publisher
{

    /**
     * The outer map is guarded by this. The inner maps are concurrent, so publish can walk a set
     * of entries outside the lock while subscribe adds to it. Subscribing one handler twice for a
     * type keeps a single entry holding the latest executor.
     */
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> handlerMap = new HashMap<>();
    /**
     * Holds events published before enablePublishingAndFlushPending runs. After it, this is null,
     * and events go straight to their handlers.
     */
    private Queue<Event<?>> pendingEvents;
    private final Executor defaultExecutor;

    EventBus(Executor executor)
    {
        pendingEvents = new ArrayDeque<>();
        defaultExecutor = executor;
    }

    private synchronized Set<Map.Entry<EventHandler<Object>, Executor>> getHandlers(Event<?> event)
    {
        // Handlers are grouped by the event's type. A type with no handlers yields an empty set,
        // so its events are dropped.
        Map<EventHandler<Object>, Executor> handlers = handlerMap.get(event.getType());
        if (handlers == null)
        {
            return Collections.emptySet();
        } else
        {
            return handlers.entrySet();
        }
    }

    // Delivers the events that were queued before this method was first called
    final void enablePublishingAndFlushPending()
    {
        // The queue is swapped out under the lock but delivered outside it, so handlers never run
        // while the monitor is held.
        Queue<Event<?>> queue = null;
        // A second call finds pendingEvents null and does nothing. Events published while the
        // queue is being flushed go straight to handlers and may arrive before the queued ones
        // still waiting.
        synchronized (this)
        {
            if (pendingEvents != null)
            {
                queue = pendingEvents;
                pendingEvents = null;
            }
        }
        if (queue != null)
        {
            for (Event<?> queued : queue)
            {
                publish(queued);
            }
        }
    }

    // Registers handler for events of type; it runs on executor.
    @Override
    public synchronized <T> void subscribe(Class<T> type, Executor executor, EventHandler<T> handler)
    {
        handlerMap.computeIfAbsent(type, key -> new ConcurrentHashMap<>()).put((EventHandler) handler, executor);
    }

    public void publish(final Event<?> event)
    {
        // A null event throws NullPointerException.
        Preconditions.checkNotNull(event);
        synchronized (this)
        {
            if (pendingEvents != null)
            {
                pendingEvents.add(event);
                return;
            }
        }
        // Runs outside the lock. Each handler runs on the executor stored with it.
        for (final Map.Entry<EventHandler<Object>, Executor> entry : getHandlers(event))
        {
            // With a direct executor such as Runnable::run, the handler runs on the publishing
            // thread.
            entry.getValue().execute(() -> ((EventHandler) entry.getKey()).handle(event));
        }

    }


}
