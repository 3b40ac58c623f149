package app.authmodule.editaccount.listeners;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment;

import app.di.registry.PresenterProvider;
import app.di.registry.binding.PresenterBindingBase;
import app.account.profile.ProfilePresenter2;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies exactly one binding. It creates a ProfilePresenter2 and assigns it to
 * EditAccountKeFragment.presenter.
 */
public class EditAccountKePresenterProvider extends PresenterProvider<EditAccountKeFragment> {

    @Override
    public List<PresenterBindingBase<EditAccountKeFragment>> getPresenterBindings() {
        List<PresenterBindingBase<EditAccountKeFragment>> l = new ArrayList(1);
        l.add(new EditAccountKePresenterBinding());
        return l;
    }

    public class EditAccountKePresenterBinding extends PresenterBindingBase {

        public EditAccountKePresenterBinding() {
            // The name "presenter" matches the field that setPresenter assigns.
            super("presenter", null, ProfilePresenter2.class);
        }

        @Override
        public void setPresenter(Object target, BasePresenter presenter) {
            ((EditAccountKeFragment) target).presenter = (ProfilePresenter2) presenter;
        }

        /**
         * target is ignored, and each call returns a new instance.
         */
        @Override
        public BasePresenter createPresenter(Object target) {
            return new ProfilePresenter2();
        }
    }
}
