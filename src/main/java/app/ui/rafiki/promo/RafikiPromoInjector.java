package app.ui.rafiki.promo;

import com.evtario.sportpesa.ui.more.rafiki_promo.RafikiPromoFragment;

import app.ui.mvp.BasePresenter;
import app.mvp.view.commands.RafikiPresenter;

import java.util.ArrayList;
import java.util.List;

public class RafikiPromoInjector extends f.d.a.g_2<RafikiPromoFragment> {

    @Override
    public List<f.d.a.k.a<RafikiPromoFragment>> a() {
        // Capacity 1 matches the single binding added below.
        List<f.d.a.k.a<RafikiPromoFragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends f.d.a.k.a<RafikiPromoFragment> {

        public PresenterBinding() {
            // The "presenter" key names the fragment field this binding fills, and the class must
            // match the cast in the assignment below.
            super("presenter", null, RafikiPresenter.class);
        }

        @Override
        public void a(RafikiPromoFragment object, BasePresenter presenter) {
            object.presenter = (RafikiPresenter) presenter;
        }

        @Override
        public BasePresenter b(RafikiPromoFragment object) {
            // Builds a new presenter on every call; nothing is cached here.
            return new RafikiPresenter();
        }
    }
}
