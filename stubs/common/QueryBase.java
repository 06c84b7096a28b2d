/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves, and whose server
 * can not be had: the database is a tree of plain values kept in the JSON file that the system
 * property database.file names (in memory when it is unset). Only the members that the app calls.
 */
package common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import core.Path;
import core.Repository;

public class QueryBase {
    public final Repository repository;
    public final Path path;

    public QueryBase(Repository repository, Path path) {
        this.repository = repository;
        this.path = path;
    }

    /** The value under this path: a String, Number, Boolean, a Map of children, or null. */
    public Task<Object> get() {
        // The task is already complete when returned and holds a plain value, not a DataSnapshot
        // as the Firebase client's get() gives after a read.
        return Tasks.forResult(repository.getValue(path));
    }
}
