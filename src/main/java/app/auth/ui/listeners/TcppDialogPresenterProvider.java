package app.auth.ui.listeners;

import app.login.presenter.LoginPresenter;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.authmodule.ui.TCPPDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter binding for TCPPDialogFragment; exactly one binding is listed.
 */
public class TcppDialogPresenterProvider extends f.d.a.g_2<TCPPDialogFragment> {
    @Override
    public List<f.d.a.k.a<TCPPDialogFragment>> a() {
        List<f.d.a.k.a<TCPPDialogFragment>> mBindings = new ArrayList<>(1);
        mBindings.add(new TcppDialogPresenterBinding());
        return mBindings;
    }

    // Binds the fragment's "presenter" field.
    public class TcppDialogPresenterBinding extends f.d.a.k.a {
        public TcppDialogPresenterBinding() {
            super(
                    "presenter",
                    null,
                    LoginPresenter.class
            );
        }

        /**
         * Throws ClassCastException unless target is a TCPPDialogFragment and value a
         * LoginPresenter.
         */
        @Override
        public void a(
                Object target,
                BasePresenter value) {
            ((TCPPDialogFragment) target).presenter = (LoginPresenter) value;
        }

        @Override
        public BasePresenter b(
                Object target) {
            // Returns a new LoginPresenter on every call; no instance is shared.
            return new LoginPresenter();
        }
    }
}
