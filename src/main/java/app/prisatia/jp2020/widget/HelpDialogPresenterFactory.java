/*
 * Tells the MVP library's presenter binder that JPHelpDialogFragment holds a single presenter,
 * tagged "presenter" and typed JackpotSummaryLoader. The binder reads the list from
 * getPresenterFields and gets instances from the binding's providePresenter.
 */
package app.prisatia.jp2020.widget;

import com.evtario.sportpesa.ui.prisatia.jp2020.JPHelpDialogFragment;

import app.jackpot.jp2020.presenter.JackpotSummaryLoader;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class HelpDialogPresenterFactory extends PresenterBinder<JPHelpDialogFragment> {

    @Override
    public List<PresenterField<JPHelpDialogFragment>> getPresenterFields() {
        // Capacity 1 matches the one binding added below.
        List<PresenterField<JPHelpDialogFragment>> list = new ArrayList<>(1);
        list.add(new HelpPresenterBinding());
        return list;
    }

    public class HelpPresenterBinding extends PresenterField<JPHelpDialogFragment> {
        public HelpPresenterBinding() {
            // Arguments are the tag, the scope, a null presenter id and the presenter class; LOCAL
            // scope ties the presenter to this fragment instance.
            super("presenter", PresenterType.LOCAL, null, JackpotSummaryLoader.class);
        }

        @Override public void bind(final JPHelpDialogFragment fragment, MvpPresenter presenter) {
            final JackpotSummaryLoader jSummaryPresenter = (JackpotSummaryLoader) presenter;
        }

        @Override
        public BasePresenter providePresenter(JPHelpDialogFragment fragment) {
            // Each call to providePresenter creates a new loader.
            return new JackpotSummaryLoader();
        }
    }
}
