/*
 * Presenter for AuthView whose constructor takes its AnalyticsTracker from the storageProvider of
 * ComponentHolder.component, cast to AppComponentImpl.
 */
package app.auth.messages;

import app.analytics.AnalyticsTracker;
import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.ui.mvp.BasePresenter;

import javax.inject.Inject;

public class ResetPasswordPresenter
        extends BasePresenter<AuthView>
{

    @Inject
    public AnalyticsTracker repository;

    public ResetPasswordPresenter() {
        repository = ((AppComponentImpl)ComponentHolder.component).storageProvider.get();
    }
}
