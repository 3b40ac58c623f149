/*
 * Tells the Moxy binder how to give a DraveNorFilterDialog its presenter. getPresenterFields
 * returns a one-element list holding a provider; its providePresenter makes the presenter and its
 * bind stores it in the dialog's presenter field.
 */
package app.dravenor.listeners;

import app.dravenor.DraveNorFilterPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.ui.bet_history.DraveNorFilterDialog;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Supplies exactly one provider, binding a new DraveNorFilterPresenter into
 * DraveNorFilterDialog's presenter field.
 */
public class DraveNorFilterDialogPresenterFactory extends
        PresenterBinder<DraveNorFilterDialog> {

    @Override
    public List<PresenterField<DraveNorFilterDialog>> getPresenterFields() {
        List<PresenterField<DraveNorFilterDialog>> presenters = new ArrayList<>(1);
        presenters.add(new DraveNorFilterDialogPresenterProvider());
        return presenters;
    }

    public class DraveNorFilterDialogPresenterProvider extends PresenterField {
        public DraveNorFilterDialogPresenterProvider() {
            // The name presenter matches the DraveNorFilterDialog field that bind writes, passed
            // with PresenterType.LOCAL and a null third argument.
            super("presenter",
                    PresenterType.LOCAL, null,
                    DraveNorFilterPresenter.class);

        }

        /**
         * Both casts throw ClassCastException unless the target is a DraveNorFilterDialog and the
         * presenter a DraveNorFilterPresenter.
         */
        @Override
        public void bind(Object object, MvpPresenter presenter) {
            ((DraveNorFilterDialog) object).presenter = (DraveNorFilterPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object object) {
            // The target object is ignored; each call makes a new presenter with no arguments.
            DraveNorFilterPresenter presenter = new DraveNorFilterPresenter();
            return presenter;
        }
    }
}
