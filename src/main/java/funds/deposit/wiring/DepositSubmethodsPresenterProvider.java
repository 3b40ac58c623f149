/*
 * Presenter binder for DepositSubmethodsFragment in the com.arellomobile.mvp library.
 * getPresenterFields returns one PresenterField, tagged "presenter" and of LOCAL type. Through it
 * the library obtains a FundsPresenter from providePresenter and then calls bind, which here does
 * nothing.
 */
package funds.deposit.wiring;

import app.ui.mvp.BasePresenter;
import app.account.status.FundsPresenter;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositSubmethodsFragment;


import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class DepositSubmethodsPresenterProvider extends PresenterBinder<DepositSubmethodsFragment> {

    @Override
    public List<PresenterField<DepositSubmethodsFragment>> getPresenterFields() {
        List<PresenterField<DepositSubmethodsFragment>> bindings = new ArrayList<>(1);
        bindings.add(new DepositSubmethodsPresenterBinder());
        return bindings;
    }

    /**
     * Creates a FundsPresenter for DepositSubmethodsFragment; bind stores nothing, so the fragment
     * holds no reference to it.
     */
    public class DepositSubmethodsPresenterBinder extends PresenterField {
        public DepositSubmethodsPresenterBinder() {
            // The declared class FundsPresenter matches what providePresenter returns.
            super("presenter", PresenterType.LOCAL, null, FundsPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            // the fragment keeps no field for this presenter
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            // Returns a fresh FundsPresenter each time the library asks; the binder itself keeps
            // no reference to it.
            return new FundsPresenter();
        }
    }
}
