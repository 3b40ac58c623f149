/*
 * Supplies the single presenter binding for TransactionsFragment. getPresenterFields returns a new
 * one-element list holding presenterBinder, which is built with the field name "presenter",
 * b_2.LOCAL and TransactionsPresenter.class. providePresenter creates a fresh
 * TransactionsPresenter on each call, and bind stores a given presenter into the fragment's
 * presenter field.
 */
package com.evtario.sportpesa.ui.transactions;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.mvp.transactions.TransactionsPresenter;

import java.util.ArrayList;
import java.util.List;

public class TransactionsFragment$$PresentersBinder extends g<TransactionsFragment> {

    /**
     * Returns list of presenter binders
     */
    @Override
    public List<a_2<TransactionsFragment>> getPresenterFields() {
      List<a_2<TransactionsFragment>> result = new ArrayList<>();
      
        result.add(new presenterBinder());
        return result;
    }

    /**
     * Presenter field binder of TransactionsFragment for field presenter of type TransactionsPresenter
     */

    public class presenterBinder extends a_2<TransactionsFragment> {
        public presenterBinder() {
            super("presenter", b_2.LOCAL, null, TransactionsPresenter.class);
        }

        @Override
        public void bind(TransactionsFragment target, d_2 presenter) {
            // The cast throws ClassCastException if the presenter passed in is not a
            // TransactionsPresenter.
            target.presenter = (TransactionsPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(TransactionsFragment target) {
            return new TransactionsPresenter();
        }
    }
}
