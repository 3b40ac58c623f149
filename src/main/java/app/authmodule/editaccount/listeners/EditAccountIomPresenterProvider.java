/*
 * Tells the MVP framework how to supply EditAccountIomFragment's presenter: a single LOCAL binding
 * with no tag, for the field named "presenter", backed by ProfilePresenter4.
 */
package app.authmodule.editaccount.listeners;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomFragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import app.account.profile.ProfilePresenter4;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class EditAccountIomPresenterProvider extends PresenterBinder<EditAccountIomFragment> {

    @Override
    public List<PresenterField<EditAccountIomFragment>> getPresenterFields() {
        // Holds exactly one binding, matching the fragment's one presenter field.
        List<PresenterField<EditAccountIomFragment>> l = new ArrayList(1);
        l.add(new EditAccountIomPresenterBinding());
        return l;
    }

    public class EditAccountIomPresenterBinding extends PresenterField {

        public EditAccountIomPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, ProfilePresenter4.class);
        }

        /**
         * Both casts must succeed: the target has to be an EditAccountIomFragment and the
         * presenter a ProfilePresenter4.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((EditAccountIomFragment) target).presenter = (ProfilePresenter4) presenter;
        }

        /**
         * Creates a new ProfilePresenter4 each time; the target argument is not used.
         */
        @Override
        public BasePresenter providePresenter(Object target) {
            return new ProfilePresenter4();
        }
    }
}
