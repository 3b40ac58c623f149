/*
 * Sends cancel-withdrawal requests for the stored user. cancelWithdraw reads the username and
 * token at call time and runs the request on the io scheduler. It delivers the result on the
 * Android main thread to WithdrawCancelSubscriber and keeps the subscription in the presenter's
 * subscriptions.
 */
package app.funds.transactions.withdraw;

import javax.inject.Inject;
import app.preferences.AppPreferences;

import app.funds.di.DaggerFundsComponent;
import app.funds.di.FundsComponentHolder;
import app.funds.user.FundsUserRepository;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;
import rx.Subscription;

/**
 * Presenter that cancels pending withdrawals.
 */
public class WithdrawPresenter extends BasePresenter<WithdrawView> {

    @Inject public PreferenceSource userStore;
    @Inject public FundsUserRepository walletService;

    public WithdrawPresenter() {
        // FundsComponentHolder.component must already hold a DaggerFundsComponent when a
        // WithdrawPresenter is built. Both @Inject fields are filled here directly from its
        // providers.
        DaggerFundsComponent component = (DaggerFundsComponent) FundsComponentHolder.component;
        userStore = component.preferenceSourceProvider.get();
        walletService = component.fundsUserRepositoryProvider.get();
    }

    public void cancelWithdraw(String code) {
        Subscription subscription = walletService.api
                .cancelWithdraw(((AppPreferences) userStore).getUsername(), ((AppPreferences) userStore).getToken(), code)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new WithdrawCancelSubscriber(this));

        subscriptions.add(subscription);
    }
}
