/*
 * Gives the presenter library the single binding for the login fragment. providePresenter creates
 * a LoginPresenter, and bind writes it into the fragment's presenter field.
 */
package auth.login;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

import app.login.LoginPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class LoginPresenterBinder extends PresenterBinder<LoginFragment> {
    @Override
    public List<PresenterField<LoginFragment>> getPresenterFields() {
        // Capacity 1 matches the one binding added on the next line.
        List<PresenterField<LoginFragment>> presenterBindings = new ArrayList<>(1);
        presenterBindings.add(new LoginPresenterBinding());
        return presenterBindings;
    }


    public class LoginPresenterBinding extends PresenterField  {
         public  LoginPresenterBinding() {
            // The name "presenter" matches the fragment field that bind() assigns.
            super("presenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }


        /**
         * The cast must match LoginPresenter as given to the super constructor, or it throws
         * ClassCastException.
         */
        @Override
        public void bind(Object injectTarget,  MvpPresenter presenter) {
            ((LoginFragment)injectTarget).presenter = (LoginPresenter) presenter;
        }

        /**
         * Builds a new LoginPresenter with no arguments, taking nothing from the fragment.
         */
        @Override
        public  BasePresenter providePresenter(Object injectTarget) {
            LoginFragment typedInjectTarget = (LoginFragment)injectTarget;
            return new  LoginPresenter();
        }
    }
 }
