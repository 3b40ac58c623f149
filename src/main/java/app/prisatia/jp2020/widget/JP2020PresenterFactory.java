/*
 * Tells the MVP library's presenter binder which presenters JP2020WidgetFragment owns. Tag names
 * differ from the fragment fields they fill: "presenter" goes to presenter, "marketOddsPresenter"
 * to jalveDor and "userBalancePresenter" to jpDataHandler. Other classes use these fields
 * directly; JpRefreshListener, for one, calls fetchBalance on jpDataHandler. A field renamed on
 * the fragment must therefore be renamed in its bind method too.
 */
package app.prisatia.jp2020.widget;

import com.evtario.sportpesa.ui.prisatia.jp2020.JP2020WidgetFragment;

import app.account.balance.BalancePresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.jackpot.jp2020.presenter.Jp2020Presenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Lists the three presenter bindings for JP2020WidgetFragment. Each binding creates its presenter
 * in providePresenter and stores it on the fragment in bind.
 */
public class JP2020PresenterFactory extends PresenterBinder<JP2020WidgetFragment> {

    @Override
    public List<PresenterField<JP2020WidgetFragment>> getPresenterFields() {
        // Capacity 3 matches the three bindings added below.
        List<PresenterField<JP2020WidgetFragment>> list = new ArrayList<>(3);
        list.add(new PresenterBinding());
        list.add(new MarketOddsBinding());
        list.add(new UserBalanceBinding());
        return list;
    }

    public class PresenterBinding extends PresenterField<JP2020WidgetFragment> {
        public PresenterBinding() {
            // All three bindings use LOCAL scope and a null presenter id, so each presenter
            // belongs to one fragment instance.
            super("presenter", PresenterType.LOCAL, null, Jp2020Presenter.class);
        }

        @Override public void bind(final JP2020WidgetFragment v, MvpPresenter p) {
            // The cast relies on the binder passing the instance that providePresenter below
            // created.
            v.presenter = (Jp2020Presenter) p;
        }

        @Override
        public BasePresenter providePresenter(JP2020WidgetFragment view) {
            // Each call to providePresenter builds a new presenter instance.
            return new Jp2020Presenter();
        }
    }

    public class MarketOddsBinding extends PresenterField<JP2020WidgetFragment> {
        public MarketOddsBinding() {
            super("marketOddsPresenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
        }

        @Override public void bind(final JP2020WidgetFragment v, MvpPresenter p) {
            v.jalveDor = (JalveDorPresenter) p;
        }

        @Override
        public BasePresenter providePresenter(JP2020WidgetFragment view) {
            // Like the other two bindings, this one returns a fresh presenter on each call.
            return new JalveDorPresenter();
        }
    }

    public class UserBalanceBinding extends PresenterField<JP2020WidgetFragment> {
        public UserBalanceBinding() {
            super("userBalancePresenter", PresenterType.LOCAL, null, BalancePresenter.class);
        }

        @Override public void bind(final JP2020WidgetFragment v, MvpPresenter p) {
            // JpRefreshListener triggers balance fetches through this field.
            v.jpDataHandler = (BalancePresenter) p;
        }

        @Override
        public BasePresenter providePresenter(JP2020WidgetFragment view) {
            return new BalancePresenter();
        }
    }
}
