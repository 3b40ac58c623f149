package funds.screen;

import com.evtario.sportpesa.fundsmodule.ui.funds.NoDepositWithdrawAvailableFragment;

import app.ui.mvp.BasePresenter;
import app.funds.mvp.balance.BalancePresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * One binding injects a new BalancePresenter into the fragment's presenter field under
 * userBalancePresenter, the same key FundsModule uses.
 */
public class NoDepositWithdrawModule extends g_2<NoDepositWithdrawAvailableFragment> {
    @Override // f.d.a.g_2
    public List<f.d.a.k.a<NoDepositWithdrawAvailableFragment>> a() {
        List<f.d.a.k.a<NoDepositWithdrawAvailableFragment>> bindings = new ArrayList<>(1);
        bindings.add(new NoDepositUserBalancePresenterProvider());
        return bindings;
    }

    public class NoDepositUserBalancePresenterProvider extends f.d.a.k.a {
        public NoDepositUserBalancePresenterProvider() {
            super("userBalancePresenter", null, BalancePresenter.class);
        }

        @Override // f.d.a.k.a
        public void a(Object view, BasePresenter presenter) {
            ((NoDepositWithdrawAvailableFragment) view).presenter = (BalancePresenter) presenter;
        }

        @Override // f.d.a.k.a
        public BasePresenter b(Object view) {
            return new BalancePresenter();
        }
    }
}
