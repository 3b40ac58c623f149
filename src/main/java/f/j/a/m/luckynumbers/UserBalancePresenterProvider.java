/*
 * Supplies the MVP framework with one local BalancePresenter for the lucky numbers web view
 * fragment. providePresenter creates the instance and bind assigns it to the fragment's presenter
 * field. That same field is what the refresh handler uses to fetch the balance, so refreshes
 * depend on binding having run first.
 */
package f.j.a.m.luckynumbers;

import com.evtario.sportpesa.ui.lucky_numbers.LNWebViewFragment;

import app.account.balance.BalancePresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class UserBalancePresenterProvider extends PresenterBinder<LNWebViewFragment> {

    @Override public List<PresenterField<LNWebViewFragment>> getPresenterFields() {
        List<PresenterField<LNWebViewFragment>> list = new ArrayList<>(1);
        list.add(new UserBalancePresenterBinding());
        return list;
    }

    public class UserBalancePresenterBinding extends PresenterField<LNWebViewFragment> {

        public UserBalancePresenterBinding() {
            // The tag differs from the fragment field that bind fills. The class must match what
            // providePresenter returns and what bind casts to.
            super("userBalancePresenter", PresenterType.LOCAL, null, BalancePresenter.class);
        }

        @Override public void bind(LNWebViewFragment parent, MvpPresenter presenter) {
            // The cast holds while providePresenter returns a BalancePresenter.
            parent.presenter = (BalancePresenter) presenter;
        }

        @Override public BasePresenter providePresenter(LNWebViewFragment parent) {
            return new BalancePresenter();
        }
    }
}
