package m6;

import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

/** Stand-in for Play Core's on-success completion listener (m6.h_2): runs the OnSuccessListener on its executor. */
public class h_2<T> implements Task.Listener {
    private final Executor executor;
    private final OnSuccessListener<? super T> listener;

    public h_2(Executor executor, OnSuccessListener<? super T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void a(Task task) {
        if (task.isSuccessful()) executor.execute(() -> listener.onSuccess((T) task.getResult()));
    }
}
