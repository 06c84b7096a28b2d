/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves, and whose server
 * can not be had: the database is a tree of plain values kept in the JSON file that the system
 * property database.file names (in memory when it is unset). Only the members that the app calls.
 */
package util;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

import database.StorageException;

public final class Validation {
    private static final Pattern INVALID_PATH = Pattern.compile("[\\[\\].#$]");
    private static final Pattern INVALID_KEY = Pattern.compile("[\\[\\].#$/\\u0000-\\u001F\\u007F]");

    private Validation() {
    }

    /** A path may not hold ".", "#", "$", "[" or "]". */
    public static void validatePath(String pathString) {
        if (INVALID_PATH.matcher(pathString).find()) {
            throw new StorageException("Invalid path: " + pathString + ". Paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** At the root, a path may also start with ".info". */
    public static void validateRootPath(String pathString) {
        validatePath(pathString.startsWith(".info") ? pathString.substring(5) : pathString);
    }

    /** Keys of a written value are non-empty and hold no ".#$/[]" or control characters; numbers are finite. */
    public static void validateWritableObject(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = (String) entry.getKey();
                if (key.isEmpty() || INVALID_KEY.matcher(key).find()) {
                    throw new StorageException("Invalid key: " + key);
                }
                validateWritableObject(entry.getValue());
            }
        } else if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                validateWritableObject(item);
            }
        } else if (value instanceof Double && (((Double) value).isNaN() || ((Double) value).isInfinite())) {
            throw new StorageException("Invalid number: " + value);
        }
    }
}
