/*
 * Drives the More screen: the constructor injects pref, and getConfiguration uses stored
 * preferences to tell the view whether to enable the Rafiki promotion.
 */
package com.evtario.sportpesa.mvp.more;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;

import javax.inject.Inject;

/** MorePresenter handles the flow of all screen action */
public class MorePresenter extends BaseMvpPresenter<MoreView> {

  @Inject Preferences pref;

  public MorePresenter() {
    SportpesaApplication.getComponent().inject(this);
  }

  /**
   * The flag is true only when the country configuration enables the promotion and the user is
   * authenticated.
   */
  public void getConfiguration() {
    getViewState()
        .configureView(
            pref.getCountryConfig().isRafikiPromoEnabled() && pref.isAuthenticated());
  }
}
