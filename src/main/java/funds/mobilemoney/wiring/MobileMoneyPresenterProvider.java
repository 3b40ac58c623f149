/*
 * Presenter binder for MobileMoneyWebActivity in the com.arellomobile.mvp library. Its one
 * PresenterField, tagged "presenter" and LOCAL, has the library create a PresenterInitializer from
 * the walletpresenterlegacy package via providePresenter. The library then calls bind, which
 * stores nothing.
 */
package funds.mobilemoney.wiring;

import app.ui.mvp.BasePresenter;
import app.funds.ui.screens.walletpresenterlegacy.PresenterInitializer;
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity;


import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class MobileMoneyPresenterProvider extends PresenterBinder<MobileMoneyWebActivity> {

    @Override
    public List<PresenterField<MobileMoneyWebActivity>> getPresenterFields() {
        List<PresenterField<MobileMoneyWebActivity>> bindings = new ArrayList<>(1);
        bindings.add(new MobileMoneyPresenterBinder());
        return bindings;
    }

    public class MobileMoneyPresenterBinder extends PresenterField {
        public MobileMoneyPresenterBinder() {
            // The declared class is the walletpresenterlegacy PresenterInitializer, the same type
            // providePresenter returns; the Neteller binder uses the walletpresenter one instead.
            super("presenter", PresenterType.LOCAL, null, PresenterInitializer.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            // the activity keeps no field for this presenter
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            // Created per call and discarded by bind, since the activity keeps no field for it.
            return new PresenterInitializer();
        }
    }
}
