/*
 * Declares no members of its own; all it offers comes from AppView.
 */
package app.auth.errors;

import app.ui.mvp.AppView;

public interface ErrorView extends AppView {
}
