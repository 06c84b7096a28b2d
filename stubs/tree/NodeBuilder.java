/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves, and whose server
 * can not be had: the database is a tree of plain values kept in the JSON file that the system
 * property database.file names (in memory when it is unset). Only the members that the app calls.
 */
package tree;

import snapshot.Node;

public final class NodeBuilder {

    private NodeBuilder() {
    }

    /** value must already be plain: see ClassMapper.toPlainJavaTypes. */
    public static Node fromObject(Object value, Node priority) {
        // Kept as given, not built into Firebase child nodes.
        return new Node(value, priority);
    }
}
