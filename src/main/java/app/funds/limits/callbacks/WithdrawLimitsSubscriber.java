/*
 * Fills withdraw limits into the FundMethod list it was built with, then shows that list. With one
 * method, it copies the first limits entry and records the method's provider on the presenter.
 * With several, it looks up each method by operatorId and keyword through
 * WithdrawProvider.findLimit. Errors go to presenter.handleError.
 */
package app.funds.limits.callbacks;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimits;

import java.util.List;

import app.config.AppConfig;
import app.preferences.AppPreferences;
import app.withdraw.WithdrawProvider;
import rx.Subscriber;

public class WithdrawLimitsSubscriber extends Subscriber {

    public final FundsPresenter presenter;
    public final List methods;

    public WithdrawLimitsSubscriber(FundsPresenter presenter, List methods) {
        this.presenter = presenter;
        this.methods = methods;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {

        WithdrawLimits withdrawLimits = (WithdrawLimits) o;

        if (withdrawLimits != null) {

            // A single method takes the limits at index 0, whatever its keyword; an empty limits
            // list throws IndexOutOfBoundsException here.
            if (methods.size() == 1) {

                presenter.provider = ((FundMethod) methods.get(0)).getProvider();

                ((FundMethod) methods.get(0)).setMinimumAmount(withdrawLimits.getLimits().get(0).getMinWithdrawAmount());

                ((FundMethod) methods.get(0)).setMaximumAmount(withdrawLimits.getLimits().get(0).getMaxWithdrawAmount());

            } else {

                // findLimit is called twice per method, once for each bound. An empty methods list
                // skips this loop and shows an empty list with isSingle false.
                for (Object method : methods) {

                    ((FundMethod) method).setMinimumAmount(WithdrawProvider.findLimit(withdrawLimits, presenter.operatorId, ((FundMethod) method).getKeyword()).getMinWithdrawAmount());
                    ((FundMethod) method).setMaximumAmount(WithdrawProvider.findLimit(withdrawLimits, presenter.operatorId, ((FundMethod) method).getKeyword()).getMaxWithdrawAmount());

                }
            }

            // unverified is true only when isSouthAfrica is true and the stored status equals
            // unverified, ignoring case; && keeps getUserStatus from being called otherwise. A
            // null limits object skips all of this, so the view is not updated.
            presenter.view.setWithdrawProviders(methods, methods.size() == 1,
                    "", (AppConfig.isSouthAfrica() &&
                            ((AppPreferences) presenter.sessionManager).getUserStatus().equalsIgnoreCase("unverified")));

        }

    }

}
