/*
 * Adds one call to the shared AppView contract, switching a configuration view on or off.
 */
package app.home.presenters;

import app.ui.mvp.AppView;

public interface RafikiView extends AppView {
    void showConfigView(boolean active);
}
