package auth.login;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

import app.login.LoginPresenter;
import app.ui.mvp.BasePresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the injector which presenter LoginFragment needs; this screen has just one.
 */
public class LoginPresenterBinder extends g_2<LoginFragment> {
    @Override
    public List<f.d.a.k.a<LoginFragment>> a() {
        List<f.d.a.k.a<LoginFragment>> presenterBindings = new ArrayList<>(1);
        presenterBindings.add(new LoginPresenterBinding());
        return presenterBindings;
    }


    public class LoginPresenterBinding extends f.d.a.k.a  {
         public  LoginPresenterBinding() {
            // The name "presenter" matches the fragment field that a() assigns.
            super("presenter", null, LoginPresenter.class);
        }


        @Override
        public void a( Object injectTarget,  BasePresenter presenter) {
            ((LoginFragment)injectTarget).presenter = (LoginPresenter) presenter;
        }

        @Override
        public  BasePresenter b(Object injectTarget) {
            LoginFragment typedInjectTarget = (LoginFragment)injectTarget;
            return new  LoginPresenter();
        }
    }
 }
