/*
 * Tells the MVP framework how to supply EditAccountKeFragment's presenter: one LOCAL binding with
 * no tag, targeting the field named "presenter" and backed by ProfilePresenter2.
 */
package app.authmodule.editaccount.listeners;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import app.account.profile.ProfilePresenter2;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class EditAccountKePresenterProvider extends PresenterBinder<EditAccountKeFragment> {

    @Override
    public List<PresenterField<EditAccountKeFragment>> getPresenterFields() {
        // A one-element list, because the fragment has a single presenter field.
        List<PresenterField<EditAccountKeFragment>> l = new ArrayList(1);
        l.add(new EditAccountKePresenterBinding());
        return l;
    }

    public class EditAccountKePresenterBinding extends PresenterField {

        public EditAccountKePresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, ProfilePresenter2.class);
        }

        /**
         * Casts the target to EditAccountKeFragment and the presenter to ProfilePresenter2 before
         * assigning, so both types must match.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((EditAccountKeFragment) target).presenter = (ProfilePresenter2) presenter;
        }

        /**
         * A fresh ProfilePresenter2 is returned on every call, whatever the target.
         */
        @Override
        public BasePresenter providePresenter(Object target) {
            return new ProfilePresenter2();
        }
    }
}
