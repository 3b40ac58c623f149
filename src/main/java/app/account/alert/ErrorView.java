/*
 * Adds nothing to AppView; ErrorViewBroadcaster and CasinoDownloadDialogPresenter use it as their
 * view type.
 */
package app.account.alert;

import app.ui.mvp.AppView;

public interface ErrorView extends AppView {}
