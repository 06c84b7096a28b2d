/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves, and whose server
 * can not be had: the database is a tree of plain values kept in the JSON file that the system
 * property database.file names (in memory when it is unset). Only the members that the app calls.
 */
package core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import database.StorageException;
import snapshot.ChildKey;
import snapshot.Node;

/** The tree: read from its file at first use, written back after each write. */
public final class Repository {
    /** The clock that push keys are made from. */
    public Clock clock = Clock.systemUTC();
    public final File file;
    private Map<String, Object> root;

    public Repository(File file) {
        this.file = file;
    }

    /** Runs a write on the main thread after the caller's turn. */
    public void schedule(Runnable action) {
        // Writes run on the main thread here; Firebase runs them on its own thread, posting only
        // callbacks to the main one.
        new Handler(Looper.getMainLooper()).post(action);
    }

    public synchronized Object getValue(Path path) {
        Object value = root();
        for (ChildKey key : path.keys) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key.key) : null;
        }
        return value;
    }

    /** Stores the node's value at path (null removes it), then writes the file. */
    public synchronized void setValue(Path path, Node node) throws IOException, JSONException {
        Map<String, Object> parent = root();
        for (ChildKey key : path.keys.subList(0, Math.max(path.keys.size() - 1, 0))) {
            Object child = parent.get(key.key);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                parent.put(key.key, child);
            }
            parent = (Map<String, Object>) child;
        }
        ChildKey last = path.lastKey();
        if (last == null) {
            // A non-map value at the root empties the tree here; in Firebase the root can hold a
            // leaf value.
            root = node.value instanceof Map ? (Map<String, Object>) node.value : new LinkedHashMap<>();
        } else if (node.value == null) {
            // An emptied parent map stays in the tree here; Firebase drops nodes left with no
            // children.
            parent.remove(last.key);
        } else {
            parent.put(last.key, node.value);
        }
        if (file != null) {
            Files.write(file.toPath(), new JSONObject(root).toString(2).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Map<String, Object> root() {
        if (root == null) {
            root = new LinkedHashMap<>();
            if (file != null && file.exists()) {
                try {
                    root = (Map<String, Object>) plain(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
                } catch (IOException | JSONException e) {
                    throw new StorageException("Cannot read " + file, e);
                }
            }
        }
        return root;
    }

    private static Object plain(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(plain(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
