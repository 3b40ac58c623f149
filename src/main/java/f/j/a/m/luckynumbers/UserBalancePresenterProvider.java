package f.j.a.m.luckynumbers;

import com.evtario.sportpesa.ui.lucky_numbers.LNWebViewFragment;

import app.account.balance.BalancePresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies one binding for LNWebViewFragment, so the list is sized 1.
 */
public class UserBalancePresenterProvider extends f.d.a.g_2<LNWebViewFragment> {

    @Override public List<f.d.a.k.a<LNWebViewFragment>> a() {
        List<f.d.a.k.a<LNWebViewFragment>> list = new ArrayList<>(1);
        list.add(new UserBalancePresenterBinding());
        return list;
    }

    public class UserBalancePresenterBinding extends f.d.a.k.a<LNWebViewFragment> {

        public UserBalancePresenterBinding() {
            // Registers under the tag "userBalancePresenter" with the BalancePresenter class.
            super("userBalancePresenter", null, BalancePresenter.class);
        }

        @Override public void a(LNWebViewFragment parent, BasePresenter presenter) {
            // The cast holds while b returns a BalancePresenter.
            parent.presenter = (BalancePresenter) presenter;
        }

        @Override public BasePresenter b(LNWebViewFragment parent) {
            // Returns a new presenter on every call.
            return new BalancePresenter();
        }
    }
}
