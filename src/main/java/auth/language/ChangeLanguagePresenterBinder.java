package auth.language;

import com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment;

import app.account.profile.ProfilePresenter3;
import app.account.profile.ProfilePresenter4;
import app.ui.mvp.BasePresenter;
import app.ui.status.ChangeLanguagePresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the three presenters that ChangeLanguageFragment needs, one binding for each field.
 */
public class ChangeLanguagePresenterBinder extends g_2<ChangeLanguageFragment> {
    @Override
    public List<f.d.a.k.a<ChangeLanguageFragment>> a() {
        // The capacity of 3 matches the three bindings added below.
        List<f.d.a.k.a<ChangeLanguageFragment>> presenterBindings = new ArrayList<>(3);
        presenterBindings.add(new ChangeLanguagePresenterBinding());
        presenterBindings.add(new EditAccountPresenterBinding());
        presenterBindings.add(new EditAccountIoMPresenterBinding());
        return presenterBindings;
    }


    /**
     * Binds the fragment's language presenter.
     */
    public class ChangeLanguagePresenterBinding extends f.d.a.k.a  {
         public  ChangeLanguagePresenterBinding() {
            // Each binding's name matches the fragment field its a() writes to. Renaming a field
            // without renaming its binding would leave the two mismatched.
            super("presenter", null, ChangeLanguagePresenter.class);
        }


        @Override
        public void a( Object injectTarget,  BasePresenter presenter) {
            ((ChangeLanguageFragment)injectTarget).presenter = (ChangeLanguagePresenter) presenter;
        }

        @Override
        public  BasePresenter b(Object injectTarget) {
            ChangeLanguageFragment typedInjectTarget = (ChangeLanguageFragment)injectTarget;
            return new  ChangeLanguagePresenter();
        }
    }

    /**
     * Binds ProfilePresenter3 to the editAccountPresenter field.
     */
    public class EditAccountPresenterBinding extends f.d.a.k.a  {
         public  EditAccountPresenterBinding() {
            super("editAccountPresenter", null, ProfilePresenter3.class);
        }


        @Override
        public void a( Object injectTarget,  BasePresenter presenter) {
            ((ChangeLanguageFragment)injectTarget).editAccountPresenter = (ProfilePresenter3) presenter;
        }

        @Override
        public  BasePresenter b(Object injectTarget) {
            ChangeLanguageFragment typedInjectTarget = (ChangeLanguageFragment)injectTarget;
            return new  ProfilePresenter3();
        }
    }

    /**
     * Binds ProfilePresenter4 to the editAccountIoMPresenter field. The cast in a() must match the
     * type given here.
     */
    public class EditAccountIoMPresenterBinding extends f.d.a.k.a  {
         public  EditAccountIoMPresenterBinding() {
            super("editAccountIoMPresenter", null, ProfilePresenter4.class);
        }


        @Override
        public void a( Object injectTarget,  BasePresenter presenter) {
            ((ChangeLanguageFragment)injectTarget).editAccountIoMPresenter = (ProfilePresenter4) presenter;
        }

        @Override
        public  BasePresenter b(Object injectTarget) {
            ChangeLanguageFragment typedInjectTarget = (ChangeLanguageFragment)injectTarget;
            return new  ProfilePresenter4();
        }
    }
 }
