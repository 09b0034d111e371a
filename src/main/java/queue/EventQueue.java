package queue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import events.Event;
import events.Listener;

/**
 * Queues events and hands each one, in order, to every registered listener. An event posted while
 * another is being delivered waits until that delivery is done.
 */
public final class EventQueue {
    public final List<Listener> listeners = new ArrayList<>();
    public final Queue<Event> pending = new ArrayDeque<>();
    public boolean delivering;

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void post(Event event) {
        pending.add(event);
        if (delivering) {
            return;
        }
        delivering = true;
        try {
            Event next;
            while ((next = pending.poll()) != null) {
                for (Listener listener : new ArrayList<>(listeners)) {
                    listener.onEvent(next);
                }
            }
        } finally {
            delivering = false;
        }
    }
}
