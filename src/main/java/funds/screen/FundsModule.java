/*
 * Supplies Moxy presenter bindings for FundsFragment. getPresenterFields returns two providers,
 * and the MVP delegate uses them to create a BalancePresenter and a FundsPresenter and store them
 * in the fragment's fields. Each provider pairs a tag with a LOCAL presenter class and a null id.
 */
package funds.screen;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;

import app.ui.mvp.BasePresenter;
import app.account.balance.BalancePresenter;
import app.funds.limits.callbacks.FundsPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class FundsModule extends PresenterBinder<FundsFragment> {
    @Override // PresenterBinder
    public List<PresenterField<FundsFragment>> getPresenterFields() {
        // Capacity 2 matches the two providers, and the balance binding is added first.
        List<PresenterField<FundsFragment>> bindings = new ArrayList<>(2);
        bindings.add(new FundsUserBalancePresenterProvider());
        bindings.add(new FundsPresenterProvider());
        return bindings;
    }

    /**
     * Bound under tag "presenter", yet bind stores its presenter in fundsPresenter, not in the
     * field named presenter.
     */
    public class FundsPresenterProvider extends PresenterField {
        public FundsPresenterProvider() {
            super("presenter", PresenterType.LOCAL, null, FundsPresenter.class);
        }

        /**
         * view must be a FundsFragment and presenter a FundsPresenter, or a ClassCastException is
         * thrown.
         */
        @Override // PresenterField
        public void bind(Object view, MvpPresenter presenter) {
            ((FundsFragment) view).fundsPresenter = (FundsPresenter) presenter;
        }

        @Override // PresenterField
        public BasePresenter providePresenter(Object view) {
            return new FundsPresenter();
        }
    }

    /**
     * Bound under tag "userBalancePresenter"; bind stores the BalancePresenter in the fragment's
     * field named presenter.
     */
    public class FundsUserBalancePresenterProvider extends PresenterField {
        public FundsUserBalancePresenterProvider() {
            super("userBalancePresenter", PresenterType.LOCAL, null, BalancePresenter.class);
        }

        @Override // PresenterField
        public void bind(Object view, MvpPresenter presenter) {
            ((FundsFragment) view).presenter = (BalancePresenter) presenter;
        }

        @Override // PresenterField
        public BasePresenter providePresenter(Object view) {
            return new BalancePresenter();
        }
    }
}
