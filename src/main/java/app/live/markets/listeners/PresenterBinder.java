/*
 * Moxy presenter binder for LiveMarketsFragment that declares two LOCAL presenter fields. For each
 * field, the library creates an instance through providePresenter and assigns it through bind. One
 * field creates a LiveEventPresenter and stores it in the fragment's presenter. The other creates
 * a JalveDorPresenter and stores it in marketOddsPresenter.
 */
package app.live.markets.listeners;

import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

import app.jalvedor.odds.JalveDorPresenter;
import app.live.event.LiveEventPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class PresenterBinder extends com.arellomobile.mvp.PresenterBinder<LiveMarketsFragment> {

    @Override
    public List<PresenterField<LiveMarketsFragment>> getPresenterFields() {
        // The list is sized for the two bindings added below.
        List<PresenterField<LiveMarketsFragment>> bindings = new ArrayList<>(2);
        bindings.add(new PresenterBinding());
        bindings.add(new MarketOddsPresenterBinding());
        return bindings;
    }

    /**
     * This is an inner, non-static class, so each instance keeps a reference to the enclosing
     * binder.
     */
    public class PresenterBinding extends PresenterField {

        public PresenterBinding() {
            // The name and class must match the field that bind() assigns below.
            super("presenter", PresenterType.LOCAL, null, LiveEventPresenter.class);
        }

        @Override
        public BasePresenter providePresenter(Object element) {
            // Each call returns a new LiveEventPresenter and takes no data from the fragment.
            LiveMarketsFragment target = (LiveMarketsFragment) element;
            return new LiveEventPresenter();
        }

        @Override
        public void bind(Object element, MvpPresenter presenter) {
            LiveMarketsFragment target = (LiveMarketsFragment) element;
            // The cast throws ClassCastException unless the library hands back a
            // LiveEventPresenter.
            target.presenter = (LiveEventPresenter)presenter;
        }
    }

    public class MarketOddsPresenterBinding extends PresenterField {

        public MarketOddsPresenterBinding() {
            // The LOCAL type and null tag match the binding above. The name matches the
            // marketOddsPresenter field that bind assigns.
            super("marketOddsPresenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
        }

        @Override
        public BasePresenter providePresenter(Object element) {
            LiveMarketsFragment target = (LiveMarketsFragment) element;
            // As above, each call builds a new instance and reads nothing from the fragment.
            return new JalveDorPresenter();
        }

        @Override
        public void bind(Object element, MvpPresenter presenter) {
            LiveMarketsFragment target = (LiveMarketsFragment) element;
            // Throws ClassCastException unless the presenter is a JalveDorPresenter.
            target.marketOddsPresenter = (JalveDorPresenter)presenter;
        }
    }
}
