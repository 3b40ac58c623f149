/*
 * Replaces the payment methods screen with a new FundsFragment when run as a Callback2, reaching
 * the navigator through the fragment's contentListener host.
 */
package app.funds.paymentmethods;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.ui.fragments.Callback2;
import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;

public final class NavigateToFundsAction implements Callback2 {

    public final PaymentMethodsFragment paymentMethodsFragment;

    @Override
    public void run() {
        HostActivity host = paymentMethodsFragment.contentListener;
        FundsFragment fundsFragment = FundsFragment.newInstance(0);
        // The host is cast to BaseNavActivity, so a host of any other type throws
        // ClassCastException here.
        FragmentNavigator fragmentNavigator = ((BaseNavActivity) host).navigator;
        // With no navigator the new fragment is dropped and nothing happens.
        if (fragmentNavigator != null) {
            fragmentNavigator.navigateTo(fundsFragment);
        }
    }

    public NavigateToFundsAction(PaymentMethodsFragment paymentMethodsFragment) {
        this.paymentMethodsFragment = paymentMethodsFragment;
    }
}
