package com.evtario.sportpesa.ui.transactions;

import com.evtario.sportpesa.mvp.transactions.TransactionsPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class TransactionsFragment$$PresentersBinder extends PresenterBinder<TransactionsFragment> {

    /**
     * Returns list of presenter binders
     */
    @Override
    public List<PresenterField<TransactionsFragment>> getPresenterFields() {
      // Always exactly one binder, for the single presenter field.
      List<PresenterField<TransactionsFragment>> result = new ArrayList<>();
      
        result.add(new presenterBinder());
        return result;
    }

    /**
     * Presenter field binder of TransactionsFragment for field presenter of type TransactionsPresenter
     */

    public class presenterBinder extends PresenterField<TransactionsFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, TransactionsPresenter.class);
        }

        @Override
        public void bind(TransactionsFragment target, MvpPresenter presenter) {
            target.presenter = (TransactionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TransactionsFragment target) {
            // Creates a new presenter on each call and keeps no reference to it.
            return new TransactionsPresenter();
        }
    }
}
