/*
 * Declares no methods itself; all its calls come through AppView.
 */
package app.auth.registration;

import app.ui.mvp.AppView;

public interface AccountStatusView extends AppView {
}
