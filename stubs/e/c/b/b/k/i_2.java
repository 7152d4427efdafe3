// Stand-in for Google Play services' Task under its short name: a task that is already complete when it is made.
package e.c.b.b.k;

import java.util.concurrent.Executor;

public class i_2<T> {
    public final boolean success;
    public final T result;

    public i_2(boolean success, T result) {
        this.success = success;
        this.result = result;
    }

    /** Whether the task succeeded. */
    public boolean k() {
        return success;
    }

    /** Calls the listener with this completed task. */
    public i_2<T> b(d_2<T> listener) {
        listener.a(this);
        return this;
    }

    /** Hands the result to the listener on the executor, if the task succeeded. */
    public i_2<T> e(Executor executor, final g<? super T> listener) {
        if (success) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.a(result);
                }
            });
        }
        return this;
    }
}
