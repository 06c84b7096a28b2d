/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves, and whose server
 * can not be had: the database is a tree of plain values kept in the JSON file that the system
 * property database.file names (in memory when it is unset). Only the members that the app calls.
 */
package util;

public final class Checks {

    private Checks() {
    }

    public static void require(boolean condition) {
        require("", condition);
    }

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("require failed: " + message);
        }
    }
}
