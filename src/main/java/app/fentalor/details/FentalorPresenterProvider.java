package app.fentalor.details;

import com.evtario.sportpesa.ui.solsarix.fentalor_details.FentalorDetailFragment;

import app.ui.mvp.BasePresenter;
import app.mobile.core.presenter.pelladex.PellaDexPresenter;
import app.mobile.core.presenter.solsarix.details.FentalorDetailPresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one binding per presenter field of FentalorDetailFragment.
 */
public class FentalorPresenterProvider extends g_2<FentalorDetailFragment> {
    @Override public List<f.d.a.k.a<FentalorDetailFragment>> a() {
        // Capacity 3 matches the three bindings added below; a new presenter field needs its own
        // binding added here.
        List<f.d.a.k.a<FentalorDetailFragment>> list = new ArrayList<>(3);
        list.add(new FentalorPellaDexBinding());
        list.add(new FentalorMarketOddsBinding());
        list.add(new FentalorPresenterBinding());
        return list;
    }

    public class FentalorPresenterBinding extends f.d.a.k.a {
        public FentalorPresenterBinding() {
            // The name passed here matches the fragment field that a() assigns.
            super("presenter", null, FentalorDetailPresenter.class);
        }

        /**
         * The cast fails if a presenter of another type is handed in.
         */
        @Override public void a(Object instance, BasePresenter presenter) {
            ((FentalorDetailFragment) instance).presenter = (FentalorDetailPresenter) presenter;
        }

        /**
         * Always builds a new presenter; the cast instance is otherwise unused.
         */
        @Override public BasePresenter b(Object instance) {
            FentalorDetailFragment i = (FentalorDetailFragment) instance;
            return new FentalorDetailPresenter();
        }
    }

    public class FentalorPellaDexBinding extends f.d.a.k.a {
        public FentalorPellaDexBinding() {
            super("pellaDexPresenter", null, PellaDexPresenter.class);
        }

        @Override public void a(Object instance, BasePresenter presenter) {
            ((FentalorDetailFragment) instance).pellaDexPresenter = (PellaDexPresenter) presenter;
        }

        @Override public BasePresenter b(Object instance) {
            FentalorDetailFragment i = (FentalorDetailFragment) instance;
            return new PellaDexPresenter();
        }
    }

    public class FentalorMarketOddsBinding extends f.d.a.k.a {
        public FentalorMarketOddsBinding() {
            super("marketOddsPresenter", null, JalveDorPresenter.class);
        }

        @Override public void a(Object instance, BasePresenter presenter) {
            ((FentalorDetailFragment) instance).marketOddsPresenter = (JalveDorPresenter) presenter;
        }

        @Override public BasePresenter b(Object instance) {
            FentalorDetailFragment i = (FentalorDetailFragment) instance;
            return new JalveDorPresenter();
        }
    }
}
