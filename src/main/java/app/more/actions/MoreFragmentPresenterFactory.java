package app.more.actions;

import app.account.profile.ProfilePresenter3;
import app.account.profile.ProfilePresenter4;
import app.language.LanguageSettingsPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the three presenter bindings MoreFragment uses. Each binding creates a presenter and
 * assigns it to the matching field.
 */
public class MoreFragmentPresenterFactory extends f.d.a.g_2<MoreFragment> {

    @Override
    public List<f.d.a.k.a<MoreFragment>> a() {
        // Capacity 3 matches the three bindings added below.
        List<f.d.a.k.a<MoreFragment>> presenterBindings = new ArrayList<>(3);
        presenterBindings.add(new PresenterBinding());

        presenterBindings.add(new EditAccountPresenterBinding());
        presenterBindings.add(new EditAccountIoMPresenterBinding());
        return presenterBindings;
    }

    public class PresenterBinding extends f.d.a.k.a<MoreFragment> {

        public PresenterBinding() {
            super("presenter", null, LanguageSettingsPresenter.class);
        }

        @Override
        public void a(MoreFragment target, BasePresenter presenter) {
            // The cast must match the class given to super, or assignment throws
            // ClassCastException.
            target.presenter = (LanguageSettingsPresenter) presenter;
        }

        @Override
        public BasePresenter b(MoreFragment target) {
            // Builds a new presenter on every call and never reads the target.
            return new LanguageSettingsPresenter();
        }
    }


    public class EditAccountPresenterBinding extends f.d.a.k.a<MoreFragment> {

        public EditAccountPresenterBinding() {
            super("editAccountPresenter", null, ProfilePresenter3.class);
        }

        @Override
        public void a(MoreFragment target, BasePresenter presenter) {
            // Same pairing rule: ProfilePresenter3 here must match the class passed to super.
            target.editAccountPresenter = (ProfilePresenter3) presenter;
        }

        @Override
        public BasePresenter b(MoreFragment target) {
            return new ProfilePresenter3();
        }
    }

    public class EditAccountIoMPresenterBinding extends f.d.a.k.a<MoreFragment> {

        public EditAccountIoMPresenterBinding() {
            super("editAccountIoMPresenter", null, ProfilePresenter4.class);
        }

        @Override
        public void a(MoreFragment target, BasePresenter presenter) {
            // Same pairing rule: ProfilePresenter4 here must match the class passed to super.
            target.editAccountIoMPresenter = (ProfilePresenter4) presenter;
        }

        @Override
        public BasePresenter b(MoreFragment target) {
            return new ProfilePresenter4();
        }
    }
}
