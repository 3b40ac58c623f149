/*
 * Gives Moxy the single presenter binding for the change-password fragment. The descriptor creates
 * a ResetPasswordPresenter, and bind casts it into the fragment's presenter field. Any change to
 * the field name or presenter class must match the fragment, or the cast fails at runtime.
 */
package app.auth.ui.listeners.changepassword;

import app.account.password.ResetPasswordPresenter;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class ChangePasswordPresenterProvider extends PresenterBinder<ChangePasswordFragment> {
    @Override
    public List<PresenterField<ChangePasswordFragment>> getPresenterFields() {
        // One entry, matching the fragment's single presenter field.
        List<PresenterField<ChangePasswordFragment>> mBindings = new ArrayList<>(1);
        mBindings.add(new ChangePasswordPresenterBinding());
        return mBindings;
    }

    // Binds the fragment's "presenter" field.
    public class ChangePasswordPresenterBinding extends PresenterField {
        public ChangePasswordPresenterBinding() {
            // LOCAL with a null tag keeps the presenter tied to this fragment's view state rather
            // than shared under a tag.
            super(
                    "presenter",
                    PresenterType.LOCAL, null,
                    ResetPasswordPresenter.class
            );
        }

        @Override
        public void bind(Object target,
                MvpPresenter value) {
            ((ChangePasswordFragment) target).presenter = (ResetPasswordPresenter) value;
        }

        @Override
        public BasePresenter providePresenter(
                Object target) {
            // Each call builds a fresh ResetPasswordPresenter.
            return new ResetPasswordPresenter();
        }
    }
}
