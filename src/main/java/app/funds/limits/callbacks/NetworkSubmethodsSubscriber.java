/*
 * Turns the networks available for one deposit entry into submethods: each is a copy of that
 * entry, named and tagged with one network. The copies are stored on the original entry, and then
 * the full list holding that entry is republished to the view. A null or empty network list
 * publishes nothing, and errors go to handleError.
 */
package app.funds.limits.callbacks;

import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.Network;

import app.registration.util.NullSafe;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

public class NetworkSubmethodsSubscriber extends Subscriber<List<Network>> {

    private final FundsPresenter presenter;
    private final DepositLimitIoM depositLimit;
    private final List<DepositLimitIoM> methods;

    public NetworkSubmethodsSubscriber(FundsPresenter presenter, DepositLimitIoM depositLimit
            , List<DepositLimitIoM> methods) {
        this.presenter = presenter;
        this.depositLimit = depositLimit;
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
    public void onNext(List<Network> networks) {

        if (NullSafe.isNotEmpty(networks)) {
            List<DepositLimitIoM> newList = new ArrayList<>();
            for (Network network : networks) {

                // With exactly one network, the parent entry also carries that network, so it can
                // be used without picking a submethod.
                if (networks.size() == 1) {
                    depositLimit.setNetwork(network.getNetwork());
                }

                // Each submethod copies the parent's values; only the IoM method name and the
                // network differ between copies.
                DepositLimitIoM deposit = new DepositLimitIoM(depositLimit);
                deposit.setMethodNameIOM(network.getNetwork());
                deposit.setNetwork(network.getNetwork());

                newList.add(deposit);
            }

            depositLimit.setSubmethods(newList);

            // Republishes the list that contains depositLimit, so the view now sees its new
            // submethods.
            presenter.view.setDepositProviders(methods, methods.size() == 1, false, false);
        }
    }
}
