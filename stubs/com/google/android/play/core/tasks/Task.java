package com.google.android.play.core.tasks;

import java.util.ArrayList;

/** Stand-in for Play Core Task: keeps its result; b (queue) holds completion listeners, b() runs them once complete. */
public class Task {
    public final Queue b = new Queue();
    private boolean complete;
    private Object result;

    public void b() {
        if (!complete) return;
        ArrayList<Listener> listeners = new ArrayList<>(b.listeners);
        b.listeners.clear();
        for (Listener listener : listeners) listener.a(this);
    }

    /** Completes the task with a result (setResult) and runs the queued listeners. */
    public void c(Object result) {
        this.result = result;
        complete = true;
        b();
    }

    public boolean isSuccessful() {
        return complete;
    }

    public Object getResult() {
        return result;
    }

    public static class Queue {
        final ArrayList<Listener> listeners = new ArrayList<>();

        public void a(Listener listener) {
            listeners.add(listener);
        }
    }

    /** A completion listener queued on a task (m6.h_2, m6.f). */
    public interface Listener {
        void a(Task task);
    }
}
