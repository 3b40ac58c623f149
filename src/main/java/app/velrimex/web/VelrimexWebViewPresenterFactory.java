package app.velrimex.web;

import com.evtario.sportpesa.ui.velrimex.VelrimexWebViewFragment;

import app.account.balance.BalancePresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one binding, which creates a BalancePresenter under the tag "userBalancePresenter".
 */
public class VelrimexWebViewPresenterFactory
        extends f.d.a.g_2<VelrimexWebViewFragment> {

    @Override
    public List<f.d.a.k.a<VelrimexWebViewFragment>> a() {
        List<f.d.a.k.a<VelrimexWebViewFragment>> list = new ArrayList<>(1);
        list.add(new UserBalancePresenterBinding());
        return list;
    }

    public class UserBalancePresenterBinding
            extends f.d.a.k.a<VelrimexWebViewFragment> {
        public UserBalancePresenterBinding() {
            super("userBalancePresenter", null, BalancePresenter.class);
        }

        @Override
        public void a(VelrimexWebViewFragment target, BasePresenter presenter) {
            // Stored as the fragment's presenter; WebViewRefreshListener calls it to fetch the
            // balance.
            target.presenter = (BalancePresenter) presenter;
        }

        @Override
        public BasePresenter b(VelrimexWebViewFragment target) {
            return new BalancePresenter();
        }
    }

}
