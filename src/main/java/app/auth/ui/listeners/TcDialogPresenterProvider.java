/*
 * Gives Moxy the single presenter binding for the terms dialog fragment. The descriptor creates a
 * LoginPresenter, and bind casts it into the fragment's presenter field. That same presenter is
 * what TcDialog calls on back press.
 */
package app.auth.ui.listeners;

import app.login.presenter.LoginPresenter;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.authmodule.ui.TCDialogFragment;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class TcDialogPresenterProvider extends PresenterBinder<TCDialogFragment> {
    @Override
    public List<PresenterField<TCDialogFragment>> getPresenterFields() {
        // One entry for the one presenter field this fragment has.
        List<PresenterField<TCDialogFragment>> mBindings = new ArrayList<>(1);
        mBindings.add(new TcDialogPresenterBinding());
        return mBindings;
    }

    // Binds the fragment's "presenter" field.
    public class TcDialogPresenterBinding extends PresenterField {
        public TcDialogPresenterBinding() {
            // LOCAL with a null tag keeps the presenter scoped to this fragment's view state.
            super(
                    "presenter",
                    PresenterType.LOCAL, null,
                    LoginPresenter.class
            );
        }

        @Override
        public void bind(Object target,
                MvpPresenter value) {
            ((TCDialogFragment) target).presenter = (LoginPresenter) value;
        }

        @Override
        public BasePresenter providePresenter(
                Object target) {
            // Each call creates a fresh LoginPresenter; no instance is reused here.
            return new LoginPresenter();
        }
    }
}
