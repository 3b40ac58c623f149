/*
 * Tells the MVP library's PresenterBinder which presenters MoreFragment holds. The list has three
 * PresenterField entries, and each one names a fragment field, a LOCAL presenter type and a
 * presenter class. The library calls providePresenter to create a presenter and bind to store it
 * in the matching fragment field.
 */
package app.more.actions;

import app.account.profile.ProfilePresenter3;
import app.account.profile.ProfilePresenter4;
import app.language.LanguageSettingsPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class MoreFragmentPresenterFactory extends PresenterBinder<MoreFragment> {

    @Override
    public List<PresenterField<MoreFragment>> getPresenterFields() {
        // Capacity 3 matches the three bindings added below; adding another binding only needs one
        // more add call.
        List<PresenterField<MoreFragment>> presenterBindings = new ArrayList<>(3);
        presenterBindings.add(new PresenterBinding());

        presenterBindings.add(new EditAccountPresenterBinding());
        presenterBindings.add(new EditAccountIoMPresenterBinding());
        return presenterBindings;
    }

    /**
     * Binds LanguageSettingsPresenter to MoreFragment.presenter; as a non-static inner class it
     * can only be created through a factory instance, as getPresenterFields does.
     */
    public class PresenterBinding extends PresenterField<MoreFragment> {

        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, LanguageSettingsPresenter.class);
        }

        @Override
        public void bind(MoreFragment target, MvpPresenter presenter) {
            // The cast expects the presenter class given to super; a presenter of any other class
            // throws ClassCastException.
            target.presenter = (LanguageSettingsPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(MoreFragment target) {
            // Each call creates a new presenter and reads nothing from the target fragment.
            return new LanguageSettingsPresenter();
        }
    }


    /**
     * Binds ProfilePresenter3 to MoreFragment.editAccountPresenter, following the same pattern.
     */
    public class EditAccountPresenterBinding extends PresenterField<MoreFragment> {

        public EditAccountPresenterBinding() {
            super("editAccountPresenter", PresenterType.LOCAL, null, ProfilePresenter3.class);
        }

        @Override
        public void bind(MoreFragment target, MvpPresenter presenter) {
            target.editAccountPresenter = (ProfilePresenter3) presenter;
        }

        @Override
        public BasePresenter providePresenter(MoreFragment target) {
            return new ProfilePresenter3();
        }
    }

    /**
     * Binds ProfilePresenter4 to MoreFragment.editAccountIoMPresenter, following the same pattern.
     */
    public class EditAccountIoMPresenterBinding extends PresenterField<MoreFragment> {

        public EditAccountIoMPresenterBinding() {
            super("editAccountIoMPresenter", PresenterType.LOCAL, null, ProfilePresenter4.class);
        }

        @Override
        public void bind(MoreFragment target, MvpPresenter presenter) {
            target.editAccountIoMPresenter = (ProfilePresenter4) presenter;
        }

        @Override
        public BasePresenter providePresenter(MoreFragment target) {
            return new ProfilePresenter4();
        }
    }
}
