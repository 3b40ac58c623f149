package app.auth.ui.listeners;

import app.login.presenter.LoginPresenter;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.authmodule.ui.TCDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter binding for TCDialogFragment; exactly one binding is listed.
 */
public class TcDialogPresenterProvider extends f.d.a.g_2<TCDialogFragment> {
    @Override
    public List<f.d.a.k.a<TCDialogFragment>> a() {
        List<f.d.a.k.a<TCDialogFragment>> mBindings = new ArrayList<>(1);
        mBindings.add(new TcDialogPresenterBinding());
        return mBindings;
    }

    // Binds the fragment's "presenter" field.
    public class TcDialogPresenterBinding extends f.d.a.k.a {
        public TcDialogPresenterBinding() {
            super(
                    "presenter",
                    null,
                    LoginPresenter.class
            );
        }

        /**
         * Throws ClassCastException unless target is a TCDialogFragment and value a
         * LoginPresenter.
         */
        @Override
        public void a(
                Object target,
                BasePresenter value) {
            ((TCDialogFragment) target).presenter = (LoginPresenter) value;
        }

        @Override
        public BasePresenter b(
                Object target) {
            // Returns a new LoginPresenter on every call; no instance is shared.
            return new LoginPresenter();
        }
    }
}
