/*
 * Adds two More screen actions to the base view contract.
 */
package com.evtario.sportpesa.mvp.more;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface MoreView extends BaseMvpView {

    void openMainActivity();

    void configureView(boolean enableRafiki);
}
