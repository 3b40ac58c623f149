/*
 * Declares the registration view type as AppView, adding no methods of its own.
 */
package app.auth.registration;

import app.ui.mvp.AppView;

public interface RegisterActivityView extends AppView {}
