/*
 * Abstract class with only an empty constructor; it carries no state or behaviour.
 */
package app.auth.ui.listeners.changepassword;

public abstract class ChangePasswordBase {
    public ChangePasswordBase() {
    }
}
