/*
 * Presenter for the withdrawal view. It holds the preferences, cash-out repository, user
 * repository and Gson taken from the shared funds component, and the withdrawal helpers in this
 * package act on its view.
 */
package app.funds.deposit;

import app.preferences.PreferenceSource;
import app.funds.di.DaggerFundsComponent;
import app.funds.di.FundsComponentHolder;
import app.funds.user.FundsUserRepository;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import javax.inject.Inject;

public class WithdrawPresenter2 extends BasePresenter<AccountView> {
    @Inject
    public PreferenceSource appPreferences;
    @Inject
    public CashOutRepository cashOutRepository;
    @Inject
    public FundsUserRepository depositService;
    @Inject
    public com.google.gson.Gson jsonParser;

    /**
     * FundsComponentHolder.component must already hold a DaggerFundsComponent before construction,
     * or the cast fails.
     */
    public WithdrawPresenter2() {
        DaggerFundsComponent component = (DaggerFundsComponent) FundsComponentHolder.component;
        this.appPreferences = component.preferenceSourceProvider.get();
        this.depositService = component.fundsUserRepositoryProvider.get();
        this.cashOutRepository = component.cashOutRepositoryProvider.get();
        this.jsonParser = component.gsonProvider.get();
    }
}
