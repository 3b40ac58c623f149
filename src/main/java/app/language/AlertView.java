/*
 * Extends AppView with one extra call, setWebURL, which takes a URL string.
 */
package app.language;

import app.ui.mvp.AppView;

public interface AlertView extends AppView {

    void setWebURL(String url);
}
