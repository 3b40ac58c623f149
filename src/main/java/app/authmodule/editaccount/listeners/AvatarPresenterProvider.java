package app.authmodule.editaccount.listeners;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAvatarFragment;

import app.di.registry.PresenterProvider;
import app.di.registry.binding.PresenterBindingBase;
import app.account.profile.AvatarPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies exactly one binding. It creates an AvatarPresenter and assigns it to
 * EditAvatarFragment.presenter.
 */
public class AvatarPresenterProvider extends PresenterProvider<EditAvatarFragment> {

    @Override
    public List<PresenterBindingBase<EditAvatarFragment>> getPresenterBindings() {
        List<PresenterBindingBase<EditAvatarFragment>> l = new ArrayList(1);
        l.add(new AvatarPresenterBinding());
        return l;
    }

    public class AvatarPresenterBinding extends PresenterBindingBase {

        public AvatarPresenterBinding() {
            // The name "presenter" matches the field that setPresenter assigns.
            super("presenter", null, AvatarPresenter.class);
        }

        @Override
        public void setPresenter(Object target, BasePresenter presenter) {
            ((EditAvatarFragment) target).presenter = (AvatarPresenter) presenter;
        }

        /**
         * target is ignored, and each call returns a new instance.
         */
        @Override
        public BasePresenter createPresenter(Object target) {
            return new AvatarPresenter();
        }
    }
}
