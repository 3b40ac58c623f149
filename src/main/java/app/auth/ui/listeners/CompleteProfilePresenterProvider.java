/*
 * Supplies Moxy with the presenter binding for the complete-profile dialog fragment.
 * getPresenterFields returns one field descriptor. Its providePresenter creates a
 * ProfilePresenter3, and its bind casts and stores that presenter into the fragment. The field
 * name, presenter class and fragment type here must stay in step with the fragment, because each
 * mismatch surfaces only at runtime as a failed cast.
 */
package app.auth.ui.listeners;

import app.account.profile.ProfilePresenter3;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class CompleteProfilePresenterProvider extends PresenterBinder<CompleteProfileDialogFragment> {
    @Override
    public List<PresenterField<CompleteProfileDialogFragment>> getPresenterFields() {
        // Sized for the single binding this fragment needs; each extra presenter field would need
        // its own entry here.
        List<PresenterField<CompleteProfileDialogFragment>> mBindings = new ArrayList<>(1);
        mBindings.add(new EditAccountPresenterBinding());
        return mBindings;
    }

    // Binds the fragment's "editAccountPresenter" field.
    public class EditAccountPresenterBinding extends PresenterField {
        /**
         * LOCAL with a null tag ties the presenter to this fragment's own view state rather than
         * to a tag shared across views.
         */
        public EditAccountPresenterBinding() {
            super(
                    "editAccountPresenter",
                    PresenterType.LOCAL, null,
                    ProfilePresenter3.class
            );
        }

        /**
         * Throws ClassCastException unless target is a CompleteProfileDialogFragment and value a
         * ProfilePresenter3.
         */
        @Override
        public void bind(Object target,
                MvpPresenter value) {
            ((CompleteProfileDialogFragment) target).presenter = (ProfilePresenter3) value;
        }

        @Override
        public BasePresenter providePresenter(
                Object target) {
            // Returns a new ProfilePresenter3 on every call; no instance is shared.
            return new ProfilePresenter3();
        }
    }
}
