/*
 * Moxy presenter binder for TrustFragment. getPresenterFields returns one field, whose factory
 * creates an AppConfigPresenter under the tag presenter with local scope.
 */
package app.more.actions;

import com.evtario.sportpesa.moremodule.ui.TrustFragment;

import java.util.ArrayList;
import java.util.List;

import app.language.AppConfigPresenter;
import app.ui.mvp.BasePresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class TrustPresenterLoader extends PresenterBinder<TrustFragment> {

    @Override
    public List<PresenterField<TrustFragment>> getPresenterFields() {
        final List<PresenterField<TrustFragment>> list = new ArrayList<>(1);
        list.add(new TrustPresenterFactory());
        return list;
    }

    public class TrustPresenterFactory extends PresenterField {

        public TrustPresenterFactory() {
            // Supplies the tag, the local presenter type, no presenter id, and the
            // AppConfigPresenter class.
            super("presenter", PresenterType.LOCAL, null, AppConfigPresenter.class);
        }

        @Override
        public BasePresenter providePresenter(Object object) {
            // A new AppConfigPresenter is returned on each call, and the object argument is
            // ignored.
            return new AppConfigPresenter();
        }

        @Override
        public void bind(Object object, MvpPresenter presenter) {
            // The fragment keeps no reference to this presenter
        }
    }
}
