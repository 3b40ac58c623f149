package app.auth.rega;

import com.evtario.sportpesa.authmodule.ui.rega.RegaPhoneFragment;

import app.auth.messages.RegistrationPresenter2;
import app.ui.mvp.BasePresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the single provider for RegaPhoneFragment, which fills its presenter field with a
 * RegistrationPresenter2.
 */
public class RegaPhonePresenters extends g_2<RegaPhoneFragment> {
    @Override
    public List<f.d.a.k.a<RegaPhoneFragment>> a() {
        ArrayList<f.d.a.k.a<RegaPhoneFragment>> fragportList = new ArrayList<>(1);

        fragportList.add(new PhonePresenterProvider());

        return fragportList;
    }

    public class PhonePresenterProvider extends f.d.a.k.a {
        public PhonePresenterProvider() {
            super("presenter", null, RegistrationPresenter2.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((RegaPhoneFragment) target).presenter = (RegistrationPresenter2) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            // The cast throws ClassCastException for a target of another type.
            RegaPhoneFragment fragment = (RegaPhoneFragment) target;
            return new RegistrationPresenter2();
        }
    }
}
