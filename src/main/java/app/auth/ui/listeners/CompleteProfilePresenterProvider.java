package app.auth.ui.listeners;

import app.account.profile.ProfilePresenter;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter binding for CompleteProfileDialogFragment; exactly one binding is listed.
 */
public class CompleteProfilePresenterProvider extends f.d.a.g_2<CompleteProfileDialogFragment> {
    @Override
    public List<f.d.a.k.a<CompleteProfileDialogFragment>> a() {
        List<f.d.a.k.a<CompleteProfileDialogFragment>> mBindings = new ArrayList<>(1);
        mBindings.add(new EditAccountPresenterBinding());
        return mBindings;
    }

    // Binds the fragment's "editAccountPresenter" field.
    public class EditAccountPresenterBinding extends f.d.a.k.a {
        public EditAccountPresenterBinding() {
            super(
                    "editAccountPresenter",
                    null,
                    ProfilePresenter.class
            );
        }

        /**
         * Throws ClassCastException unless target is a CompleteProfileDialogFragment and value a
         * ProfilePresenter.
         */
        @Override
        public void a(
                Object target,
                BasePresenter value) {
            ((CompleteProfileDialogFragment) target).presenter = (ProfilePresenter) value;
        }

        @Override
        public BasePresenter b(
                Object target) {
            // Returns a new ProfilePresenter on every call; no instance is shared.
            return new ProfilePresenter();
        }
    }
}
