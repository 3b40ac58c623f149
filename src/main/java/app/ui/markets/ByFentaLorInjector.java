/*
 * Gives Moxy the three presenter fields of ByFentaLorEventFragment. Each nested binding passes its
 * field name and presenter class to super, builds a new presenter of that class in
 * providePresenter, and stores it with a cast in the fragment's field in bind. All three are
 * registered as LOCAL with a null presenter id.
 */
package app.ui.markets;

import com.evtario.sportpesa.ui.more_markets.ByFentaLorEventFragment;

import app.ui.mvp.BasePresenter;
import app.pelladex.presenter.PellaDexPresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.mobile.core.presenter.solsarix.details.FentalorDetailPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class ByFentaLorInjector extends PresenterBinder<ByFentaLorEventFragment> {

    @Override
    public List<PresenterField<ByFentaLorEventFragment>> getPresenterFields() {
        // Capacity 3 matches the three bindings added; pellaDexPresenter's binding is listed
        // first.
        List<PresenterField<ByFentaLorEventFragment>> bindings = new ArrayList<>(3);
        bindings.add(new PellaDexBinding());
        bindings.add(new MarketOddsBinding());
        bindings.add(new PresenterBinding());
        return bindings;
    }

    /**
     * Fills the fragment's presenter field with a FentalorDetailPresenter.
     */
    public class PresenterBinding extends PresenterField<ByFentaLorEventFragment> {

        public PresenterBinding() {
            // The tag string is the name of the fragment field that bind assigns; the class given
            // here, the one providePresenter builds and the one bind casts to must stay the same,
            // or the cast fails.
            super("presenter", PresenterType.LOCAL, null, FentalorDetailPresenter.class);
        }

        @Override
        public void bind(ByFentaLorEventFragment object, MvpPresenter presenter) {
            object.presenter = (FentalorDetailPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(ByFentaLorEventFragment object) {
            return new FentalorDetailPresenter();
        }
    }

    /**
     * Fills marketOddsPresenter with a JalveDorPresenter, the same presenter type
     * MoreMarketsInjector binds for the other markets fragment.
     */
    public class MarketOddsBinding extends PresenterField<ByFentaLorEventFragment> {

        public MarketOddsBinding() {
            // Filled here even though ByFentaLorEventCallback sends selection changes to
            // pellaDexPresenter instead.
            super("marketOddsPresenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
        }

        @Override
        public void bind(ByFentaLorEventFragment object, MvpPresenter presenter) {
            object.marketOddsPresenter = (JalveDorPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(ByFentaLorEventFragment object) {
            return new JalveDorPresenter();
        }
    }

    /**
     * Fills pellaDexPresenter with a PellaDexPresenter.
     */
    public class PellaDexBinding extends PresenterField<ByFentaLorEventFragment> {

        public PellaDexBinding() {
            // ByFentaLorEventCallback calls pellaDexPresenter on every selection change, so it
            // must be injected before any odds click.
            super("pellaDexPresenter", PresenterType.LOCAL, null, PellaDexPresenter.class);
        }

        @Override
        public void bind(ByFentaLorEventFragment object, MvpPresenter presenter) {
            object.pellaDexPresenter = (PellaDexPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(ByFentaLorEventFragment object) {
            return new PellaDexPresenter();
        }
    }
}
