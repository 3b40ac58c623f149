package app.authmodule.editaccount.listeners;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;

import app.di.registry.PresenterProvider;
import app.di.registry.binding.PresenterBindingBase;
import app.account.profile.ProfilePresenter3;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies exactly one binding. It creates a ProfilePresenter3 and assigns it to
 * EditAccountFragment.presenter.
 */
public class EditAccountPresenterProvider extends PresenterProvider<EditAccountFragment> {

    @Override
    public List<PresenterBindingBase<EditAccountFragment>> getPresenterBindings() {
        List<PresenterBindingBase<EditAccountFragment>> l = new ArrayList(1);
        l.add(new EditAccountPresenterBinding());
        return l;
    }

    public class EditAccountPresenterBinding extends PresenterBindingBase {

        public EditAccountPresenterBinding() {
            // The name "presenter" matches the field that setPresenter assigns.
            super("presenter", null, ProfilePresenter3.class);
        }

        @Override
        public void setPresenter(Object target, BasePresenter presenter) {
            ((EditAccountFragment) target).presenter = (ProfilePresenter3) presenter;
        }

        /**
         * target is ignored, and every call yields a new presenter.
         */
        @Override
        public BasePresenter createPresenter(Object target) {
            return new ProfilePresenter3();
        }
    }
}
