/*
 * Tells the MVP library how to supply the e-sports widget fragment's presenter. It declares one
 * local ESportsPresenter tagged "presenter", creates a new instance on request, and writes the
 * bound instance into the fragment's presenter field.
 */
package app.esports;

import com.evtario.sportpesa.ui.esports.ESportsWidgetFragment;

import app.esports.widget.ESportsPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class ESportsWidgetPresenterProvider extends PresenterBinder<ESportsWidgetFragment> {

    @Override
    public List<PresenterField<ESportsWidgetFragment>> getPresenterFields() {
        List<PresenterField<ESportsWidgetFragment>> list = new ArrayList<>(1);
        list.add(new WidgetPresenterBinding());
        return list;
    }

    public class WidgetPresenterBinding extends PresenterField<ESportsWidgetFragment> {
        public WidgetPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, ESportsPresenter.class);
        }

        @Override
        public void bind(ESportsWidgetFragment host, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever creates an ESportsPresenter. This
            // field must be set before the fragment uses host.presenter.
            host.presenter = (ESportsPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(ESportsWidgetFragment host) {
            return new ESportsPresenter();
        }
    }
}
