/*
 * Tells Moxy how to supply CasinoFragment's two presenters. Each PresenterField subclass declares
 * a tag, type and presenter class, makes a new presenter in providePresenter, and writes the
 * resolved one into the fragment in bind. The fragment's presenter and chipsHelper fields stay
 * unset until bind runs, and code such as BalanceUpdateReceiver depends on them.
 */
package app.casino.bridge;

import app.auth.view.BalancePresenter;
import app.account.alert.CasinoWidgetPresenter;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.gamesmodule.ui.CasinoFragment;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Binders for CasinoFragment. getPresenterFields() returns two of them, one for presenter and one for chipsHelper.
 */
public class CasinoPresenterProviders extends PresenterBinder<CasinoFragment> {

    @Override
    public List<PresenterField<CasinoFragment>> getPresenterFields() {
        List<PresenterField<CasinoFragment>> binders = new ArrayList<>(2);

        binders.add(new CasinoPresenterBinder());
        binders.add(new ChipsBalanceBinder());

        return binders;
    }

    public class CasinoPresenterBinder extends PresenterField {
        public CasinoPresenterBinder() {
            super("presenter", PresenterType.LOCAL, null, CasinoWidgetPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((CasinoFragment) target).presenter = (CasinoWidgetPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            return new CasinoWidgetPresenter();
        }
    }

    public class ChipsBalanceBinder extends PresenterField {
        public ChipsBalanceBinder() {
            // The tag "chipsBalancePresenter" is not the field name; bind fills chipsHelper.
            super("chipsBalancePresenter", PresenterType.LOCAL, null, BalancePresenter.class);
        }

        /**
         * Throws ClassCastException unless target is a CasinoFragment and presenter a
         * BalancePresenter.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((CasinoFragment) target).chipsHelper = (BalancePresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            return new BalancePresenter();
        }
    }

}
