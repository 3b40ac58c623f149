/*
 * Connects SolsaRixFragment to Moxy's presenter handling. getPresenterFields returns a new
 * two-entry list on every call. Each entry names a fragment field, creates a presenter for it in
 * providePresenter, and in bind writes the presenter Moxy passes back into that field. Both
 * entries use the LOCAL type and no presenter id.
 */
package app.solsarix.ui;

import com.evtario.sportpesa.ui.solsarix.SolsaRixFragment;

import app.account.balance.BalancePresenter;
import app.fentalor.leagues.LeaguesPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

/**
 * Moxy binder for the two SolsaRixFragment presenter fields, "presenter" and
 * "userBalancePresenter", added in that order.
 */
public class SolsaRixBinder extends PresenterBinder<SolsaRixFragment> {
    @Override
    public List<PresenterField<SolsaRixFragment>> getPresenterFields() {
        List<PresenterField<SolsaRixFragment>> list
                = new ArrayList<>(2);
        list.add(new PresenterBinding());
        list.add(new UserBalanceBinding());
        return list;
    }

    public class PresenterBinding extends PresenterField {

        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, LeaguesPresenter.class);
        }

        @Override public void bind(Object obj, MvpPresenter presenter) {
            // Casting a non-SolsaRixFragment object here throws ClassCastException.
            SolsaRixFragment instance = (SolsaRixFragment) obj;
            instance.presenter = (LeaguesPresenter) presenter;
        }

        /**
         * Builds a fresh LeaguesPresenter on each call; the fragment argument is only cast, and
         * its state is never read.
         */
        @Override public MvpPresenter providePresenter(Object obj) {
            SolsaRixFragment instance = (SolsaRixFragment) obj;
            LeaguesPresenter presenter = new LeaguesPresenter();
            return presenter;
        }
    }

    /**
     * Same shape as PresenterBinding, but for the BalancePresenter kept in userBalancePresenter;
     * bind throws ClassCastException if it is given a presenter of another type.
     */
    public class UserBalanceBinding extends PresenterField {

        public UserBalanceBinding() {
            super("userBalancePresenter", PresenterType.LOCAL, null, BalancePresenter.class);
        }

        @Override public void bind(Object obj, MvpPresenter presenter) {
            SolsaRixFragment instance = (SolsaRixFragment) obj;
            instance.userBalancePresenter = (BalancePresenter) presenter;
        }

        @Override public MvpPresenter providePresenter(Object obj) {
            SolsaRixFragment instance = (SolsaRixFragment) obj;
            BalancePresenter presenter = new BalancePresenter();
            return presenter;
        }
    }

}
