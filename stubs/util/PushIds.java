/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves, and whose server
 * can not be had: the database is a tree of plain values kept in the JSON file that the system
 * property database.file names (in memory when it is unset). Only the members that the app calls.
 */
package util;

import java.util.Random;

/** The state of push keys: the millisecond of the last key and its 12 random base-64 digits. */
public final class PushIds {
    public static final Random random = new Random();
    public static long lastTime;
    public static final int[] lastRandomChars = new int[12];

    private PushIds() {
    }
}
