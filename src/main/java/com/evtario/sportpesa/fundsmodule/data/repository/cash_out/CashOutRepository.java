/*
 * Declares the cash-out data operations as RxJava 1 Observables: the cash-out limits, the bank
 * list, two e-wallet OTP steps and a bank transfer. The last three each take one params object and
 * return a BasicResponse.
 */
package com.evtario.sportpesa.fundsmodule.data.repository.cash_out;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;

import java.util.List;

import rx.Observable;

import retrofit2.http.GET;

public interface CashOutRepository {
    /**
     * Only this method carries a Retrofit path annotation in this interface.
     */
    @GET("limitations")
    Observable<List<CashInOutLimitations>> getCashOutLimitations();

    Observable<List<Bank>> getBanksList();

    Observable<BasicResponse> otpFnbEWallet(OtpFnbEWalletParams params);

    Observable<BasicResponse> otpFnbEWalletCodeCashOut(OtpCodeCashOut params);

    Observable<BasicResponse> fintegrateBankTransfer(BankTransferParams params);
}
