/*
 * Presenter binder for AstropayWebActivity in the com.arellomobile.mvp library. getPresenterFields
 * returns a single PresenterField. The library uses that field to create a
 * LegacyErrorPresenterHolder through providePresenter and then to hand it to the activity through
 * bind. The presenter is LOCAL and tagged "presenter", and because bind stores nothing, the
 * activity never holds it.
 */
package funds.deposit.astropay;

import app.ui.mvp.BasePresenter;
import app.auth.errors.legacy.LegacyErrorPresenterHolder;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.astropay.AstropayWebActivity;


import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class AstropayPresenterProvider extends PresenterBinder<AstropayWebActivity> {

    @Override
    public List<PresenterField<AstropayWebActivity>> getPresenterFields() {
        List<PresenterField<AstropayWebActivity>> bindings = new ArrayList<>(1);
        bindings.add(new AstropayPresenterBinder());
        return bindings;
    }

    public class AstropayPresenterBinder extends PresenterField {
        public AstropayPresenterBinder() {
            // The class argument must be the type providePresenter returns, here
            // LegacyErrorPresenterHolder.
            super("presenter", PresenterType.LOCAL, null, LegacyErrorPresenterHolder.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            // the activity keeps no field for this presenter
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            return new LegacyErrorPresenterHolder();
        }
    }
}
