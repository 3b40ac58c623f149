package app.account.alerts;

import app.di.registry.j_2;

// Supplies the view state that queues commands for AccountAlertView.
public class ConfigPresenterProvider extends j_2 {

    /**
     * Each call returns a new AccountAlertViewProxy, so no commands carry over between callers.
     */
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        AccountAlertViewProxy mAccountAlertViewProxy = new AccountAlertViewProxy();
        return mAccountAlertViewProxy;
    }
}
