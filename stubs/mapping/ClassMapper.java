/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves, and whose server
 * can not be had: the database is a tree of plain values kept in the JSON file that the system
 * property database.file names (in memory when it is unset). Only the members that the app calls.
 */
package mapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import database.StorageException;

public final class ClassMapper {

    private ClassMapper() {
    }

    /** Copies a value into Strings, Numbers, Booleans, Maps with String keys and Lists. */
    public static Object toPlainJavaTypes(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new StorageException("Maps with non-string keys are not supported");
                }
                map.put((String) entry.getKey(), toPlainJavaTypes(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(toPlainJavaTypes(item));
            }
            return list;
        }
        // Beans and enums are refused here; Firebase turns a bean's public fields and getters into
        // a map and an enum into its name.
        throw new StorageException("Class " + value.getClass().getName() + " is not supported");
    }
}
