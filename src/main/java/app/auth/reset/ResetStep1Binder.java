package app.auth.reset;

import app.auth.resetpassword.ResetPasswordPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordStep1Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies one presenter binding for ResetPasswordStep1Fragment, under the key "presenterStep1".
 */
public class ResetStep1Binder extends f.d.a.g_2<ResetPasswordStep1Fragment> {
    @Override
    public List<f.d.a.k.a<ResetPasswordStep1Fragment>> a() {
        final List<f.d.a.k.a<ResetPasswordStep1Fragment>> list = new ArrayList<>(1);
        list.add(new Step1PresenterBinding());
        return list;
    }

    @SuppressWarnings("unchecked")
    public class Step1PresenterBinding extends f.d.a.k.a {

        public Step1PresenterBinding() {
            // The class passed here must match the cast in a(), which assigns a
            // ResetPasswordPresenter.
            super("presenterStep1", null, ResetPasswordPresenter.class);
        }

        @Override
        public void a(Object container, BasePresenter presenter) {
            ((ResetPasswordStep1Fragment) container).presenter = (ResetPasswordPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object container) {
            // Returns a new presenter on every call; nothing is cached here.
            return new ResetPasswordPresenter();
        }
    }
}
