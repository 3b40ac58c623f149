/*
 * Account-status view contract; it adds no methods and takes all of them from AppView.
 */
package app.account.status;

import app.ui.mvp.AppView;

public interface AccountStatusView extends AppView {}
