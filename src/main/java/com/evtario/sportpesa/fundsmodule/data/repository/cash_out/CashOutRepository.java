package com.evtario.sportpesa.fundsmodule.data.repository.cash_out;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;

import java.util.List;

import m.h_2;

import retrofit2.http.GET;

/**
 * Cash-out calls. Each one returns an h_2 that wraps the response type.
 */
public interface CashOutRepository {
    /**
     * Only this method carries a Retrofit path annotation: a GET on the relative path
     * "limitations".
     */
    @GET("limitations")
    h_2<List<CashInOutLimitations>> getCashOutLimitations();

    h_2<List<Bank>> getBanksList();

    h_2<BasicResponse> otpFnbEWallet(OtpFnbEWalletParams params);

    h_2<BasicResponse> otpFnbEWalletCodeCashOut(OtpCodeCashOut params);

    h_2<BasicResponse> fintegrateBankTransfer(BankTransferParams params);
}
