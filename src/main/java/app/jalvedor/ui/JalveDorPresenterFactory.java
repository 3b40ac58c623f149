/*
 * Supplies the MVP library's binder for JalveDorDialog. Each binding field names a tag, creates
 * its presenter when providePresenter is called, and stores the created instance in a dialog field
 * through bind. As a result, the dialog's presenter and helper fields are set only after binding.
 * Other classes such as BetAmountChangeListener read dialog.presenter, so they depend on that step
 * having run.
 */
package app.jalvedor.ui;

import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

import app.account.balance.BalancePresenter;
import app.ui.mvp.BasePresenter;
import app.jalvedor.JalveDorPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Lists two bindings, "presenter" then "userBalancePresenter", which create a JalveDorPresenter and
 * a BalancePresenter.
 */
public class JalveDorPresenterFactory
        extends PresenterBinder<JalveDorDialog> {
    @Override
    public List<PresenterField<JalveDorDialog>> getPresenterFields() {
        List<PresenterField<JalveDorDialog>> list = new ArrayList<>(2);
        list.add(new PresenterBinding());
        list.add(new UserBalanceBinding());
        return list;
    }

    public class UserBalanceBinding
            extends PresenterField<JalveDorDialog> {
        public UserBalanceBinding() {
            // PresenterType.LOCAL ties this presenter to the dialog instead of sharing it
            // globally; the tag is the key the library uses for it.
            super("userBalancePresenter", PresenterType.LOCAL, null, BalancePresenter.class);
        }

        @Override
        public void bind(JalveDorDialog target, MvpPresenter presenter) {
            // The balance presenter goes into the dialog's helper field, not a field named after
            // its tag; the cast fails if any other presenter type is passed.
            target.helper = (BalancePresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(JalveDorDialog target) {
            return new BalancePresenter();
        }
    }

    public class PresenterBinding
            extends PresenterField<JalveDorDialog> {
        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
        }

        @Override
        public void bind(JalveDorDialog target, MvpPresenter presenter) {
            // This assignment is what makes dialog.presenter available for setStake and analytics
            // calls from the item listeners.
            target.presenter = (JalveDorPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(JalveDorDialog target) {
            return new JalveDorPresenter();
        }
    }

}
