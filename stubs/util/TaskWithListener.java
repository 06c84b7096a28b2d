/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves, and whose server
 * can not be had: the database is a tree of plain values kept in the JSON file that the system
 * property database.file names (in memory when it is unset). Only the members that the app calls.
 */
package util;

import com.google.android.gms.tasks.Task;

/** The task that a caller watches, and the listener that completes it. */
public final class TaskWithListener {
    public final Task<Void> task;
    public final TaskCompletionListener listener;

    public TaskWithListener(Task<Void> task, TaskCompletionListener listener) {
        this.task = task;
        this.listener = listener;
    }
}
