/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves, and whose server
 * can not be had: the database is a tree of plain values kept in the JSON file that the system
 * property database.file names (in memory when it is unset). Only the members that the app calls.
 */
package core;

import java.util.ArrayList;
import java.util.List;

import snapshot.ChildKey;

/** A location in the tree: its keys, split on "/". */
public final class Path {
    public final List<ChildKey> keys;

    public Path(String pathString) {
        keys = new ArrayList<>();
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                keys.add(ChildKey.fromString(key));
            }
        }
    }

    private Path(List<ChildKey> keys) {
        this.keys = keys;
    }

    public Path child(ChildKey key) {
        List<ChildKey> childKeys = new ArrayList<>(keys);
        childKeys.add(key);
        return new Path(childKeys);
    }

    public Path concat(Path other) {
        List<ChildKey> childKeys = new ArrayList<>(keys);
        childKeys.addAll(other.keys);
        return new Path(childKeys);
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public ChildKey lastKey() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (ChildKey key : keys) {
            sb.append('/').append(key.key);
        }
        return sb.length() == 0 ? "/" : sb.toString();
    }
}
