/*
 * Tells the presenter library about one FundsFragment field, named presenter. That field receives
 * a new WithdrawPresenter, assigned with a cast.
 */
package com.evtario.sportpesa.ui.funds;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.mvp.funds.withdraw.WithdrawPresenter;

import java.util.ArrayList;
import java.util.List;

public class FundsFragment$$PresentersBinder extends g<FundsFragment> {
    @Override
    public List<a_2<FundsFragment>> getPresenterFields() {
        List<a_2<FundsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends a_2<FundsFragment> {
        public presenterBinder() {
            // The first argument is the field name, and it must match FundsFragment.presenter.
            super("presenter", b_2.LOCAL, null, WithdrawPresenter.class);
        }

        @Override
        public void bind(FundsFragment target, d_2 presenter) {
            // FundsFragment.onCreate calls the presenter right after super.onCreate, so this
            // assignment has to happen by then.
            target.presenter = (WithdrawPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(FundsFragment delegated) {
            // Each call builds a fresh presenter with no arguments, so nothing from the fragment
            // is passed into it.
            return new WithdrawPresenter();
        }
    }
}
