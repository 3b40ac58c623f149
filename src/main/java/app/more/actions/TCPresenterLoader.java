package app.more.actions;

import com.evtario.sportpesa.moremodule.ui.TCActivity;

import java.util.ArrayList;
import java.util.List;

import app.language.HelpPresenter;
import app.ui.mvp.BasePresenter;

/**
 * Supplies the single presenter binding for TCActivity.
 */
public class TCPresenterLoader extends f.d.a.g_2<TCActivity> {

    @Override
    public List<f.d.a.k.a<TCActivity>> a() {
        final List<f.d.a.k.a<TCActivity>> list = new ArrayList<>(1);
        list.add(new TCPresenterFactory());
        return list;
    }

    public class TCPresenterFactory extends f.d.a.k.a {

        public TCPresenterFactory() {
            super("presenter", null, HelpPresenter.class);
        }

        @Override
        public BasePresenter b(Object object) {
            // A new HelpPresenter is built on each request.
            return new HelpPresenter();
        }

        @Override
        public void a(Object object, BasePresenter presenter) {
            ((TCActivity) object).presenter = (HelpPresenter) presenter;
        }
    }
}
