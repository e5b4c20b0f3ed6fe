package m6;

import java.util.concurrent.Executor;

/** Stand-in for Play Core's on-complete completion listener (m6.f): runs the OnCompleteListener on its executor. */
public class f<T> implements l.Listener {
    private final Executor executor;
    private final a_2<T> listener;

    public f(Executor executor, a_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(l task) {
        executor.execute(() -> listener.a(task));
    }
}
