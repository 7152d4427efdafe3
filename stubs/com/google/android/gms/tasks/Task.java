// Stand-in for Google Play services' Task: a task that is already complete when it is made.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task<T> {
    public final boolean success;
    public final T result;

    public Task(boolean success, T result) {
        this.success = success;
        this.result = result;
    }

    public boolean isSuccessful() {
        return success;
    }

    /** Calls the listener with this completed task. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    /** Hands the result to the listener on the executor, if the task succeeded. */
    public Task<T> addOnSuccessListener(Executor executor, final OnSuccessListener<? super T> listener) {
        if (success) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(result);
                }
            });
        }
        return this;
    }
}
