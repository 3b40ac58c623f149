package app.esports;

import com.evtario.sportpesa.ui.esports.ESportsWidgetFragment;

import app.esports.widget.ESportsPresenter;
import app.ui.mvp.BasePresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

public class ESportsWidgetPresenterProvider extends g_2<ESportsWidgetFragment> {

    @Override
    public List<f.d.a.k.a<ESportsWidgetFragment>> a() {
        List<f.d.a.k.a<ESportsWidgetFragment>> list = new ArrayList<>(1);
        list.add(new WidgetPresenterBinding());
        return list;
    }

    /**
     * The key "presenter" names the host field that this binding fills.
     */
    public class WidgetPresenterBinding extends f.d.a.k.a<ESportsWidgetFragment> {
        public WidgetPresenterBinding() {
            super("presenter", null, ESportsPresenter.class);
        }

        @Override
        public void a(ESportsWidgetFragment host, BasePresenter presenter) {
            // The cast throws if a presenter of another type is passed in.
            host.presenter = (ESportsPresenter) presenter;
        }

        @Override
        public BasePresenter b(ESportsWidgetFragment host) {
            // A new presenter on every call; nothing here caches it.
            return new ESportsPresenter();
        }
    }
}
