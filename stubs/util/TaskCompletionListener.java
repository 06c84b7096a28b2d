/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves, and whose server
 * can not be had: the database is a tree of plain values kept in the JSON file that the system
 * property database.file names (in memory when it is unset). Only the members that the app calls.
 */
package util;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes the task of a write: with no error it succeeds, else it fails with the error. */
public final class TaskCompletionListener {
    public final TaskCompletionSource<Void> source;

    public TaskCompletionListener(TaskCompletionSource<Void> source) {
        this.source = source;
    }

    public void onComplete(Exception error) {
        if (error == null) {
            source.setResult(null);
        } else {
            source.setException(error);
        }
    }
}
