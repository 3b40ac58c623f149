/*
 * Presenter binder for NetellerWebActivity in the com.arellomobile.mvp library. Its one
 * PresenterField, LOCAL and tagged "presenter", lets the library build a PresenterInitializer from
 * the walletpresenter package through providePresenter. The library then calls bind, which leaves
 * the activity untouched.
 */
package funds.neteller.wiring;

import app.ui.mvp.BasePresenter;
import app.funds.ui.screens.walletpresenter.PresenterInitializer;
import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;


import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class NetellerPresenterProvider extends PresenterBinder<NetellerWebActivity> {

    @Override
    public List<PresenterField<NetellerWebActivity>> getPresenterFields() {
        List<PresenterField<NetellerWebActivity>> bindings = new ArrayList<>(1);
        bindings.add(new NetellerPresenterBinder());
        return bindings;
    }

    public class NetellerPresenterBinder extends PresenterField {
        public NetellerPresenterBinder() {
            // The declared class must be the type providePresenter returns; both are the
            // walletpresenter PresenterInitializer, not the walletpresenterlegacy one.
            super("presenter", PresenterType.LOCAL, null, PresenterInitializer.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            // the activity keeps no field for this presenter
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            // A new instance each call; bind keeps no reference, so the activity cannot reach it.
            return new PresenterInitializer();
        }
    }
}
