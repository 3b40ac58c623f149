/*
 * Moxy presenter binder for TCActivity. Its one field creates a HelpPresenter with local scope,
 * and bind stores that presenter in the activity's presenter field.
 */
package app.more.actions;

import com.evtario.sportpesa.moremodule.ui.TCActivity;

import java.util.ArrayList;
import java.util.List;

import app.language.HelpPresenter;
import app.ui.mvp.BasePresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class TCPresenterLoader extends PresenterBinder<TCActivity> {

    @Override
    public List<PresenterField<TCActivity>> getPresenterFields() {
        final List<PresenterField<TCActivity>> list = new ArrayList<>(1);
        list.add(new TCPresenterFactory());
        return list;
    }

    public class TCPresenterFactory extends PresenterField {

        public TCPresenterFactory() {
            // Registers tag presenter, local scope, no presenter id, and the HelpPresenter class.
            super("presenter", PresenterType.LOCAL, null, HelpPresenter.class);
        }

        @Override
        public BasePresenter providePresenter(Object object) {
            return new HelpPresenter();
        }

        /**
         * bind casts both arguments, so it expects a TCActivity and a HelpPresenter; unlike the
         * other binders, it assigns the presenter to the view.
         */
        @Override
        public void bind(Object object, MvpPresenter presenter) {
            ((TCActivity) object).presenter = (HelpPresenter) presenter;
        }
    }
}
