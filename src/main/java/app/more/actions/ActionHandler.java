/*
 * Contract for one argument-free operation, run through perform().
 */
package app.more.actions;

public interface ActionHandler {

    void perform();
}
