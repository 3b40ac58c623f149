package app.auth.registration.presenters;

import com.evtario.sportpesa.authmodule.ui.registration.CodeConfirmFragment;

import app.login.LoginPresenter;
import app.client.modules.auth.presenter.register.CodeConfirmPresenter;
import app.auth.register.RegistrationStepPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Three bindings for CodeConfirmFragment: code confirmation, login and registration step
 * presenters.
 */
public class CodeConfirmPresenterProvider extends f.d.a.g_2<CodeConfirmFragment> {

    @Override
    public List<f.d.a.k.a<CodeConfirmFragment>> a() {
        final List<f.d.a.k.a<CodeConfirmFragment>> bindings = new ArrayList<>(3);
        bindings.add(new CodeConfirmPresenterBinding());
        bindings.add(new CodeConfirmLoginPresenterBinding());
        bindings.add(new CodeConfirmRequestPresenterBinding());
        return bindings;
    }

    public class CodeConfirmPresenterBinding extends f.d.a.k.a {
        public CodeConfirmPresenterBinding() {
            // Key "presenter" matches the presenter field.
            super("presenter", null, CodeConfirmPresenter.class);
        }

        @Override
        public void a(Object service, BasePresenter presenter) {
            ((CodeConfirmFragment) service).presenter = (CodeConfirmPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object service) {
            // Each binding's b() builds a new presenter per call and ignores service.
            return new CodeConfirmPresenter();
        }
    }

    public class CodeConfirmLoginPresenterBinding extends f.d.a.k.a {
        public CodeConfirmLoginPresenterBinding() {
            // Key "loginPresenter" fills the loginPresenter field.
            super("loginPresenter", null, LoginPresenter.class);
        }

        @Override
        public void a(Object service, BasePresenter presenter) {
            ((CodeConfirmFragment) service).loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object service) {
            return new LoginPresenter();
        }
    }

    public class CodeConfirmRequestPresenterBinding extends f.d.a.k.a {
        public CodeConfirmRequestPresenterBinding() {
            // Key "requestCodePresenter" fills registrationPresenter with a
            // RegistrationStepPresenter, so the key, field and class names all differ.
            super("requestCodePresenter", null, RegistrationStepPresenter.class);
        }

        @Override
        public void a(Object service, BasePresenter presenter) {
            ((CodeConfirmFragment) service).registrationPresenter = (RegistrationStepPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object service) {
            return new RegistrationStepPresenter();
        }
    }
}
