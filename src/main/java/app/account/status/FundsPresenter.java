/*
 * Loads and shows the deposit or withdrawal fund methods for a ChatView. loadFundMethods fetches
 * the balance through withdrawRepository, BalanceSubscriber then asks balanceRepository for
 * pending withdrawals, and WithdrawalsSubscriber calls showFundMethods and adds the pending list.
 * The small actions drive the loading indicator through setLoading, and errors from either request
 * go to handleError.
 */
package app.account.status;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import app.config.AppConfig;
import app.funds.StringResources;
import app.funds.di.DaggerFundsComponent;
import app.funds.di.FundsComponentHolder;
import app.funds.user.FundsUserRepository;
import app.network.balance.BalanceRepository;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.registration.util.NullSafe;
import app.ui.mvp.ResettablePresenter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class FundsPresenter extends ResettablePresenter<ChatView> {
    @Inject
    public PreferenceSource userStore;
    @Inject
    public FundsUserRepository balanceRepository;
    @Inject
    public BalanceRepository withdrawRepository;

    public FundsPresenter() {
        // The repositories and user store come from FundsComponentHolder.component, so that
        // component must be set before a presenter is created.
        DaggerFundsComponent daggerFundsComponent = (DaggerFundsComponent) FundsComponentHolder.component;
        this.userStore = daggerFundsComponent.preferenceSourceProvider.get();
        this.balanceRepository = daggerFundsComponent.fundsUserRepositoryProvider.get();
        this.withdrawRepository = daggerFundsComponent.balanceRepositoryProvider.get();
        daggerFundsComponent.analyticsTrackerProvider.get();
    }

    /**
     * The balance subscription is kept in subscriptions. ShowStateAction turns loading on when it
     * starts, ClearStateAction turns it off on completion or error, and onNext hands fundMethods,
     * showError and isWithdrawal on to the next request.
     */
    public void loadFundMethods(boolean showError, List<FundMethod> fundMethods, boolean isWithdrawal) {
        Subscription subscription = this.withdrawRepository.fetchBalance(ApiVersionDetector.getApiVersion(), ((AppPreferences) this.userStore).getUsername(), ((AppPreferences) this.userStore).getToken())
                .doOnSubscribe(new ShowStateAction(this)).doOnTerminate(new ClearStateAction(this)).subscribe(new BalanceSubscriber(this, showError, fundMethods, isWithdrawal));
        subscriptions.add(subscription);
    }

    /**
     * Called from WithdrawalsSubscriber once pending withdrawals arrive. For a non-empty list, the
     * view gets the balance divider through showMoreItems, then a section divider and the methods
     * through showItems. For example, isWithdrawal true adds withdrawal_text with
     * AppConfig.isIom() as the flag, and false adds deposit_text with false. When
     * NullSafe.isNotEmpty rejects the list, only setProgressVisible(true) is called.
     */
    public void showFundMethods(List<FundMethod> fundMethods, String balanceText, boolean isWithdrawal) {
        if (NullSafe.isNotEmpty(fundMethods)) {
            this.view.showMoreItems(Collections.singletonList(new BalanceDivider(balanceText)));
              if (isWithdrawal) {
                  this.view.showItems(Collections.singletonList(new CommonDivider(StringResources.withdrawal_text, AppConfig.isIom())));
              } else {
                  this.view.showItems(Collections.singletonList(new CommonDivider(StringResources.deposit_text, false)));
              }
            this.view.showItems(fundMethods);
            return;
        }
        this.view.setProgressVisible(true);
    }



    /** showLoading under the name the loading actions call. */
    public void setLoading(boolean loading, boolean shouldShowSkeleton, boolean isLoadingMoreItems) {
        // The loading actions pass showError as the third argument, so it arrives here as
        // isLoadingMoreItems.
        showLoading(loading, shouldShowSkeleton, isLoadingMoreItems);
    }
}
