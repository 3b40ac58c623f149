package app.auth.rega;

import com.evtario.sportpesa.authmodule.ui.rega.RegaTCFragment;

import app.login.LoginPresenter;
import app.auth.messages.RegistrationPresenter3;
import app.ui.mvp.BasePresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the providers for RegaTCFragment, one for its presenter field (RegistrationPresenter3)
 * and one for its loginPresenter field.
 */
public class RegaTCPresenters extends g_2<RegaTCFragment> {
    @Override
    public List<f.d.a.k.a<RegaTCFragment>> a() {
        // Capacity 2 matches the two providers added below.
        ArrayList<f.d.a.k.a<RegaTCFragment>> fragportList = new ArrayList<>(2);

        fragportList.add(new TCPresenterProvider());
        fragportList.add(new TCLoginPresenterProvider());

        return fragportList;
    }

    public class TCPresenterProvider extends f.d.a.k.a {
        public TCPresenterProvider() {
            super("presenter", null, RegistrationPresenter3.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((RegaTCFragment) target).presenter = (RegistrationPresenter3) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            // The cast throws ClassCastException for a target of another type. The new presenter
            // does not depend on it.
            RegaTCFragment fragment = (RegaTCFragment) target;
            return new RegistrationPresenter3();
        }
    }

    /**
     * Registered under the key "loginPresenter" and fills the fragment's loginPresenter field.
     */
    public class TCLoginPresenterProvider extends f.d.a.k.a {
        public TCLoginPresenterProvider() {
            super("loginPresenter", null, LoginPresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((RegaTCFragment) target).loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            RegaTCFragment fragment = (RegaTCFragment) target;
            return new LoginPresenter();
        }
    }
}
