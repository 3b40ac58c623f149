/*
 * Moxy presenter binder for RegaPhoneFragment with one LOCAL field, keyed "presenter" with a null
 * id. providePresenter returns a new RegistrationPresenter2 without reading the fragment. bind
 * casts the target and stores that instance in the fragment's presenter field, where
 * PhoneEditorActionListener and PhoneFocusListener find the fragment ready. A presenter of another
 * type reaching bind throws ClassCastException.
 */
package app.auth.rega;

import com.evtario.sportpesa.authmodule.ui.rega.RegaPhoneFragment;

import app.auth.messages.RegistrationPresenter2;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class RegaPhonePresenters extends PresenterBinder<RegaPhoneFragment> {
    @Override
    public List<PresenterField<RegaPhoneFragment>> getPresenterFields() {
        ArrayList<PresenterField<RegaPhoneFragment>> fragportList = new ArrayList<>(1);

        fragportList.add(new PhonePresenterProvider());

        return fragportList;
    }

    public class PhonePresenterProvider extends PresenterField {
        public PhonePresenterProvider() {
            super("presenter", PresenterType.LOCAL, null, RegistrationPresenter2.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((RegaPhoneFragment) target).presenter = (RegistrationPresenter2) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            RegaPhoneFragment fragment = (RegaPhoneFragment) target;
            return new RegistrationPresenter2();
        }
    }
}
