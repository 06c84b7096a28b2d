/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves, and whose server
 * can not be had: the database is a tree of plain values kept in the JSON file that the system
 * property database.file names (in memory when it is unset). Only the members that the app calls.
 */
package tasks;

import common.QueryBase;
import database.StorageException;
import snapshot.Node;
import util.TaskWithListener;

/** A write that the repository runs later. Kind 13 sets the node at the reference's path. */
public final class DeferredAction implements Runnable {
    public final QueryBase reference;
    public final Node node;
    public final TaskWithListener taskWithListener;
    public final int kind;

    public DeferredAction(QueryBase reference, Node node, TaskWithListener taskWithListener, int kind) {
        this.reference = reference;
        this.node = node;
        this.taskWithListener = taskWithListener;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            reference.repository.setValue(reference.path, node);
            // The task succeeds once the file is written; Firebase completes it only when the
            // server confirms the write.
            taskWithListener.listener.onComplete(null);
        } catch (Exception e) {
            taskWithListener.listener.onComplete(new StorageException("Write failed at " + reference.path + ": " + e.getMessage(), e));
        }
    }
}
