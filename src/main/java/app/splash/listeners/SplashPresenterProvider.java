package app.splash.listeners;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

import app.ui.appupdate.AppUpdatePresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies a single binding, which fills SplashActivity.presenter.
 */
public class SplashPresenterProvider extends f.d.a.g_2<SplashActivity> {

    @Override
    public List<f.d.a.k.a<SplashActivity>> a() {
        ArrayList<f.d.a.k.a<SplashActivity>> result = new ArrayList<>(1);
        result.add(new PresenterBinding());
        return result;
    }

    public class PresenterBinding extends f.d.a.k.a {

        public PresenterBinding() {
            super("presenter", null, AppUpdatePresenter.class);
        }

        /**
         * The target must be a SplashActivity and the presenter an AppUpdatePresenter, or the
         * casts throw.
         */
        @Override
        public void a(Object target, BasePresenter presenter) {
            ((SplashActivity) target).presenter = (AppUpdatePresenter) presenter;
        }

        /**
         * Creates a new AppUpdatePresenter on every call.
         */
        @Override
        public BasePresenter b(Object target) {
            return new AppUpdatePresenter();
        }
    }
}
