/*
 * MVP binder for VelrimexWebViewFragment with a single binding. That binding creates a
 * BalancePresenter under the tag userBalancePresenter and stores it in the fragment's presenter
 * field.
 */
package app.velrimex.web;

import com.evtario.sportpesa.ui.velrimex.VelrimexWebViewFragment;

import app.account.balance.BalancePresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class VelrimexWebViewPresenterFactory
        extends PresenterBinder<VelrimexWebViewFragment> {

    @Override
    public List<PresenterField<VelrimexWebViewFragment>> getPresenterFields() {
        List<PresenterField<VelrimexWebViewFragment>> list = new ArrayList<>(1);
        list.add(new UserBalancePresenterBinding());
        return list;
    }

    public class UserBalancePresenterBinding
            extends PresenterField<VelrimexWebViewFragment> {
        public UserBalancePresenterBinding() {
            // PresenterType.LOCAL keeps this presenter scoped to the fragment rather than shared
            // globally.
            super("userBalancePresenter", PresenterType.LOCAL, null, BalancePresenter.class);
        }

        @Override
        public void bind(VelrimexWebViewFragment target, MvpPresenter presenter) {
            // WebViewRefreshListener calls fetchBalance on this field, so the refresh depends on
            // this binding having run.
            target.presenter = (BalancePresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(VelrimexWebViewFragment target) {
            return new BalancePresenter();
        }
    }

}
