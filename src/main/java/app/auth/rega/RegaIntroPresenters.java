/*
 * Moxy presenter binder for RegaIntroFragment with a single LOCAL field, keyed "presenter" with a
 * null id. When the library needs a presenter it calls providePresenter, which returns a new
 * ResetPasswordPresenter without reading the fragment. bind then casts the target and stores that
 * instance in the fragment's presenter field. A presenter of another type reaching bind throws
 * ClassCastException.
 */
package app.auth.rega;

import com.evtario.sportpesa.authmodule.ui.rega.RegaIntroFragment;

import app.auth.messages.ResetPasswordPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class RegaIntroPresenters extends PresenterBinder<RegaIntroFragment> {
    @Override
    public List<PresenterField<RegaIntroFragment>> getPresenterFields() {
        ArrayList<PresenterField<RegaIntroFragment>> fragportList = new ArrayList<>(1);

        fragportList.add(new IntroPresenterProvider());

        return fragportList;
    }

    public class IntroPresenterProvider extends PresenterField {
        public IntroPresenterProvider() {
            super("presenter", PresenterType.LOCAL, null, ResetPasswordPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((RegaIntroFragment) target).presenter = (ResetPasswordPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            RegaIntroFragment fragment = (RegaIntroFragment) target;
            return new ResetPasswordPresenter();
        }
    }
}
