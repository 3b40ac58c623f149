/*
 * Presenter for AccountStatusView whose only work is in its constructor: it casts the shared
 * ComponentHolder.component to AppComponentImpl, which throws ClassCastException for any other
 * type, and asks two providers for instances.
 */
package app.auth.registration;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.ui.mvp.BasePresenter;

public class AccountStatusPresenter extends BasePresenter<AccountStatusView> {

    public AccountStatusPresenter() {
        AppComponentImpl component = (AppComponentImpl) ComponentHolder.component;
        // The dependencies are resolved but not kept.
        AuthService authService = component.authServiceProvider.get();
        AnalyticsTracker tracker = component.storageProvider.get();
    }
}
