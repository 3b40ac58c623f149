/*
 * Single-instance enum holding two shared HashMaps, both empty at start: lists of objects and
 * integer counts, each keyed by string.
 */
package f.h.b.a0.registry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum MessageRegistry {

    instance;
    public static final String TAG = MessageRegistry.class.getSimpleName();

    public Map<String, List<Object>> messagesByKey;

    public Map<String, Integer> counts;

    MessageRegistry() {
        counts = new HashMap<>();
        messagesByKey = new HashMap<>();
    }
}
