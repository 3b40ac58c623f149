/*
 * Moxy presenter binder for SupportFragment. Its single field's factory creates a SupportPresenter
 * under the tag presenter with local scope, and the list it returns always holds just that field.
 */
package app.more.actions;

import com.evtario.sportpesa.moremodule.ui.SupportFragment;

import java.util.ArrayList;
import java.util.List;

import app.language.SupportPresenter;
import app.ui.mvp.BasePresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class SupportPresenterLoader extends PresenterBinder<SupportFragment> {

    @Override
    public List<PresenterField<SupportFragment>> getPresenterFields() {
        final List<PresenterField<SupportFragment>> list = new ArrayList<>(1);
        list.add(new SupportPresenterFactory());
        return list;
    }

    public class SupportPresenterFactory extends PresenterField {

        public SupportPresenterFactory() {
            // Passes the tag, the local type, no presenter id, and the SupportPresenter class.
            super("presenter", PresenterType.LOCAL, null, SupportPresenter.class);
        }

        @Override
        public BasePresenter providePresenter(Object object) {
            // Every call builds a new SupportPresenter; the object argument is not used.
            return new SupportPresenter();
        }

        @Override
        public void bind(Object object, MvpPresenter presenter) {
            // The fragment keeps no reference to this presenter
        }
    }
}
