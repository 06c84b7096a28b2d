/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves, and whose server
 * can not be had: the database is a tree of plain values kept in the JSON file that the system
 * property database.file names (in memory when it is unset). Only the members that the app calls.
 */
package support;

public final class Texts {

    private Texts() {
    }

    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
