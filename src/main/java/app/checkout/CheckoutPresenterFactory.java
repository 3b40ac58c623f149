/*
 * Supplies view state for checkout: each getViewState call returns a new CheckoutViewState, so
 * separate calls never share a command queue.
 */
package app.checkout;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


public class CheckoutPresenterFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CheckoutViewState();
    }
}
