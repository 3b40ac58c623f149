/*
 * Presenter binder for the quick deposit fragment. It lists two LOCAL bindings: one creates a
 * FundsPresenter and the other a DepositPresenter. Each binding's bind method casts the presenter
 * it is handed and stores it in a field of the fragment.
 */
package app.jalvedor.ui;

import app.ui.mvp.BasePresenter;
import app.funds.limits.callbacks.FundsPresenter;
import app.funds.deposit.DepositPresenter;
import com.evtario.sportpesa.ui.jalvedor.QuickDepositFragment;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class QuickDepositPresenters extends PresenterBinder<QuickDepositFragment> {

    @Override
    public List<PresenterField<QuickDepositFragment>> getPresenterFields() {
        // Capacity 2 matches the two bindings added below.
        List<PresenterField<QuickDepositFragment>> bindings = new ArrayList<>(2);
        bindings.add(new QuickDepositPresenterBinding());
        bindings.add(new AmountPresenterBinding());
        return bindings;
    }

    /**
     * Each binding's name string must match the fragment field it fills in bind().
     */
    public class QuickDepositPresenterBinding extends PresenterField {
        public QuickDepositPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, FundsPresenter.class);
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            QuickDepositFragment fragment = (QuickDepositFragment) target;
            // Each call returns a new FundsPresenter; the cast target is not used.
            return new FundsPresenter();
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            QuickDepositFragment fragment = (QuickDepositFragment) target;
            // Keeps the handed presenter as the fragment's tracker; a presenter of any other class
            // throws ClassCastException here.
            fragment.tracker = (FundsPresenter) presenter;
        }
    }

    public class AmountPresenterBinding extends PresenterField {

        public AmountPresenterBinding() {
            super("presenterAmount", PresenterType.LOCAL, null, DepositPresenter.class);
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            QuickDepositFragment fragment = (QuickDepositFragment) target;
            // Each call returns a new DepositPresenter for the fragment.
            return new DepositPresenter();
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            QuickDepositFragment fragment = (QuickDepositFragment) target;
            // The DepositPresenter lands in fragment.presenter, so the fragment reaches deposit
            // logic through that field.
            fragment.presenter = (DepositPresenter) presenter;
        }
    }
}
