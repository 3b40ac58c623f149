/*
 * A single command with no arguments and no result, started through run().
 */
package app.settings.actions;

public interface Action {
    void run();
}
