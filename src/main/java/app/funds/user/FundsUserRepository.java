/*
 * Wraps FundsUserAPI for deposit limits, withdrawal limits, payment methods, pending withdrawals
 * and two kinds of withdrawal request. Each method forwards its arguments to one API call and sets
 * its threading: the request is subscribed on the io scheduler, and results come back on the
 * Android main thread. The only shared state is the api field; requestWithdraw also reads
 * AppConfig to choose a method id.
 */
package app.funds.user;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimit;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;

import java.util.List;

import app.config.AppConfig;
import rx.Observable;

public class FundsUserRepository {

    public FundsUserAPI api;

    public FundsUserRepository(FundsUserAPI api) {
        this.api = api;
    }

    public Observable<List<DepositLimit>> getDepositLimits(String clientId,
                                                    String currency,
                                                    String authorization) {
        return api.getDepositLimits(clientId, currency, authorization)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<List<WithdrawLimitIoM>> getProvidersWithdrawalLimits(String clientId,
                                                                    String authorization) {
        return api.getProvidersWithdrawalLimits(clientId, authorization)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Calls the API's getPaymentMethodsIoM; this class has no other payment-method call.
     */
    public Observable<List<WithdrawMethod>> getPaymentMethods(String clientId,
                                                       String authorization) {
        return api.getPaymentMethodsIoM(clientId, authorization)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits a single WithdrawRequest, not a list, for the given client and currency.
     */
    public Observable<WithdrawRequest> getPendingWithdraws(String clientId,
                                                    String currency,
                                                    String authorization) {
        return api.getPendingWithdraws(clientId, currency, authorization)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * methodId depends on market and product. Tanzania or Kenya with casino gives 24, Tanzania or
     * Kenya without casino gives 22, and any other market gives null. The || is evaluated before
     * the conditional, so isCasino is read only for those two markets. The expression's type is
     * Integer, so the null case stays null and is never unboxed.
     */
    public Observable<BasicResponse> requestWithdraw(String clientId,
                                              String currency,
                                              String amount,
                                              String token,
                                              String fullNamePaymentMethod,
                                              String accountNumberPaymentMethod) {
        // The method id is only sent for these markets; casino and sport use different ids
        Integer methodId = AppConfig.isTanzania() || AppConfig.isKenya() ? AppConfig.isCasino()
                ? 24 : 22 : null;
        // methodId goes in sixth place, between the full name and the account number, so its
        // position must match the API signature.
        return api.requestWithdraw(clientId, currency, amount, token,
                fullNamePaymentMethod, methodId, accountNumberPaymentMethod)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The parameter order differs from the API's. reference is third here but sixth in the call,
     * and nameBank is sixth here but third in the call. Callers follow this method's order, and
     * the call below swaps the two.
     */
    public Observable<WithdrawResponse> requestWithdrawIoM(String clientId,
                                                    String fullNamePaymentMethod,
                                                    String reference,
                                                    String currency,
                                                    String amount,
                                                    String nameBank,
                                                    String accountNumberPaymentMethod,
                                                    String authorization,
                                                    String additionalInfo) {
        return api.requestWithdrawIoM(clientId, fullNamePaymentMethod, nameBank, currency,
                amount, reference, accountNumberPaymentMethod, authorization, additionalInfo)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
