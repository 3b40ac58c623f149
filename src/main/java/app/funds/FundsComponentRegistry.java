/*
 * Keeps three class-keyed lookup tables that the static blocks fill once, when the class is first
 * initialized. Presenter and holder types map to one provider or factory instance each. Screen
 * classes, both fragments and activities, map to lists of module or binder objects. View-state
 * strategy classes map to an instance of themselves. Every value is built eagerly at that point
 * and then shared by all lookups. Readers fetch by class key, and a class with no entry gives null
 * from get.
 */
package app.funds;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsDialogFragment;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsTaxesConfirmDialogFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.NoDepositWithdrawAvailableFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositSubmethodsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.astropay.AstropayWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawSuccessFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawVerifyAccountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;

import app.account.balance.BalancePresenter;
import app.account.balance.BalancePresenterFactory;
import app.account.status.AccountStatusPresenterFactory;
import app.account.status.BundleEventSender;
import app.account.status.SkeletonPresenterFactory;
import app.auth.errors.ErrorPresenterFactory;
import app.auth.errors.ErrorPresenterHolder;
import app.auth.errors.legacy.LegacyErrorPresenterFactory;
import app.auth.errors.legacy.LegacyErrorPresenterHolder;
import app.auth.view.BalanceLoaderFactory;
import app.checkout.CheckoutPresenter;
import app.checkout.CheckoutPresenterFactory;
import app.funds.deposit.AccountPresenterFactory;
import app.funds.deposit.BasicResponsePresenter;
import app.funds.deposit.CashOutPresenter;
import app.funds.deposit.DepositPresenter;
import app.funds.deposit.DepositPresenterProvider;
import app.funds.deposit.PesalinkPresenterFactory;
import app.funds.deposit.WithdrawPresenter2;
import app.funds.deposit.WithdrawPresenterProvider;
import app.funds.limits.callbacks.FundsPresenter;
import app.funds.limits.callbacks.FundsPresenterProvider;
import app.funds.transactions.withdraw.WithdrawPresenter;
import funds.casino.wallet.CasinoStateProvider;
import funds.casino.wallet.CasinoWalletPresenter;
import funds.casino.wallet.WalletPresenter;
import funds.casino.wallet.WalletStateProvider;
import app.funds.ui.screens.walletpresenter.PresenterInitializer;
import app.funds.ui.screens.walletpresenter.PresenterProvider;
import brivobex.WithdrawMethodsMvpProvider;
import brivobex.WithdrawMethodsPresenter;
import deposit.config.DepositConfigProvider;
import deposit.config.DepositInjector;
import withdraw.config.WithdrawConfigProvider;
import withdraw.config.WithdrawInjector;
import funds.transfer.chips.ChipsDialogModule;
import funds.transfer.chips.TaxesConfirmModule;
import funds.screen.FundsModule;
import funds.screen.NoDepositWithdrawModule;
import funds.adyen.AdyenWebModule;
import funds.deposit.wiring.DepositInfoPresenterProvider;
import funds.deposit.wiring.DepositSubmethodsPresenterProvider;
import funds.deposit.wiring.FundsListPresenterProvider;
import funds.deposit.astropay.AstropayPresenterProvider;
import funds.deposit.paygate.PaygatePresenterProvider;
import funds.mobilemoney.wiring.MobileMoneyPresenterProvider;
import funds.neteller.wiring.NetellerPresenterProvider;
import app.funds.paymentmethods.PaymentMethodsBindings;
import app.funds.skrill.SkrillWebBindings;
import app.funds.trustly.TrustlyWebBindings;
import app.funds.withdraw.WithdrawDepositBindings;
import app.funds.withdraw.WithdrawOtpPresenterBinder;
import app.funds.withdraw.WithdrawSuccessPresenterBinder;
import app.funds.withdraw.WithdrawVerifyPresenterBinder;
import app.funds.withdraw.bank.DetailedWithdrawPresenterBinder;
import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

/**
 * The class is abstract and has only static members, so it is read through its maps and never
 * needs an instance.
 */
public abstract class FundsComponentRegistry {

    /**
     * Each key is a presenter or holder type, and each value is the single provider or factory
     * created for it in the first static block. The 20 puts use distinct keys, so none replaces an
     * earlier value. These field initializers come before the static blocks in the source, so they
     * run first and put never meets a null map.
     */
    public static Map<Class<?>, Object> singletonsByClass = new HashMap<>();
    /**
     * Each screen class maps to the modules or binders built for it. The values come from
     * Arrays.asList, so every list is fixed-size: add or remove throws
     * UnsupportedOperationException, while set still works.
     */
    public static Map<Class<?>, List<Object>> fragmentModulesByClass = new HashMap<>();
    /**
     * Each strategy class maps to an instance of that same class, so a caller holding only the
     * class gets a ready instance. That instance is shared and is not recreated per lookup.
     */
    public static Map<Class<?>, Object> extrasByClass = new HashMap<>();

    static {
        // This name is qualified because a second BalancePresenter, from app.account.balance, is
        // keyed in the last entry of this block. The two are separate keys, and each gets its own
        // factory. If any constructor in these static blocks throws, class initialization fails
        // with ExceptionInInitializerError, and later access to the class fails with
        // NoClassDefFoundError.
        singletonsByClass.put(app.auth.view.BalancePresenter.class, new BalanceLoaderFactory());
        singletonsByClass.put(WalletPresenter.class, new WalletStateProvider());
        singletonsByClass.put(CasinoWalletPresenter.class, new CasinoStateProvider());
        // This FundsPresenter from app.funds.limits.callbacks is a different key from the
        // qualified app.account.status.FundsPresenter registered a few entries below.
        singletonsByClass.put(FundsPresenter.class, new FundsPresenterProvider());
        singletonsByClass.put(ErrorPresenterHolder.class, new ErrorPresenterFactory());
        singletonsByClass.put(LegacyErrorPresenterHolder.class, new LegacyErrorPresenterFactory());
        singletonsByClass.put(BundleEventSender.class, new AccountStatusPresenterFactory());
        singletonsByClass.put(app.account.status.FundsPresenter.class, new SkeletonPresenterFactory());
        singletonsByClass.put(CheckoutPresenter.class, new CheckoutPresenterFactory());
        // PresenterInitializer is keyed twice: once from walletpresenter and once, qualified, from
        // walletpresenterlegacy. Each package's PresenterProvider is paired with the initializer
        // from its own package.
        singletonsByClass.put(PresenterInitializer.class, new PresenterProvider());
        singletonsByClass.put(app.funds.ui.screens.walletpresenterlegacy.PresenterInitializer.class, new app.funds.ui.screens.walletpresenterlegacy.PresenterProvider());
        singletonsByClass.put(WithdrawMethodsPresenter.class, new WithdrawMethodsMvpProvider());
        singletonsByClass.put(DepositInjector.class, new DepositConfigProvider());
        singletonsByClass.put(WithdrawInjector.class, new WithdrawConfigProvider());
        singletonsByClass.put(CashOutPresenter.class, new PesalinkPresenterFactory());
        // WithdrawPresenterProvider on this line is the imported app.funds.deposit class. The
        // WithdrawPresenter entry below names the app.funds.transactions.withdraw provider in
        // full, so the two providers stay apart.
        singletonsByClass.put(WithdrawPresenter2.class, new WithdrawPresenterProvider());
        singletonsByClass.put(DepositPresenter.class, new AccountPresenterFactory());
        singletonsByClass.put(BasicResponsePresenter.class, new DepositPresenterProvider());
        singletonsByClass.put(WithdrawPresenter.class, new app.funds.transactions.withdraw.WithdrawPresenterProvider());
        singletonsByClass.put(BalancePresenter.class, new BalancePresenterFactory());
    }

    static {
        // Every screen gets a one-element list, and a screen that needs more modules would pass
        // extra arguments to its Arrays.asList call. A second put for a class already present
        // would replace its list, not add to it.
        fragmentModulesByClass.put(TransferChipsDialogFragment.class, Arrays.asList(
            new ChipsDialogModule()
        ));
        fragmentModulesByClass.put(TransferChipsTaxesConfirmDialogFragment.class, Arrays.asList(
            new TaxesConfirmModule()
        ));
        fragmentModulesByClass.put(FundsFragment.class, Arrays.asList(
            new FundsModule()
        ));
        fragmentModulesByClass.put(NoDepositWithdrawAvailableFragment.class, Arrays.asList(
            new NoDepositWithdrawModule()
        ));
        // Activity classes go into the same map as fragments. Lookup is by class alone, so the map
        // draws no line between the two kinds of screen.
        fragmentModulesByClass.put(AdyenWebActivity.class, Arrays.asList(
            new AdyenWebModule()
        ));
        fragmentModulesByClass.put(DepositInfoFragment.class, Arrays.asList(
            new DepositInfoPresenterProvider()
        ));
        fragmentModulesByClass.put(DepositSubmethodsFragment.class, Arrays.asList(
            new DepositSubmethodsPresenterProvider()
        ));
        fragmentModulesByClass.put(FundsListFragment.class, Arrays.asList(
            new FundsListPresenterProvider()
        ));
        fragmentModulesByClass.put(AstropayWebActivity.class, Arrays.asList(
            new AstropayPresenterProvider()
        ));
        fragmentModulesByClass.put(DepositPaygateWebActivity.class, Arrays.asList(
            new PaygatePresenterProvider()
        ));
        fragmentModulesByClass.put(MobileMoneyWebActivity.class, Arrays.asList(
            new MobileMoneyPresenterProvider()
        ));
        fragmentModulesByClass.put(NetellerWebActivity.class, Arrays.asList(
            new NetellerPresenterProvider()
        ));
        fragmentModulesByClass.put(PaymentMethodsFragment.class, Arrays.asList(
            new PaymentMethodsBindings()
        ));
        fragmentModulesByClass.put(SkrillWebActivity.class, Arrays.asList(
            new SkrillWebBindings()
        ));
        fragmentModulesByClass.put(TrustlyWebActivity.class, Arrays.asList(
            new TrustlyWebBindings()
        ));
        fragmentModulesByClass.put(WithdrawDepositAmountFragment.class, Arrays.asList(
            new WithdrawDepositBindings()
        ));
        fragmentModulesByClass.put(WithdrawOTPCodeFragment.class, Arrays.asList(
            new WithdrawOtpPresenterBinder()
        ));
        fragmentModulesByClass.put(WithdrawSuccessFragment.class, Arrays.asList(
            new WithdrawSuccessPresenterBinder()
        ));
        fragmentModulesByClass.put(WithdrawVerifyAccountFragment.class, Arrays.asList(
            new WithdrawVerifyPresenterBinder()
        ));
        fragmentModulesByClass.put(DetailedWithdrawFragment.class, Arrays.asList(
            new DetailedWithdrawPresenterBinder()
        ));
    }

    static {
        // Three of these strategies come from the com.arellomobile.mvp view-state library. A
        // repeated put for the same class would keep only the later instance.
        extrasByClass.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        extrasByClass.put(AddToEndStrategy.class, new AddToEndStrategy());
        extrasByClass.put(SingleStateStrategy.class, new SingleStateStrategy());
        // ReplaceOnAddStrategy is the one app-defined strategy here, and it is registered the same
        // way as the library ones.
        extrasByClass.put(ReplaceOnAddStrategy.class, new ReplaceOnAddStrategy());
    }
}
