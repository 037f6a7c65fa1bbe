/*
 * Tests the component runtime and its event bus together: building and ordering components,
 * creating eager ones, caching instances, checking dependencies, and holding events until
 * publishing is enabled. Each test records constructions and delivered payloads in one shared list
 * and compares that list with the expected order.
 */
package com.google.firebase.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.junit.Test;

public class ComponentRuntimeTest
{

    private final List<Object> log = new ArrayList<>();

    private static Event<String> event(String text)
    {
        return new Event<>(String.class, text);
    }

    private EventBus bus(Executor executor)
    {
        // Only String events reach the log, and their handler runs on the executor passed in.
        EventBus bus = new EventBus(Runnable::run);
        bus.subscribe(String.class, executor, e -> log.add(e.getPayload()));
        return bus;
    }

    @Test
    public void buildsOrdersAndStartsComponentsThenDeliversQueuedEvents()
    {
        // Registered before its dependency, made after it; publishes while the bus still queues.
        Component<StringBuilder> builder = new Component<>(Set.of(StringBuilder.class), Set.of(new Dependency(String.class, true), new Dependency(Publisher.class, true)), c -> {
            log.add("builder");
            c.get(Publisher.class).publish(event("started"));
            return new StringBuilder(c.get(String.class));
        }, Component.ALWAYS_EAGER);
        Component<String> text = new Component<>(Set.of(String.class), Set.of(), c -> {
            log.add("text");
            return "hi";
        }, Component.EAGER_IN_DEFAULT_APP);
        // The registrar lists builder before text, yet the log below expects text first. If
        // builder were created first, it would log 'builder' before its get of String logged
        // 'text'. So this order only holds if the sort puts text ahead of builder.
        ComponentRuntime container = new ComponentRuntime(Runnable::run, List.of(() -> List.of(builder)), text);
        ((Subscriber) container.get(Subscriber.class)).subscribe(String.class, Runnable::run, e -> log.add(e.getPayload()));
        assertTrue(log.isEmpty());

        // With isDefaultApp true, both components are created. The 'started' event is queued while
        // builder is being created and is delivered only when publishing is enabled at the end of
        // this call, which is why it comes last.
        container.initializeEagerComponents(true);

        assertEquals(List.of("text", "builder", "started"), log);
        assertSame(container.get(StringBuilder.class), container.get(StringBuilder.class));
        assertEquals("hi", container.get(StringBuilder.class).toString());
        // The size stays at three, so the repeated gets above created nothing new.
        assertEquals(3, log.size());
    }

    @Test
    public void busRunsRegisteredHandlerOnItsExecutor()
    {
        List<Runnable> pending = new ArrayList<>();
        EventBus bus = bus(pending::add);
        bus.enablePublishingAndFlushPending();
        bus.publish(event("x"));
        // No handler exists for Integer, so this event is dropped and only one task reaches the
        // executor.
        bus.publish(new Event<>(Integer.class, 1));
        assertTrue(log.isEmpty());
        assertEquals(1, pending.size());
        // The handler runs only when its executor runs the task, so the log stays empty until this
        // call.
        pending.get(0).run();
        assertEquals(List.of("x"), log);
    }

    @Test
    public void rules()
    {
        // A missing required dependency is rejected.
        assertThrows(DependencyException.class, () -> new ComponentRuntime(Runnable::run, List.of(),
                new Component<>(Set.of(StringBuilder.class), Set.of(new Dependency(String.class, true)), c -> new StringBuilder(), Component.LAZY)));
        // Two components depending on each other cannot be ordered.
        assertThrows(DependencyException.class, () -> CycleDetector.sort(List.of(
                new Component<>(Set.of(String.class), Set.of(new Dependency(Integer.class, true)), c -> "", Component.LAZY),
                new Component<>(Set.of(Integer.class), Set.of(new Dependency(String.class, true)), c -> 0, Component.LAZY))));
        // Events published before enablePublishingAndFlushPending() are held, then delivered by it.
        EventBus bus = bus(Runnable::run);
        bus.publish(event("early"));
        assertTrue(log.isEmpty());
        bus.enablePublishingAndFlushPending();
        assertEquals(List.of("early"), log);
    }

}
