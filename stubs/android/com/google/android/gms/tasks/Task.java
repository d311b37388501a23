// Stand-in for com.google.android.gms.tasks.Task (Play services Tasks API). Only completed tasks
// exist in these stand-ins; see Tasks.forResult.
package com.google.android.gms.tasks;

import android.app.Activity;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    /** The listener is posted to the main looper, as the real API runs it on the main thread. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    /** Same as addOnCompleteListener(listener); the activity scope is not tracked. */
    public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);
}
