/*
 * Adds to BaseRecyclerMvpView a help-dialog call taking a tag name and a progress-bar toggle.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

public interface ByEventView extends BaseRecyclerMvpView {

    void openHelpDialog(String tagName);

    void showProgressBarIndicator(boolean isShown);
}
