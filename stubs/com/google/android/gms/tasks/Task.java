package com.google.android.gms.tasks;

/** Stand-in for Google Play services' Task: a finished task, successful unless it holds a failure. */
public final class Task<T> {
    private final Exception failure;

    public Task(Exception failure) {
        this.failure = failure;
    }

    public boolean isSuccessful() {
        return failure == null;
    }

    /** addOnCompleteListener: the task has finished, so the listener runs at once. */
    public Task<T> c(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
