/*
 * Tells the MVP framework how to supply EditAccountFragment's presenter: a single LOCAL binding
 * with no tag, for the field named "presenter", backed by ProfilePresenter3.
 */
package app.authmodule.editaccount.listeners;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import app.account.profile.ProfilePresenter3;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class EditAccountPresenterProvider extends PresenterBinder<EditAccountFragment> {

    @Override
    public List<PresenterField<EditAccountFragment>> getPresenterFields() {
        // Holds one binding, matching the fragment's single presenter field.
        List<PresenterField<EditAccountFragment>> l = new ArrayList(1);
        l.add(new EditAccountPresenterBinding());
        return l;
    }

    public class EditAccountPresenterBinding extends PresenterField {

        public EditAccountPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, ProfilePresenter3.class);
        }

        /**
         * Both casts must succeed: the target has to be an EditAccountFragment and the presenter a
         * ProfilePresenter3.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((EditAccountFragment) target).presenter = (ProfilePresenter3) presenter;
        }

        /**
         * Each call builds a new ProfilePresenter3; the target is unused.
         */
        @Override
        public BasePresenter providePresenter(Object target) {
            return new ProfilePresenter3();
        }
    }
}
