/*
 * Declares no methods itself, so every view call MatchesView handles is inherited from AppView.
 */
package app.auth.registration2;

import app.ui.mvp.AppView;

public interface RegisterActivityView extends AppView {
}
