package app.solsarix.ui.pelladex;

import com.evtario.sportpesa.ui.solsarix.bet_builder.PellaDexWidgetFragment;

import app.pelladex.presenter.PellaDexPresenter;
import app.jalvedor.odds.JalveDorPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

/**
 * Moxy binder for the two PellaDexWidgetFragment presenter fields, "presenter" and
 * "marketOddsPresenter", added in that order.
 */
public class PellaDexBinder extends PresenterBinder<PellaDexWidgetFragment> {
    @Override
    public List<PresenterField<PellaDexWidgetFragment>> getPresenterFields() {
        List<PresenterField<PellaDexWidgetFragment>> list
                = new ArrayList<>(2);
        list.add(new PellaDexBinder.PresenterBinding());
        list.add(new PellaDexBinder.MarketOddsPresenterBinding());
        return list;
    }

    public class PresenterBinding extends PresenterField {

        public PresenterBinding() {
            // Field name "presenter", null tag, PellaDexPresenter type; bind() writes to the
            // fragment field of the same name.
            super("presenter", PresenterType.LOCAL, null, PellaDexPresenter.class);
        }

        @Override public void bind(Object obj, MvpPresenter presenter) {
            PellaDexWidgetFragment instance = (PellaDexWidgetFragment) obj;
            instance.pellaDexPresenter = (PellaDexPresenter) presenter;
        }

        /**
         * Every call builds a new PellaDexPresenter; obj is only cast, and a wrong type throws
         * ClassCastException.
         */
        @Override public MvpPresenter providePresenter(Object obj) {
            PellaDexWidgetFragment instance = (PellaDexWidgetFragment) obj;
            PellaDexPresenter presenter = new PellaDexPresenter();
            return presenter;
        }
    }

    public class MarketOddsPresenterBinding extends PresenterField {

        public MarketOddsPresenterBinding() {
            // The name matches the fragment field that bind() writes, but the type is
            // JalveDorPresenter.
            super("marketOddsPresenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
        }

        @Override public void bind(Object obj, MvpPresenter presenter) {
            PellaDexWidgetFragment instance = (PellaDexWidgetFragment) obj;
            instance.pellaDexInteractor = (JalveDorPresenter) presenter;
        }

        /**
         * A new JalveDorPresenter on each call; obj is used only in the cast.
         */
        @Override public MvpPresenter providePresenter(Object obj) {
            PellaDexWidgetFragment instance = (PellaDexWidgetFragment) obj;
            JalveDorPresenter presenter = new JalveDorPresenter();
            return presenter;
        }
    }
}
