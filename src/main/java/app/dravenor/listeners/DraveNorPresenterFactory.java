package app.dravenor.listeners;

import app.dravenor.DraveNorFilterPresenter2;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies one provider, binding a new DraveNorFilterPresenter2 into DraveNorFragment's
 * presenter field.
 */
public class DraveNorPresenterFactory extends f.d.a.g_2<DraveNorFragment> {

    @Override
    public List<f.d.a.k.a<DraveNorFragment>> a() {
        // A new single-entry list is returned on every call.
        List<f.d.a.k.a<DraveNorFragment>> presenters = new ArrayList<>(1);
        presenters.add(new DraveNorPresenterProvider());
        return presenters;
    }

    /**
     * An inner class, so it keeps a reference to the enclosing factory.
     */
    public class DraveNorPresenterProvider extends f.d.a.k.a {
        public DraveNorPresenterProvider() {
            // The name "presenter" matches the DraveNorFragment field written in a below.
            super("presenter",
                    null,
                    DraveNorFilterPresenter2.class);

        }

        @Override
        public void a(Object object, BasePresenter presenter) {
            ((DraveNorFragment) object).presenter = (DraveNorFilterPresenter2) presenter;
        }

        @Override
        public BasePresenter b(
                Object object) {
            // Each call yields a separate presenter instance, and the passed object is not read.
            DraveNorFilterPresenter2 presenter = new DraveNorFilterPresenter2();
            return presenter;
        }
    }
}
