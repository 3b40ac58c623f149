/*
 * View contract that adds one call passing a web URL with a type.
 */
package app.language;

import app.ui.mvp.AppView;

public interface HelpView extends AppView {

    public void setWebURL(String url, String type);
}
