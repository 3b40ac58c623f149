/*
 * Adapts one Action to a dialog callback: confirming and cancelling both run the same action, and
 * the extra onAction event does nothing.
 */
package app.ui.fragments;

import ui.dialogs.DialogCallback;

public final class ActionDelegate implements DialogCallback {
    public final Action action;

    public ActionDelegate(Action action) {
        this.action = action;
    }

    @Override
    public void onConfirm() {
        this.action.run();
    }

    @Override
    public void onCancel() {
        this.action.run();
    }

    @Override
    public void onAction() {
    }
}
