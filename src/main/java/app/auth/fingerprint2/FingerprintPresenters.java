/*
 * Moxy presenter binder for FingerprintDialogFragment: getPresenterFields gives the library two
 * field descriptors, one for each presenter the fragment holds. When the library needs a new
 * instance it calls providePresenter, which builds one without reading the fragment. bind then
 * casts the target and writes the instance into the matching fragment field. Both fields are LOCAL
 * with a null presenter id.
 */
package app.auth.fingerprint2;

import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;

import app.login.LoginPresenter;
import app.auth.fingerprint.FingerprintPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class FingerprintPresenters extends PresenterBinder<FingerprintDialogFragment> {

    @Override
    public List<PresenterField<FingerprintDialogFragment>> getPresenterFields() {
        // Capacity 2 matches the two descriptors added below.
        ArrayList<PresenterField<FingerprintDialogFragment>> fragportList = new ArrayList<>(2);

        fragportList.add(new FingerprintPresenterProvider());
        fragportList.add(new FingerprintLoginPresenterProvider());

        return fragportList;
    }

    /**
     * Registered under the key "presenter". bind stores the given presenter into the fragment and providePresenter
     * creates a fresh FingerprintPresenter.
     */
    public class FingerprintPresenterProvider extends PresenterField {
        public FingerprintPresenterProvider() {
            super("presenter", PresenterType.LOCAL, null, FingerprintPresenter.class);
        }

        /**
         * The cast expects the FingerprintPresenter that providePresenter produced; a presenter of
         * any other type throws ClassCastException here.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((FingerprintDialogFragment) target).fingerprintPresenter = (FingerprintPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            FingerprintDialogFragment fragment = (FingerprintDialogFragment) target;
            return new FingerprintPresenter();
        }
    }

    /**
     * Registered under the key "loginPresenter". bind writes into the fragment's loginPresenter
     * field, and providePresenter returns a new LoginPresenter that is a separate object from the
     * FingerprintPresenter above.
     */
    public class FingerprintLoginPresenterProvider extends PresenterField {
        public FingerprintLoginPresenterProvider() {
            super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((FingerprintDialogFragment) target).loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            FingerprintDialogFragment fragment = (FingerprintDialogFragment) target;
            return new LoginPresenter();
        }
    }
}
