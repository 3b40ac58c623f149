package app.dravenor.listeners;

import app.dravenor.DraveNorFilterPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.ui.bet_history.DraveNorFilterDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies exactly one provider, binding a new DraveNorFilterPresenter into
 * DraveNorFilterDialog's presenter field.
 */
public class DraveNorFilterDialogPresenterFactory extends
        f.d.a.g_2<DraveNorFilterDialog> {

    @Override
    public List<f.d.a.k.a<DraveNorFilterDialog>> a() {
        // A new list is built on every call, sized for the single provider.
        List<f.d.a.k.a<DraveNorFilterDialog>> presenters = new ArrayList<>(1);
        presenters.add(new DraveNorFilterDialogPresenterProvider());
        return presenters;
    }

    /**
     * A non-static inner class, so each provider holds a reference to its factory.
     */
    public class DraveNorFilterDialogPresenterProvider extends f.d.a.k.a {
        public DraveNorFilterDialogPresenterProvider() {
            // "presenter" matches the field that the assignment below writes to.
            super("presenter",
                    null,
                    DraveNorFilterPresenter.class);

        }

        @Override
        public void a(Object object, BasePresenter presenter) {
            ((DraveNorFilterDialog) object).presenter = (DraveNorFilterPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object object) {
            // Creates a new presenter on every call without reading the target object.
            DraveNorFilterPresenter presenter = new DraveNorFilterPresenter();
            return presenter;
        }
    }
}
