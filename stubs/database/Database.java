/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves, and whose server
 * can not be had: the database is a tree of plain values kept in the JSON file that the system
 * property database.file names (in memory when it is unset). Only the members that the app calls.
 */
package database;

import java.io.File;
import java.util.Objects;

import core.Path;
import core.Repository;

public final class Database {
    private static Database instance;

    public final String fileName;
    public final Repository repository;

    private Database(String fileName) {
        this.fileName = fileName;
        repository = new Repository(fileName == null ? null : new File(fileName));
    }

    /** The database of the file that database.file names now. */
    public static synchronized Database getInstance() {
        String fileName = System.getProperty("database.file");
        // A new database.file gives a new instance; Firebase keeps one default instance per app.
        if (instance == null || !Objects.equals(instance.fileName, fileName)) {
            instance = new Database(fileName);
        }
        return instance;
    }

    public Reference getReference() {
        return new Reference(repository, new Path(""));
    }
}
