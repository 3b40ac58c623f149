/*
 * Tells the arellomobile MVP library how to create and attach three presenters for
 * FentalorDetailFragment. Each binding names a fragment field and declares a LOCAL presenter with
 * a null tag and a presenter class. Its providePresenter creates a fresh presenter, and its bind
 * writes the presenter the library hands back into the matching fragment field. The fragment's
 * presenter fields hold nothing until bind has run for each of them.
 */
package app.fentalor.details;

import com.evtario.sportpesa.ui.solsarix.fentalor_details.FentalorDetailFragment;

import app.ui.mvp.BasePresenter;
import app.pelladex.presenter.PellaDexPresenter;
import app.mobile.core.presenter.solsarix.details.FentalorDetailPresenter;
import app.jalvedor.odds.JalveDorPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Lists one binding per presenter field of FentalorDetailFragment.
 */
public class FentalorPresenterProvider extends PresenterBinder<FentalorDetailFragment> {
    @Override public List<PresenterField<FentalorDetailFragment>> getPresenterFields() {
        // The initial capacity of 3 matches the three bindings added below. Adding a fourth
        // binding only grows the list.
        List<PresenterField<FentalorDetailFragment>> list = new ArrayList<>(3);
        list.add(new FentalorPellaDexBinding());
        list.add(new FentalorMarketOddsBinding());
        list.add(new FentalorPresenterBinding());
        return list;
    }

    /**
     * Binds the fragment's main FentalorDetailPresenter to its presenter field.
     */
    public class FentalorPresenterBinding extends PresenterField {
        public FentalorPresenterBinding() {
            // The name passed here matches the fragment field that bind() assigns.
            super("presenter", PresenterType.LOCAL, null, FentalorDetailPresenter.class);
        }

        /**
         * Both casts assume the instance is a FentalorDetailFragment and the presenter is the
         * class given to super. Anything else throws ClassCastException.
         */
        @Override public void bind(Object instance, MvpPresenter presenter) {
            ((FentalorDetailFragment) instance).presenter = (FentalorDetailPresenter) presenter;
        }

        @Override public BasePresenter providePresenter(Object instance) {
            // The cast result i is never read. The presenter is built with no arguments, so no
            // fragment state reaches it at creation.
            FentalorDetailFragment i = (FentalorDetailFragment) instance;
            return new FentalorDetailPresenter();
        }
    }

    public class FentalorPellaDexBinding extends PresenterField {
        public FentalorPellaDexBinding() {
            // The name string, the class and the cast in bind must stay in step. Renaming the
            // fragment field means changing this string and bind together.
            super("pellaDexPresenter", PresenterType.LOCAL, null, PellaDexPresenter.class);
        }

        @Override public void bind(Object instance, MvpPresenter presenter) {
            ((FentalorDetailFragment) instance).pellaDexPresenter = (PellaDexPresenter) presenter;
        }

        @Override public BasePresenter providePresenter(Object instance) {
            FentalorDetailFragment i = (FentalorDetailFragment) instance;
            return new PellaDexPresenter();
        }
    }

    public class FentalorMarketOddsBinding extends PresenterField {
        public FentalorMarketOddsBinding() {
            // Here marketOddsPresenter is paired with JalveDorPresenter, the same pairing used for
            // the live screen.
            super("marketOddsPresenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
        }

        @Override public void bind(Object instance, MvpPresenter presenter) {
            ((FentalorDetailFragment) instance).marketOddsPresenter = (JalveDorPresenter) presenter;
        }

        @Override public BasePresenter providePresenter(Object instance) {
            // As in the other bindings, i is unused and a new JalveDorPresenter is returned on
            // every call.
            FentalorDetailFragment i = (FentalorDetailFragment) instance;
            return new JalveDorPresenter();
        }
    }
}
