/*
 * Home screen view contract that adds nothing beyond BaseMvpView.
 */
package com.evtario.sportpesa.mvp.home;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface HomeView extends BaseMvpView {
}
