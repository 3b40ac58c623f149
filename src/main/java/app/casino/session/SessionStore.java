/*
 * Empty interface that CasinoSession implements; the component holds a provider typed to it.
 */
package app.casino.session;

public interface SessionStore {
}
