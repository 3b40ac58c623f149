package app.auth.rega;

import com.evtario.sportpesa.authmodule.ui.rega.RegaPasswordFragment;

import app.auth.messages.RegistrationPresenter;
import app.ui.mvp.BasePresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the single provider for RegaPasswordFragment, which fills its presenter field with a
 * RegistrationPresenter.
 */
public class RegaPasswordPresenters extends g_2<RegaPasswordFragment> {
    @Override
    public List<f.d.a.k.a<RegaPasswordFragment>> a() {
        ArrayList<f.d.a.k.a<RegaPasswordFragment>> fragportList = new ArrayList<>(1);

        fragportList.add(new PasswordPresenterProvider());

        return fragportList;
    }

    public class PasswordPresenterProvider extends f.d.a.k.a {
        public PasswordPresenterProvider() {
            super("presenter", null, RegistrationPresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((RegaPasswordFragment) target).presenter = (RegistrationPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            // The cast throws ClassCastException for a target of another type.
            RegaPasswordFragment fragment = (RegaPasswordFragment) target;
            return new RegistrationPresenter();
        }
    }
}
