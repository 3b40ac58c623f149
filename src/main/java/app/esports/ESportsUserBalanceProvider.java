/*
 * Tells the MVP library how to supply presenters to the e-sports web view fragment. It declares
 * one local BalancePresenter under the tag "userBalancePresenter" and creates a fresh one when the
 * library asks for it.
 */
package app.esports;

import com.evtario.sportpesa.ui.esports.ESportsWebViewFragment;

import app.account.balance.BalancePresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class ESportsUserBalanceProvider extends PresenterBinder<ESportsWebViewFragment> {

    @Override
    public List<PresenterField<ESportsWebViewFragment>> getPresenterFields() {
        // Holds exactly one field, so the fragment has a single generated presenter slot.
        List<PresenterField<ESportsWebViewFragment>> list = new ArrayList<>(1);
        list.add(new UserBalanceBinding());
        return list;
    }

    public class UserBalanceBinding extends PresenterField<ESportsWebViewFragment> {
        public UserBalanceBinding() {
            super("userBalancePresenter", PresenterType.LOCAL, null, BalancePresenter.class);
        }

        /**
         * Empty: the library still manages the presenter's lifecycle, but no reference to it is
         * written into the host.
         */
        @Override
        public void bind(ESportsWebViewFragment host, MvpPresenter presenter) {

        }

        @Override
        public BasePresenter providePresenter(ESportsWebViewFragment host) {
            return new BalancePresenter();
        }
    }
}
