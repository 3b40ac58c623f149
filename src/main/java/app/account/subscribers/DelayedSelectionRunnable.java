/*
 * Picks the message that refreshOrDelay posts for a user without a token. Prematch with FP
 * credentials gives the prematch message. Otherwise PTN credentials give the unauthenticated
 * message, and anything else a generic error, each with the selection key.
 */
package app.account.subscribers;

public final class DelayedSelectionRunnable implements Runnable {
    public final JalveDorPresenter presenter;
    public final String selection;

    public DelayedSelectionRunnable(JalveDorPresenter presenter, String selection) {
        this.presenter = presenter;
        this.selection = selection;
    }

    @Override
    public void run() {
        if (presenter.isPrematch && presenter.userPreferences.hasFpCredentials()) {
            presenter.view.showPrematchMessage(selection);
        } else {
            if (presenter.userPreferences.hasPtnCredentials()) {
                presenter.view.showUnauthenticatedMessage(selection);
            } else {
                presenter.view.showGenericError(selection);
            }
        }
    }
}
