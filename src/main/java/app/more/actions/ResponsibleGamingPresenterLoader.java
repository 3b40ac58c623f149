/*
 * Moxy presenter binder for ResponsibleGamingFragment. getPresenterFields returns a list with a
 * single field, whose factory creates a LanguageConfigPresenter under the tag presenter with local
 * scope.
 */
package app.more.actions;

import com.evtario.sportpesa.moremodule.ui.ResponsibleGamingFragment;

import java.util.ArrayList;
import java.util.List;

import app.language.LanguageConfigPresenter;
import app.ui.mvp.BasePresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class ResponsibleGamingPresenterLoader extends PresenterBinder<ResponsibleGamingFragment> {

    @Override
    public List<PresenterField<ResponsibleGamingFragment>> getPresenterFields() {
        final List<PresenterField<ResponsibleGamingFragment>> list = new ArrayList<>(1);
        list.add(new ResponsibleGamingPresenterFactory());
        return list;
    }

    public class ResponsibleGamingPresenterFactory extends PresenterField {

        public ResponsibleGamingPresenterFactory() {
            // The arguments are the tag, the local presenter type, no presenter id, and the
            // presenter class the field produces.
            super("presenter", PresenterType.LOCAL, null, LanguageConfigPresenter.class);
        }

        @Override
        public BasePresenter providePresenter(Object object) {
            // A new presenter is created on every call; the object argument is ignored.
            return new LanguageConfigPresenter();
        }

        @Override
        public void bind(Object object, MvpPresenter presenter) {
            // The fragment keeps no reference to this presenter
        }
    }
}
