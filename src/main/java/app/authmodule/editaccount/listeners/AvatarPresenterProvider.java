/*
 * Tells the MVP framework how to supply EditAvatarFragment's presenter: one LOCAL binding with no
 * tag, for the field named "presenter", that builds an AvatarPresenter and assigns it to the
 * fragment.
 */
package app.authmodule.editaccount.listeners;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAvatarFragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import app.account.profile.AvatarPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class AvatarPresenterProvider extends PresenterBinder<EditAvatarFragment> {

    @Override
    public List<PresenterField<EditAvatarFragment>> getPresenterFields() {
        // Sized for the single binding this fragment has.
        List<PresenterField<EditAvatarFragment>> l = new ArrayList(1);
        l.add(new AvatarPresenterBinding());
        return l;
    }

    public class AvatarPresenterBinding extends PresenterField {

        public AvatarPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, AvatarPresenter.class);
        }

        /**
         * Casts both arguments, so the target must be an EditAvatarFragment and the presenter an
         * AvatarPresenter.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((EditAvatarFragment) target).presenter = (AvatarPresenter) presenter;
        }

        /**
         * Returns a new instance on each call and ignores the target.
         */
        @Override
        public BasePresenter providePresenter(Object target) {
            return new AvatarPresenter();
        }
    }
}
