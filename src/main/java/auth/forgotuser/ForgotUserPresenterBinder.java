/*
 * Supplies the presenter library with the single binding for the forgot-username screen. The
 * binding creates a ForgotUsernamePresenter in providePresenter and writes it into the activity's
 * presenter field in bind, so the activity never builds its own presenter.
 */
package auth.forgotuser;

import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;

import app.recover.username.ForgotUsernamePresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class ForgotUserPresenterBinder extends PresenterBinder<ForgotUserActivity> {
    @Override
    public List<PresenterField<ForgotUserActivity>> getPresenterFields() {
        // Capacity 1 matches the single binding added; a new presenter on this screen needs its
        // own binding added here.
        List<PresenterField<ForgotUserActivity>> presenterBindings = new ArrayList<>(1);
        presenterBindings.add(new ForgotUserPresenterBinding());
        return presenterBindings;
    }


    public class ForgotUserPresenterBinding extends PresenterField  {
         public  ForgotUserPresenterBinding() {
            // The name "presenter" matches the activity field that bind() assigns.
            super("presenter", PresenterType.LOCAL, null, ForgotUsernamePresenter.class);
        }


        /**
         * The cast must match the class passed to the super constructor, or binding throws
         * ClassCastException.
         */
        @Override
        public void bind(Object injectTarget,  MvpPresenter presenter) {
            ((ForgotUserActivity)injectTarget).presenter = (ForgotUsernamePresenter) presenter;
        }

        /**
         * Returns a new presenter built with no arguments, so nothing from the activity's state
         * goes into it.
         */
        @Override
        public  BasePresenter providePresenter(Object injectTarget) {
            ForgotUserActivity typedInjectTarget = (ForgotUserActivity)injectTarget;
            return new  ForgotUsernamePresenter();
        }
    }
 }
