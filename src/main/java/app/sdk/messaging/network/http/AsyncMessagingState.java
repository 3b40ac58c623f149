package app.sdk.messaging.network.http;

import app.sdk.messaging.model.cache.UrlCache;

/**
 * The FileSharingManager's name for its UrlCache (the async messaging service of the brand).
 */
public class AsyncMessagingState extends UrlCache {
}
