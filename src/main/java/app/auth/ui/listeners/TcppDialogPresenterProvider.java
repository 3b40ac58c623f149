/*
 * Gives Moxy the single presenter binding for the terms-and-privacy dialog fragment. The
 * descriptor creates a LoginPresenter, and bind casts it into the fragment's presenter field. That
 * same presenter is what TcppDialog uses on back press.
 */
package app.auth.ui.listeners;

import app.login.presenter.LoginPresenter;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.authmodule.ui.TCPPDialogFragment;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class TcppDialogPresenterProvider extends PresenterBinder<TCPPDialogFragment> {
    @Override
    public List<PresenterField<TCPPDialogFragment>> getPresenterFields() {
        // Holds the one binding this fragment declares.
        List<PresenterField<TCPPDialogFragment>> mBindings = new ArrayList<>(1);
        mBindings.add(new TcppDialogPresenterBinding());
        return mBindings;
    }

    // Binds the fragment's "presenter" field.
    public class TcppDialogPresenterBinding extends PresenterField {
        public TcppDialogPresenterBinding() {
            // LOCAL with a null tag scopes the presenter to this fragment's own view state.
            super(
                    "presenter",
                    PresenterType.LOCAL, null,
                    LoginPresenter.class
            );
        }

        @Override
        public void bind(Object target,
                MvpPresenter value) {
            ((TCPPDialogFragment) target).presenter = (LoginPresenter) value;
        }

        @Override
        public BasePresenter providePresenter(
                Object target) {
            // A new LoginPresenter on every call; nothing is cached here.
            return new LoginPresenter();
        }
    }
}
