package com.google.firebase.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.firebase.a.d;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.junit.Test;

public class ComponentRuntimeTest
{

    private final List<Object> log = new ArrayList<>();

    private static com.google.firebase.a.a_2<String> event(String text)
    {
        return new com.google.firebase.a.a_2<>(String.class, text);
    }

    private n bus(Executor executor)
    {
        n bus = new n(Runnable::run);
        bus.a(String.class, executor, e -> log.add(e.b()));
        return bus;
    }

    @Test
    public void buildsOrdersAndStartsComponentsThenDeliversQueuedEvents()
    {
        // Registered before its dependency, made after it; publishes while the bus still queues.
        a_2<StringBuilder> builder = new a_2<>(Set.of(StringBuilder.class), Set.of(new f(String.class, true), new f(d.class, true)), c -> {
            log.add("builder");
            c.a(d.class).a(event("started"));
            return new StringBuilder(c.a(String.class));
        }, a_2.ALWAYS_EAGER);
        a_2<String> text = new a_2<>(Set.of(String.class), Set.of(), c -> {
            log.add("text");
            return "hi";
        }, a_2.EAGER_IN_DEFAULT_APP);
        l container = new l(Runnable::run, List.of(() -> List.of(builder)), text);
        ((com.google.firebase.a.c_2) container.a(com.google.firebase.a.c_2.class)).a(String.class, Runnable::run, e -> log.add(e.b()));
        assertTrue(log.isEmpty());

        container.a(true);

        assertEquals(List.of("text", "builder", "started"), log);
        assertSame(container.a(StringBuilder.class), container.a(StringBuilder.class));
        assertEquals("hi", container.a(StringBuilder.class).toString());
        assertEquals(3, log.size());
    }

    @Test
    public void busRunsRegisteredHandlerOnItsExecutor()
    {
        List<Runnable> pending = new ArrayList<>();
        n bus = bus(pending::add);
        bus.a();
        bus.a(event("x"));
        bus.a(new com.google.firebase.a.a_2<>(Integer.class, 1));
        assertTrue(log.isEmpty());
        assertEquals(1, pending.size());
        pending.get(0).run();
        assertEquals(List.of("x"), log);
    }

    @Test
    public void rules()
    {
        // A missing required dependency is rejected.
        assertThrows(i.class, () -> new l(Runnable::run, List.of(),
                new a_2<>(Set.of(StringBuilder.class), Set.of(new f(String.class, true)), c -> new StringBuilder(), a_2.LAZY)));
        // Two components depending on each other cannot be ordered.
        assertThrows(i.class, () -> m.a(List.of(
                new a_2<>(Set.of(String.class), Set.of(new f(Integer.class, true)), c -> "", a_2.LAZY),
                new a_2<>(Set.of(Integer.class), Set.of(new f(String.class, true)), c -> 0, a_2.LAZY))));
        // Events published before a() are held, then delivered by it.
        n bus = bus(Runnable::run);
        bus.a(event("early"));
        assertTrue(log.isEmpty());
        bus.a();
        assertEquals(List.of("early"), log);
    }

}
