package app.velrimex.web;

import com.evtario.sportpesa.ui.velrimex.VelrimexWidgetFragment;

import app.ui.mvp.BasePresenter;
import app.velrimex.VelrimexPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * One binding creates a VelrimexPresenter under the tag "presenter". Unlike the web view factory,
 * it never assigns the presenter to the fragment.
 */
public class VelrimexWidgetPresenterFactory
        extends PresenterBinder<VelrimexWidgetFragment> {

    @Override
    public List<PresenterField<VelrimexWidgetFragment>> getPresenterFields() {
        List<PresenterField<VelrimexWidgetFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding
            extends PresenterField<VelrimexWidgetFragment> {
        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, VelrimexPresenter.class);
        }

        @Override
        public void bind(VelrimexWidgetFragment target, MvpPresenter presenter) {
            // The widget fragment does not keep this presenter
        }

        @Override
        public BasePresenter providePresenter(VelrimexWidgetFragment target) {
            return new VelrimexPresenter();
        }
    }

}
