package funds.adyen;

import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;

import app.ui.mvp.BasePresenter;
import app.funds.mvp.funds.adyen.AdyenPresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One binding for AdyenWebActivity keyed "presenter". b() builds a new AdyenPresenter on every
 * call.
 */
public class AdyenWebModule extends g_2<AdyenWebActivity> {
    @Override // f.d.a.g_2
    public List<f.d.a.k.a<AdyenWebActivity>> a() {
        List<f.d.a.k.a<AdyenWebActivity>> bindings = new ArrayList<>(1);
        bindings.add(new AdyenPresenterProvider());
        return bindings;
    }

    public class AdyenPresenterProvider extends f.d.a.k.a {
        public AdyenPresenterProvider() {
            super("presenter", null, AdyenPresenter.class);
        }

        @Override // f.d.a.k.a
        public void a(Object view, BasePresenter presenter) {
            AdyenWebActivity activity = (AdyenWebActivity) view;
            AdyenPresenter adyenPresenter = (AdyenPresenter) presenter;
            Objects.requireNonNull(activity);
        }

        @Override // f.d.a.k.a
        public BasePresenter b(Object view) {
            return new AdyenPresenter();
        }
    }
}
