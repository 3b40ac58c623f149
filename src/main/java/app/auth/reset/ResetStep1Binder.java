/*
 * Tells the MVP library how the first reset-password step gets its presenter. The single field
 * creates a ResetPasswordPresenter on demand under the "presenterStep1" key. It then writes the
 * presenter into the fragment's presenter field, and LOCAL scopes it to this fragment.
 */
package app.auth.reset;

import app.auth.resetpassword.ResetPasswordPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordStep1Fragment;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class ResetStep1Binder extends PresenterBinder<ResetPasswordStep1Fragment> {
    @Override
    public List<PresenterField<ResetPasswordStep1Fragment>> getPresenterFields() {
        // Capacity 1 matches the single binding added next.
        final List<PresenterField<ResetPasswordStep1Fragment>> list = new ArrayList<>(1);
        list.add(new Step1PresenterBinding());
        return list;
    }

    @SuppressWarnings("unchecked")
    public class Step1PresenterBinding extends PresenterField {

        public Step1PresenterBinding() {
            // The class passed here must match the cast in bind(), which assigns a
            // ResetPasswordPresenter.
            super("presenterStep1", PresenterType.LOCAL, null, ResetPasswordPresenter.class);
        }

        @Override
        public void bind(Object container, MvpPresenter presenter) {
            ((ResetPasswordStep1Fragment) container).presenter = (ResetPasswordPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object container) {
            // Returns a new instance on every call; any reuse under the key is left to the
            // library's presenter store.
            return new ResetPasswordPresenter();
        }
    }
}
