/*
 * View contract that adds a three-string setParameters call to ListView2's methods.
 */
package app.mvp.view.commands;

import app.ui.mvp.ListView2;

public interface AuthView extends ListView2 {
    void setParameters(String failId,
                       String errMsg,
                       String bannerLink);
}
