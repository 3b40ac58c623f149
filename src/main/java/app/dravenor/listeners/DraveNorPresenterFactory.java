/*
 * Tells the Moxy binder how to give a DraveNorFragment its presenter. getPresenterFields returns a
 * one-element list holding a provider; its providePresenter makes a DraveNorFilterPresenter2 and
 * its bind stores it in the fragment.
 */
package app.dravenor.listeners;

import app.dravenor.DraveNorFilterPresenter2;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Supplies one provider, binding a new DraveNorFilterPresenter2 into DraveNorFragment's
 * presenter field.
 */
public class DraveNorPresenterFactory extends PresenterBinder<DraveNorFragment> {

    @Override
    public List<PresenterField<DraveNorFragment>> getPresenterFields() {
        // A fresh list and provider are made on each call, so no two callers share one list.
        List<PresenterField<DraveNorFragment>> presenters = new ArrayList<>(1);
        presenters.add(new DraveNorPresenterProvider());
        return presenters;
    }

    public class DraveNorPresenterProvider extends PresenterField {
        public DraveNorPresenterProvider() {
            // The name "presenter" matches the DraveNorFragment field written in bind below.
            super("presenter",
                    PresenterType.LOCAL, null,
                    DraveNorFilterPresenter2.class);

        }

        /**
         * Both casts throw ClassCastException unless the target is a DraveNorFragment and the
         * presenter a DraveNorFilterPresenter2.
         */
        @Override
        public void bind(Object object, MvpPresenter presenter) {
            ((DraveNorFragment) object).presenter = (DraveNorFilterPresenter2) presenter;
        }

        @Override
        public BasePresenter providePresenter(
                Object object) {
            // The target object is ignored; each call makes a new presenter with no arguments.
            DraveNorFilterPresenter2 presenter = new DraveNorFilterPresenter2();
            return presenter;
        }
    }
}
