package app.authmodule.editaccount.listeners;

import com.evtario.sportpesa.authmodule.ui.edit_account.VerifyIdentityFragment;

import app.di.registry.PresenterProvider;
import app.di.registry.binding.PresenterBindingBase;
import app.account.profile.ProfilePresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies exactly one binding. It creates a ProfilePresenter and assigns it to
 * VerifyIdentityFragment.presenter.
 */
public class VerifyIdentityPresenterProvider  extends PresenterProvider<VerifyIdentityFragment> {

    @Override
    public List<PresenterBindingBase<VerifyIdentityFragment>> getPresenterBindings() {
        List<PresenterBindingBase<VerifyIdentityFragment>> l = new ArrayList(1);
        l.add(new VerifyIdentityPresenterBinding());
        return l;
    }

    public class VerifyIdentityPresenterBinding extends PresenterBindingBase {

        public VerifyIdentityPresenterBinding() {
            // The name "presenter" matches the field that setPresenter assigns.
            super("presenter", null, ProfilePresenter.class);
        }

        @Override
        public void setPresenter(Object target, BasePresenter presenter) {
            ((VerifyIdentityFragment) target).presenter = (ProfilePresenter) presenter;
        }

        /**
         * target is ignored, and each call returns a new instance.
         */
        @Override
        public BasePresenter createPresenter(Object target) {
            return new ProfilePresenter();
        }
    }
}
