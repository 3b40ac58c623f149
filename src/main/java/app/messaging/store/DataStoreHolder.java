/*
 * Holds a reference to a ConnectionCore and does nothing else.
 */
package app.messaging.store;

public class DataStoreHolder {
    public final ConnectionCore store;

    public DataStoreHolder(ConnectionCore store) {
        this.store = store;
    }
}
