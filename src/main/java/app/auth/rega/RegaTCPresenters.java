/*
 * Moxy presenter binder for RegaTCFragment that declares two LOCAL presenter fields with null ids.
 * When the library needs a presenter it calls the matching providePresenter, which builds a new
 * instance without reading the fragment. bind then casts the target and stores the instance:
 * "presenter" fills the fragment's presenter field with a RegistrationPresenter3, and
 * "loginPresenter" fills loginPresenter. TCCheckedChangeListener reads presenter and fails with
 * NullPointerException if this binding has not yet run.
 */
package app.auth.rega;

import com.evtario.sportpesa.authmodule.ui.rega.RegaTCFragment;

import app.login.LoginPresenter;
import app.auth.messages.RegistrationPresenter3;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class RegaTCPresenters extends PresenterBinder<RegaTCFragment> {
    @Override
    public List<PresenterField<RegaTCFragment>> getPresenterFields() {
        ArrayList<PresenterField<RegaTCFragment>> fragportList = new ArrayList<>(2);

        fragportList.add(new TCPresenterProvider());
        fragportList.add(new TCLoginPresenterProvider());

        return fragportList;
    }

    public class TCPresenterProvider extends PresenterField {
        public TCPresenterProvider() {
            super("presenter", PresenterType.LOCAL, null, RegistrationPresenter3.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((RegaTCFragment) target).presenter = (RegistrationPresenter3) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            RegaTCFragment fragment = (RegaTCFragment) target;
            return new RegistrationPresenter3();
        }
    }

    /**
     * Gives the terms fragment its own LoginPresenter in the loginPresenter field, alongside the
     * RegistrationPresenter3 used for analytics.
     */
    public class TCLoginPresenterProvider extends PresenterField {
        public TCLoginPresenterProvider() {
            super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((RegaTCFragment) target).loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            RegaTCFragment fragment = (RegaTCFragment) target;
            return new LoginPresenter();
        }
    }
}
