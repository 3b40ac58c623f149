package app.jalvedor.ui;

import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

import app.account.balance.BalancePresenter;
import app.ui.mvp.BasePresenter;
import app.jalvedor.JalveDorPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists two bindings, "presenter" then "userBalancePresenter", which create a JalveDorPresenter and
 * a BalancePresenter.
 */
public class JalveDorPresenterFactory
        extends f.d.a.g_2<JalveDorDialog> {
    @Override
    public List<f.d.a.k.a<JalveDorDialog>> a() {
        List<f.d.a.k.a<JalveDorDialog>> list = new ArrayList<>(2);
        list.add(new PresenterBinding());
        list.add(new UserBalanceBinding());
        return list;
    }

    public class UserBalanceBinding
            extends f.d.a.k.a<JalveDorDialog> {
        public UserBalanceBinding() {
            super("userBalancePresenter", null, BalancePresenter.class);
        }

        @Override
        public void a(JalveDorDialog target, BasePresenter presenter) {
            // The balance presenter goes in the dialog's helper field, not in presenter.
            target.helper = (BalancePresenter) presenter;
        }

        @Override
        public BasePresenter b(JalveDorDialog target) {
            return new BalancePresenter();
        }
    }

    public class PresenterBinding
            extends f.d.a.k.a<JalveDorDialog> {
        public PresenterBinding() {
            super("presenter", null, JalveDorPresenter.class);
        }

        @Override
        public void a(JalveDorDialog target, BasePresenter presenter) {
            // BetAmountChangeListener uses this presenter to set stakes and for its analytics
            // call.
            target.presenter = (JalveDorPresenter) presenter;
        }

        @Override
        public BasePresenter b(JalveDorDialog target) {
            return new JalveDorPresenter();
        }
    }

}
