/*
 * Declares the three presenters the change-language fragment holds: one language presenter and two
 * profile presenters. The library takes the list from getPresenterFields, gets each instance from
 * providePresenter and stores it through bind into a fragment field. All three are LOCAL with a
 * null id. Every provider builds a new instance with a no-argument constructor, so none of them
 * depends on the fragment's state.
 */
package auth.language;

import com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment;

import app.account.profile.ProfilePresenter3;
import app.account.profile.ProfilePresenter4;
import app.ui.mvp.BasePresenter;
import app.ui.status.ChangeLanguagePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class ChangeLanguagePresenterBinder extends PresenterBinder<ChangeLanguageFragment> {
    @Override
    public List<PresenterField<ChangeLanguageFragment>> getPresenterFields() {
        // Capacity 3 matches the three bindings added below; adding a presenter to this fragment
        // means adding its binding here too.
        List<PresenterField<ChangeLanguageFragment>> presenterBindings = new ArrayList<>(3);
        presenterBindings.add(new ChangeLanguagePresenterBinding());
        presenterBindings.add(new EditAccountPresenterBinding());
        presenterBindings.add(new EditAccountIoMPresenterBinding());
        return presenterBindings;
    }


    public class ChangeLanguagePresenterBinding extends PresenterField  {
         public  ChangeLanguagePresenterBinding() {
            // Each binding's name matches the fragment field its bind() writes to. Renaming a field
            // without renaming its binding would leave the two mismatched.
            super("presenter", PresenterType.LOCAL, null, ChangeLanguagePresenter.class);
        }


        @Override
        public void bind(Object injectTarget,  MvpPresenter presenter) {
            ((ChangeLanguageFragment)injectTarget).presenter = (ChangeLanguagePresenter) presenter;
        }

        @Override
        public  BasePresenter providePresenter(Object injectTarget) {
            ChangeLanguageFragment typedInjectTarget = (ChangeLanguageFragment)injectTarget;
            return new  ChangeLanguagePresenter();
        }
    }

    public class EditAccountPresenterBinding extends PresenterField  {
         public  EditAccountPresenterBinding() {
            // bind() below stores this ProfilePresenter3 in the fragment's userPresenter field.
            super("editAccountPresenter", PresenterType.LOCAL, null, ProfilePresenter3.class);
        }


        /**
         * A presenter of any type other than ProfilePresenter3 makes this cast throw
         * ClassCastException.
         */
        @Override
        public void bind(Object injectTarget,  MvpPresenter presenter) {
            ((ChangeLanguageFragment)injectTarget).userPresenter = (ProfilePresenter3) presenter;
        }

        /**
         * Like the other providers, returns a fresh instance built without any input from the
         * fragment.
         */
        @Override
        public  BasePresenter providePresenter(Object injectTarget) {
            ChangeLanguageFragment typedInjectTarget = (ChangeLanguageFragment)injectTarget;
            return new  ProfilePresenter3();
        }
    }

    /**
     * Binds ProfilePresenter4 to the editAccountIoMPresenter field. The cast in bind() must match the
     * type given here.
     */
    public class EditAccountIoMPresenterBinding extends PresenterField  {
         public  EditAccountIoMPresenterBinding() {
            super("editAccountIoMPresenter", PresenterType.LOCAL, null, ProfilePresenter4.class);
        }


        /**
         * Stores the ProfilePresenter4 in socialPresenter, the second profile presenter the
         * fragment holds.
         */
        @Override
        public void bind(Object injectTarget,  MvpPresenter presenter) {
            ((ChangeLanguageFragment)injectTarget).socialPresenter = (ProfilePresenter4) presenter;
        }

        /**
         * Each call yields a new ProfilePresenter4; the cast target above takes no part in
         * building it.
         */
        @Override
        public  BasePresenter providePresenter(Object injectTarget) {
            ChangeLanguageFragment typedInjectTarget = (ChangeLanguageFragment)injectTarget;
            return new  ProfilePresenter4();
        }
    }
 }
