/*
 * Tells the MVP framework how to supply VerifyIdentityFragment's presenter: one LOCAL binding with
 * no tag, for the field named "presenter", backed by ProfilePresenter.
 */
package app.authmodule.editaccount.listeners;

import com.evtario.sportpesa.authmodule.ui.edit_account.VerifyIdentityFragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import app.account.profile.ProfilePresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class VerifyIdentityPresenterProvider  extends PresenterBinder<VerifyIdentityFragment> {

    @Override
    public List<PresenterField<VerifyIdentityFragment>> getPresenterFields() {
        // A one-element list, since the fragment has a single presenter field.
        List<PresenterField<VerifyIdentityFragment>> l = new ArrayList(1);
        l.add(new VerifyIdentityPresenterBinding());
        return l;
    }

    public class VerifyIdentityPresenterBinding extends PresenterField {

        public VerifyIdentityPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, ProfilePresenter.class);
        }

        /**
         * Casts the target to VerifyIdentityFragment and the presenter to ProfilePresenter before
         * assigning, so both types must match.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((VerifyIdentityFragment) target).presenter = (ProfilePresenter) presenter;
        }

        /**
         * Returns a new ProfilePresenter on every call, without using the target.
         */
        @Override
        public BasePresenter providePresenter(Object target) {
            return new ProfilePresenter();
        }
    }
}
