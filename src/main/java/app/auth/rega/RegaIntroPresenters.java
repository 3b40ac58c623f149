package app.auth.rega;

import com.evtario.sportpesa.authmodule.ui.rega.RegaIntroFragment;

import app.auth.messages.ResetPasswordPresenter;
import app.ui.mvp.BasePresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the single provider for RegaIntroFragment, which fills its presenter field with a
 * ResetPasswordPresenter.
 */
public class RegaIntroPresenters extends g_2<RegaIntroFragment> {
    @Override
    public List<f.d.a.k.a<RegaIntroFragment>> a() {
        ArrayList<f.d.a.k.a<RegaIntroFragment>> fragportList = new ArrayList<>(1);

        fragportList.add(new IntroPresenterProvider());

        return fragportList;
    }

    public class IntroPresenterProvider extends f.d.a.k.a {
        public IntroPresenterProvider() {
            super("presenter", null, ResetPasswordPresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((RegaIntroFragment) target).presenter = (ResetPasswordPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            // The cast throws ClassCastException for a target of another type.
            RegaIntroFragment fragment = (RegaIntroFragment) target;
            return new ResetPasswordPresenter();
        }
    }
}
