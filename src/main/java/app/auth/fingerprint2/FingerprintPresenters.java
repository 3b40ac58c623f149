package app.auth.fingerprint2;

import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;

import app.login.LoginPresenter;
import app.auth.fingerprint.FingerprintPresenter;
import app.ui.mvp.BasePresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the two presenter providers for FingerprintDialogFragment, one for its
 * fingerprintPresenter field and one for its loginPresenter field.
 */
public class FingerprintPresenters extends g_2<FingerprintDialogFragment> {

    @Override
    public List<f.d.a.k.a<FingerprintDialogFragment>> a() {
        // Capacity 2 matches the two providers added below.
        ArrayList<f.d.a.k.a<FingerprintDialogFragment>> fragportList = new ArrayList<>(2);

        fragportList.add(new FingerprintPresenterProvider());
        fragportList.add(new FingerprintLoginPresenterProvider());

        return fragportList;
    }

    /**
     * Registered under the key "presenter". a stores the given presenter into the fragment and b
     * creates a fresh FingerprintPresenter.
     */
    public class FingerprintPresenterProvider extends f.d.a.k.a {
        public FingerprintPresenterProvider() {
            super("presenter", null, FingerprintPresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((FingerprintDialogFragment) target).fingerprintPresenter = (FingerprintPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            // The cast throws ClassCastException for any other target type. The new presenter does
            // not depend on the fragment.
            FingerprintDialogFragment fragment = (FingerprintDialogFragment) target;
            return new FingerprintPresenter();
        }
    }

    /**
     * Registered under the key "loginPresenter" and fills the fragment's loginPresenter field.
     */
    public class FingerprintLoginPresenterProvider extends f.d.a.k.a {
        public FingerprintLoginPresenterProvider() {
            super("loginPresenter", null, LoginPresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((FingerprintDialogFragment) target).loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            FingerprintDialogFragment fragment = (FingerprintDialogFragment) target;
            return new LoginPresenter();
        }
    }
}
