/*
 * Supplies a new TransactionsViewImpl as the view state each time the MVP library asks for one.
 */
package app.transactions.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class TransactionsPresenterFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TransactionsViewImpl();
    }
}
