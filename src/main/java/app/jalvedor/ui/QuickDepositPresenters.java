package app.jalvedor.ui;

import app.ui.mvp.BasePresenter;
import app.funds.limits.callbacks.FundsPresenter;
import app.funds.deposit.DepositPresenter;
import com.evtario.sportpesa.ui.jalvedor.QuickDepositFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides two bindings for the quick deposit fragment: FundsPresenter goes into presenter and
 * DepositPresenter into presenterAmount.
 */
public class QuickDepositPresenters extends f.d.a.g_2<QuickDepositFragment> {

    @Override
    public List<f.d.a.k.a<QuickDepositFragment>> a() {
        List<f.d.a.k.a<QuickDepositFragment>> bindings = new ArrayList<>(2);
        bindings.add(new QuickDepositPresenterBinding());
        bindings.add(new AmountPresenterBinding());
        return bindings;
    }

    /**
     * Each binding's name string must match the fragment field it fills in a().
     */
    public class QuickDepositPresenterBinding extends f.d.a.k.a {
        public QuickDepositPresenterBinding() {
            super("presenter", null, FundsPresenter.class);
        }

        /**
         * Creates a new FundsPresenter on each call.
         */
        @Override
        public BasePresenter b(Object target) {
            QuickDepositFragment fragment = (QuickDepositFragment) target;
            return new FundsPresenter();
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            QuickDepositFragment fragment = (QuickDepositFragment) target;
            fragment.presenter = (FundsPresenter) presenter;
        }
    }

    /**
     * Fills presenterAmount, kept separate from presenter so the fragment holds both presenters at
     * once.
     */
    public class AmountPresenterBinding extends f.d.a.k.a {

        public AmountPresenterBinding() {
            super("presenterAmount", null, DepositPresenter.class);
        }

        /**
         * Creates a new DepositPresenter on each call.
         */
        @Override
        public BasePresenter b(Object target) {
            QuickDepositFragment fragment = (QuickDepositFragment) target;
            return new DepositPresenter();
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            QuickDepositFragment fragment = (QuickDepositFragment) target;
            fragment.presenterAmount = (DepositPresenter) presenter;
        }
    }
}
