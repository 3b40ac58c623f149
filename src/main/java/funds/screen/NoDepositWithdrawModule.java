/*
 * Supplies the single Moxy presenter binding for NoDepositWithdrawAvailableFragment. The list
 * holds one provider, which the MVP delegate uses to create a BalancePresenter and store it in the
 * fragment.
 */
package funds.screen;

import com.evtario.sportpesa.fundsmodule.ui.funds.NoDepositWithdrawAvailableFragment;

import app.ui.mvp.BasePresenter;
import app.account.balance.BalancePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class NoDepositWithdrawModule extends PresenterBinder<NoDepositWithdrawAvailableFragment> {
    @Override // PresenterBinder
    public List<PresenterField<NoDepositWithdrawAvailableFragment>> getPresenterFields() {
        List<PresenterField<NoDepositWithdrawAvailableFragment>> bindings = new ArrayList<>(1);
        bindings.add(new NoDepositUserBalancePresenterProvider());
        return bindings;
    }

    public class NoDepositUserBalancePresenterProvider extends PresenterField {
        /**
         * Registers as LOCAL under tag "userBalancePresenter" with a null id, the same tag
         * FundsModule uses for its balance presenter.
         */
        public NoDepositUserBalancePresenterProvider() {
            super("userBalancePresenter", PresenterType.LOCAL, null, BalancePresenter.class);
        }

        /**
         * Throws ClassCastException unless view is a NoDepositWithdrawAvailableFragment and
         * presenter is a BalancePresenter.
         */
        @Override // PresenterField
        public void bind(Object view, MvpPresenter presenter) {
            ((NoDepositWithdrawAvailableFragment) view).presenter = (BalancePresenter) presenter;
        }

        @Override // PresenterField
        public BasePresenter providePresenter(Object view) {
            return new BalancePresenter();
        }
    }
}
