/*
 * Wraps a CashOutAPI so that each cash-out call returns the API's Observable with its threading
 * already set. The request is subscribed on RxJava's io scheduler, and results reach subscribers
 * on the Android main thread. The five methods pass their arguments straight through. They share
 * only the api field set in the constructor and keep no state between calls.
 */
package app.funds.cashout;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import java.util.List;

import rx.Observable;

public class CashOutRepositoryImpl implements CashOutRepository {

    public CashOutAPI api;

    public CashOutRepositoryImpl(CashOutAPI api) {
        this.api = api;
    }

    @Override
    public Observable<BasicResponse> otpFnbEWallet(OtpFnbEWalletParams params) {
        // subscribeOn(io) moves the subscription, and so the API call, off the caller's thread.
        // observeOn(mainThread) then delivers each item, the error or completion on the main
        // thread. Dropping either would run the request on the subscribing thread, or return its
        // results there.
        return api.otpFnbEWallet(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> otpFnbEWalletCodeCashOut(OtpCodeCashOut code) {
        return api.otpFnbEWalletCodeCashOut(code)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<CashInOutLimitations>> getCashOutLimitations() {
        return api.getCashOutLimitations()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Bank>> getBanksList() {
        return api.getBanksList()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> fintegrateBankTransfer(BankTransferParams params) {
        // The params object goes to the API unchanged; no field of it is checked or filled here.
        return api.fintegrateBankTransfer(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
