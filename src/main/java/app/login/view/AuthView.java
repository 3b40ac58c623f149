package app.login.view;

import app.ui.mvp.AppView;

/**
 * Base view for authentication.
 */
public interface AuthView extends AppView {

}
