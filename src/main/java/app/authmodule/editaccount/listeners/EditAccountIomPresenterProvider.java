package app.authmodule.editaccount.listeners;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomFragment;

import app.di.registry.PresenterProvider;
import app.di.registry.binding.PresenterBindingBase;
import app.account.profile.ProfilePresenter4;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies exactly one binding. It creates a ProfilePresenter4 and assigns it to
 * EditAccountIomFragment.presenter.
 */
public class EditAccountIomPresenterProvider extends PresenterProvider<EditAccountIomFragment> {

    @Override
    public List<PresenterBindingBase<EditAccountIomFragment>> getPresenterBindings() {
        List<PresenterBindingBase<EditAccountIomFragment>> l = new ArrayList(1);
        l.add(new EditAccountIomPresenterBinding());
        return l;
    }

    public class EditAccountIomPresenterBinding extends PresenterBindingBase {

        public EditAccountIomPresenterBinding() {
            // The name "presenter" matches the field that setPresenter assigns.
            super("presenter", null, ProfilePresenter4.class);
        }

        @Override
        public void setPresenter(Object target, BasePresenter presenter) {
            ((EditAccountIomFragment) target).presenter = (ProfilePresenter4) presenter;
        }

        /**
         * target is ignored, and each call returns a new instance.
         */
        @Override
        public BasePresenter createPresenter(Object target) {
            return new ProfilePresenter4();
        }
    }
}
