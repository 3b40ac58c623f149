package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * What the live chat keeps in memory while the app runs: the brands and targets whose conversation
 * screen is in the foreground, the message ids already acknowledged, the accounts in use.
 */
public class PersistenceStore implements Persistence {

    private static volatile PersistenceStore instance;

    public final Set<String> foregroundBrands = Collections.synchronizedSet(new HashSet<String>());
    public final Set<String> foregroundTargets = Collections.synchronizedSet(new HashSet<String>());
    public final Set<String> messageIds = Collections.synchronizedSet(new HashSet<String>());
    public final Set<String> accounts = Collections.synchronizedSet(new HashSet<String>());

    public static PersistenceStore getInstance() {
        if (instance == null) {
            synchronized (PersistenceStore.class) {
                if (instance == null) {
                    instance = new PersistenceStore();
                }
            }
        }
        return instance;
    }

    /** Whether the brand's conversation screen is in the foreground. */
    public boolean contains(String brandId) {
        return foregroundBrands.contains(brandId);
    }

    @Override
    public boolean isForeground(String brandId) {
        return contains(brandId);
    }
}
