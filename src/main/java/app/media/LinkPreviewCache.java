/*
 * Process-wide cache of link-preview metadata, created lazily by getInstance. It holds at most 10
 * entries and evicts the least recently used. addPreview keeps the first metadata stored for a key
 * and ignores later adds until that entry is evicted.
 */
package app.media;

import android.util.LruCache;

import app.core.log.Logger;

public class LinkPreviewCache {

    public static LinkPreviewCache instance;

    public LruCache<String, LinkMetadata> cache;

    public LinkPreviewCache() {
        cache = new LruCache<>(10);
    }

    public static LinkPreviewCache getInstance() {
        if (instance == null) {
            instance = new LinkPreviewCache();
        }

        return instance;
    }

    public void addPreview(String key, LinkMetadata previewMetadata) {
        if (getPreview(key) == null) {
            Logger.log(
                "LinkPreviewLruCache", "cache -- : ADD Key: " + key + " in total: " + cache.size());
            cache.put(key, previewMetadata);
        }
    }

    public LinkMetadata getPreview(String key) {
        // get is called twice per lookup, so one found key raises hitCount by two.
        if (cache.get(key) != null) {
            Logger.log("LinkPreviewLruCache",
                "cache -- : GET found: " + key + " hit count: " + cache.hitCount());
        }

        return cache.get(key);
    }
}
