package m6;

import java.util.concurrent.Executor;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/** Stand-in for Play Core's on-complete completion listener (m6.f): runs the OnCompleteListener on its executor. */
public class f<T> implements Task.Listener {
    private final Executor executor;
    private final OnCompleteListener<T> listener;

    public f(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
