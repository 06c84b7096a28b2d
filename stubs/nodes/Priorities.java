/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves, and whose server
 * can not be had: the database is a tree of plain values kept in the JSON file that the system
 * property database.file names (in memory when it is unset). Only the members that the app calls.
 */
package nodes;

import core.Path;
import database.StorageException;
import snapshot.Node;

public final class Priorities {

    private Priorities() {
    }

    /** A priority is absent, a String or a Number. */
    public static Node parse(Path path, Object priority) {
        if (priority != null && !(priority instanceof String) && !(priority instanceof Number)) {
            throw new StorageException("Invalid priority at " + path + ": " + priority);
        }
        return new Node(priority, null);
    }
}
