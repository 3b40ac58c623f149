/*
 * Keeps no state: the constructor accepts a ConnectionCore and stores nothing.
 */
package app.messaging.store;

public class StoreHolder {

    public StoreHolder(ConnectionCore proxy) {
    }
}
