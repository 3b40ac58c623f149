package app.velrimex.web;

import com.evtario.sportpesa.ui.velrimex.VelrimexWidgetFragment;

import app.ui.mvp.BasePresenter;
import app.velrimex.VelrimexPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * One binding creates a VelrimexPresenter under the tag "presenter". Unlike the web view factory,
 * it never assigns the presenter to the fragment.
 */
public class VelrimexWidgetPresenterFactory
        extends f.d.a.g_2<VelrimexWidgetFragment> {

    @Override
    public List<f.d.a.k.a<VelrimexWidgetFragment>> a() {
        List<f.d.a.k.a<VelrimexWidgetFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding
            extends f.d.a.k.a<VelrimexWidgetFragment> {
        public PresenterBinding() {
            super("presenter", null, VelrimexPresenter.class);
        }

        @Override
        public void a(VelrimexWidgetFragment target, BasePresenter presenter) {
            // The widget fragment does not keep this presenter
        }

        @Override
        public BasePresenter b(VelrimexWidgetFragment target) {
            return new VelrimexPresenter();
        }
    }

}
