package app.core;

/**
 * Tells whether a brand's conversation screen is in the foreground (the connection keeps its
 * socket open while it is).
 */
public interface Persistence {

    boolean isForeground(String brandId);
}
