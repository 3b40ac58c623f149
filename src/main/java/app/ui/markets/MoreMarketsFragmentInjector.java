/*
 * Gives Moxy the single presenter field of MoreMarketsFragment: its nested binding builds a new
 * MatchesPresenter in providePresenter and stores it, cast, in the fragment's presenter field in
 * bind.
 */
package app.ui.markets;

import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import app.ui.mvp.BasePresenter;
import app.jalvedor.market.MatchesPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class MoreMarketsFragmentInjector extends PresenterBinder<MoreMarketsFragment> {

    @Override
    public List<PresenterField<MoreMarketsFragment>> getPresenterFields() {
        List<PresenterField<MoreMarketsFragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends PresenterField<MoreMarketsFragment> {

        public PresenterBinding() {
            // Registered as LOCAL with a null presenter id; the class passed here must match what
            // providePresenter returns and what bind casts to.
            super("presenter", PresenterType.LOCAL, null, MatchesPresenter.class);
        }

        @Override
        public void bind(MoreMarketsFragment object, MvpPresenter presenter) {
            object.presenter = (MatchesPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(MoreMarketsFragment object) {
            return new MatchesPresenter();
        }
    }
}
