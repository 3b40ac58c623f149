/*
 * Moxy binder for SplashActivity that declares a single presenter field, which creates a new
 * AppUpdatePresenter and assigns it to the activity's presenter field.
 */
package app.splash.listeners;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

import app.ui.appupdate.AppUpdatePresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class SplashPresenterProvider extends PresenterBinder<SplashActivity> {

    @Override
    public List<PresenterField<SplashActivity>> getPresenterFields() {
        ArrayList<PresenterField<SplashActivity>> result = new ArrayList<>(1);
        result.add(new PresenterBinding());
        return result;
    }

    public class PresenterBinding extends PresenterField {

        public PresenterBinding() {
            // Registered under the tag presenter, with LOCAL type, no presenter id and
            // AppUpdatePresenter as its class.
            super("presenter", PresenterType.LOCAL, null, AppUpdatePresenter.class);
        }

        /**
         * The casts throw ClassCastException if the target is not a SplashActivity or the
         * presenter is not an AppUpdatePresenter.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((SplashActivity) target).presenter = (AppUpdatePresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            return new AppUpdatePresenter();
        }
    }
}
