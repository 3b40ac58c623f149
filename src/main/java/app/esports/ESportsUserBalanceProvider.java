package app.esports;

import com.evtario.sportpesa.ui.esports.ESportsWebViewFragment;

import app.account.balance.BalancePresenter;
import app.ui.mvp.BasePresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies one binding that gives ESportsWebViewFragment a BalancePresenter.
 */
public class ESportsUserBalanceProvider extends g_2<ESportsWebViewFragment> {

    @Override
    public List<f.d.a.k.a<ESportsWebViewFragment>> a() {
        List<f.d.a.k.a<ESportsWebViewFragment>> list = new ArrayList<>(1);
        list.add(new UserBalanceBinding());
        return list;
    }

    public class UserBalanceBinding extends f.d.a.k.a<ESportsWebViewFragment> {
        public UserBalanceBinding() {
            // The key "userBalancePresenter" names what this binding supplies.
            super("userBalancePresenter", null, BalancePresenter.class);
        }

        @Override
        public void a(ESportsWebViewFragment host, BasePresenter presenter) {

        }

        @Override
        public BasePresenter b(ESportsWebViewFragment host) {
            // A new presenter on every call; nothing here caches it.
            return new BalancePresenter();
        }
    }
}
