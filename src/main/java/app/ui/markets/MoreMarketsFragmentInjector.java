package app.ui.markets;

import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import app.ui.mvp.BasePresenter;
import app.jalvedor.market.MatchesPresenter;

import java.util.ArrayList;
import java.util.List;

public class MoreMarketsFragmentInjector extends f.d.a.g_2<MoreMarketsFragment> {

    @Override
    public List<f.d.a.k.a<MoreMarketsFragment>> a() {
        // Capacity 1 matches the single binding added below.
        List<f.d.a.k.a<MoreMarketsFragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends f.d.a.k.a<MoreMarketsFragment> {

        public PresenterBinding() {
            // The "presenter" key fills MoreMarketsFragment.presenter, and MatchesPresenter must
            // match the cast in the assignment.
            super("presenter", null, MatchesPresenter.class);
        }

        @Override
        public void a(MoreMarketsFragment object, BasePresenter presenter) {
            object.presenter = (MatchesPresenter) presenter;
        }

        @Override
        public BasePresenter b(MoreMarketsFragment object) {
            // Builds a new MatchesPresenter on every call; nothing is cached.
            return new MatchesPresenter();
        }
    }
}
