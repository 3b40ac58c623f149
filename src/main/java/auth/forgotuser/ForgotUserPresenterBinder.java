package auth.forgotuser;

import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;

import app.recover.username.ForgotUsernamePresenter;
import app.ui.mvp.BasePresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the injector which presenters ForgotUserActivity needs; this screen has just one.
 */
public class ForgotUserPresenterBinder extends g_2<ForgotUserActivity> {
    @Override
    public List<f.d.a.k.a<ForgotUserActivity>> a() {
        List<f.d.a.k.a<ForgotUserActivity>> presenterBindings = new ArrayList<>(1);
        presenterBindings.add(new ForgotUserPresenterBinding());
        return presenterBindings;
    }


    public class ForgotUserPresenterBinding extends f.d.a.k.a  {
         public  ForgotUserPresenterBinding() {
            // The name "presenter" matches the activity field that a() assigns.
            super("presenter", null, ForgotUsernamePresenter.class);
        }


        @Override
        public void a( Object injectTarget,  BasePresenter presenter) {
            ((ForgotUserActivity)injectTarget).presenter = (ForgotUsernamePresenter) presenter;
        }

        @Override
        public  BasePresenter b(Object injectTarget) {
            ForgotUserActivity typedInjectTarget = (ForgotUserActivity)injectTarget;
            return new  ForgotUsernamePresenter();
        }
    }
 }
