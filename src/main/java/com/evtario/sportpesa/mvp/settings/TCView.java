/*
 * Declares a view contract that adds setWebURL to what BaseMvpView declares.
 */
package com.evtario.sportpesa.mvp.settings;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface TCView extends BaseMvpView {

    void setWebURL(String url);
}
