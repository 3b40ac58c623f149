package app.prisatia.jp2020.widget;

import com.evtario.sportpesa.ui.prisatia.jp2020.JPHelpDialogFragment;

import app.jackpot.jp2020.presenter.JackpotSummaryLoader;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A single binding that creates a JackpotSummaryLoader for JPHelpDialogFragment.
 */
public class HelpDialogPresenterFactory extends f.d.a.g_2<JPHelpDialogFragment> {

    @Override
    public List<f.d.a.k.a<JPHelpDialogFragment>> a() {
        // The capacity of 1 matches the one binding added.
        List<f.d.a.k.a<JPHelpDialogFragment>> list = new ArrayList<>(1);
        list.add(new HelpPresenterBinding());
        return list;
    }

    public class HelpPresenterBinding extends f.d.a.k.a<JPHelpDialogFragment> {
        public HelpPresenterBinding() {
            super("presenter", null, JackpotSummaryLoader.class);
        }

        @Override public void a(final JPHelpDialogFragment fragment, BasePresenter presenter) {
            final JackpotSummaryLoader jSummaryPresenter = (JackpotSummaryLoader) presenter;
        }

        @Override
        public BasePresenter b(JPHelpDialogFragment fragment) {
            // Each call to b creates a new loader.
            return new JackpotSummaryLoader();
        }
    }
}
