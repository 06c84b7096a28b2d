/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves, and whose server
 * can not be had: the database is a tree of plain values kept in the JSON file that the system
 * property database.file names (in memory when it is unset). Only the members that the app calls.
 */
package core;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import database.StorageException;

/** Refuses a write whose paths, with the keys inside its value, grow too deep or too long. */
public final class PathValidator {
    public static final int MAX_DEPTH = 32;
    public static final int MAX_BYTES = 768;

    public final Path path;

    public PathValidator(Path path) {
        this.path = path;
    }

    public void validateValue(Object value) {
        validate(path.toString(), path.keys.size(), value);
    }

    /**
     * Only depth and byte length are checked, so keys holding '.', '#', '$', '[' or ']' pass here,
     * while the Firebase client refuses them.
     */
    private void validate(String location, int depth, Object value) {
        if (depth > MAX_DEPTH) {
            throw new StorageException("Path is deeper than " + MAX_DEPTH + " keys: " + location);
        }
        if (location.getBytes(StandardCharsets.UTF_8).length > MAX_BYTES) {
            throw new StorageException("Path is longer than " + MAX_BYTES + " bytes: " + location);
        }
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                validate(location + "/" + entry.getKey(), depth + 1, entry.getValue());
            }
        }
    }
}
