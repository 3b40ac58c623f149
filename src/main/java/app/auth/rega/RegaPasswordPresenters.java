/*
 * Moxy presenter binder for RegaPasswordFragment with one LOCAL field, keyed "presenter" with a
 * null id. providePresenter builds a new RegistrationPresenter each time the library asks and
 * never reads the fragment. bind casts the target and the presenter and stores the instance in the
 * fragment's presenter field. A presenter of another type reaching bind throws ClassCastException.
 */
package app.auth.rega;

import com.evtario.sportpesa.authmodule.ui.rega.RegaPasswordFragment;

import app.auth.messages.RegistrationPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class RegaPasswordPresenters extends PresenterBinder<RegaPasswordFragment> {
    @Override
    public List<PresenterField<RegaPasswordFragment>> getPresenterFields() {
        ArrayList<PresenterField<RegaPasswordFragment>> fragportList = new ArrayList<>(1);

        fragportList.add(new PasswordPresenterProvider());

        return fragportList;
    }

    public class PasswordPresenterProvider extends PresenterField {
        public PasswordPresenterProvider() {
            super("presenter", PresenterType.LOCAL, null, RegistrationPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((RegaPasswordFragment) target).presenter = (RegistrationPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            RegaPasswordFragment fragment = (RegaPasswordFragment) target;
            return new RegistrationPresenter();
        }
    }
}
