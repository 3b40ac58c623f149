package app.auth.ui.listeners.changepassword;

import app.account.password.ResetPasswordPresenter;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter binding for ChangePasswordFragment; exactly one binding is listed.
 */
public class ChangePasswordPresenterProvider extends f.d.a.g_2<ChangePasswordFragment> {
    @Override
    public List<f.d.a.k.a<ChangePasswordFragment>> a() {
        List<f.d.a.k.a<ChangePasswordFragment>> mBindings = new ArrayList<>(1);
        mBindings.add(new ChangePasswordPresenterBinding());
        return mBindings;
    }

    // Binds the fragment's "presenter" field.
    public class ChangePasswordPresenterBinding extends f.d.a.k.a {
        public ChangePasswordPresenterBinding() {
            super(
                    "presenter",
                    null,
                    ResetPasswordPresenter.class
            );
        }

        /**
         * Throws ClassCastException unless target is a ChangePasswordFragment and value a
         * ResetPasswordPresenter.
         */
        @Override
        public void a(
                Object target,
                BasePresenter value) {
            ((ChangePasswordFragment) target).presenter = (ResetPasswordPresenter) value;
        }

        @Override
        public BasePresenter b(
                Object target) {
            // Returns a new ResetPasswordPresenter on every call; no instance is shared.
            return new ResetPasswordPresenter();
        }
    }
}
