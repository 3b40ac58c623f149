/*
 * Handles the server's answer to a deposit request and sends the user to the next step. onNext
 * saves the quick-deposit key and stores the payment method and request id on the presenter. It
 * then picks one view action from the payment method and payment code, and one branch builds a
 * signed payment form body for the view. onError unpacks HTTP error bodies so that a deposit-limit
 * return code gets its own dialog, and every other failure reaches the presenter's handleError.
 */
package app.funds.deposit;

import app.preferences.AppPreferences;
import app.registration.util.DateUtils2;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequestIoM;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.Calendar;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Subscriber;

public class DepositRequestSubscriber extends Subscriber<DepositRequestIoM> {

    public final app.funds.deposit.DepositPresenter presenter;
    /**
     * Saved as the last quick deposit only when a response arrives; the error path never uses it.
     */
    public final String requestKey;
    public final String paymentMethod;
    public final String paymentCode;
    /**
     * Used only when the payment code is 103, passed to showBankDetails together with the sid from
     * the response.
     */
    public final String sid;
    /**
     * Decimal text that the signed-form branch parses with BigDecimal; a non-numeric value throws
     * NumberFormatException there.
     */
    public final String amount;

    public DepositRequestSubscriber(app.funds.deposit.DepositPresenter presenter, String requestKey, String paymentMethod, String paymentCode, String sid, String amount) {
        this.presenter = presenter;
        this.requestKey = requestKey;
        this.paymentMethod = paymentMethod;
        this.paymentCode = paymentCode;
        this.sid = sid;
        this.amount = amount;
    }

    public void onError(Throwable throwable) {
        try {
            if (throwable instanceof HttpException) {
                HttpException ex = (HttpException) throwable;
                Response response = ex.response();
                if (response != null) {
                    ResponseBody responseBody = response.errorBody();

                    if (responseBody != null) {
                        // string() consumes the body, so the text is read once and reused for both
                        // the wrapped exception and the parse. An IOException here skips every
                        // handler and is only logged.
                        String erroBodyString = responseBody.string();

                        // The wrapper keeps the body text with the HttpException, so handleError
                        // gets the server's message instead of the bare exception.
                        StringBodyException pe =  new StringBodyException(ex, erroBodyString);

                        APIError apiError = null;
                        // If the body is not valid JSON, the parser's RuntimeException is logged
                        // and apiError stays null, so the wrapped exception goes to handleError.
                        try {
                            apiError = presenter.jsonParser.fromJson(erroBodyString , APIError.class);
                        } catch (RuntimeException parseException) {
                            com.evtario.sportpesa.utils.TLog.e("Error body parse exception e=" + parseException.toString());
                        }

                        if (apiError != null) {

                            // 1204 is the only return code with its own deposit-limit dialog;
                            // every other parsed code goes to handleError with the wrapped
                            // exception.
                            if (apiError.getReturnCode() == 1204) {
                                this.presenter.view.showErrorDialog(app.funds.StringResources.exceeded_deposit_limit_title, app.funds.StringResources.exceeded_deposit_limit_desc);
                            } else {
                                this.presenter.handleError(pe);
                            }
                        } else {
                            this.presenter.handleError(pe);
                        }
                    } else {
                        // When there is no error body, no response, or the error is not an
                        // HttpException, the original throwable is passed on unchanged.
                        this.presenter.handleError(throwable);
                    }
                } else {
                    this.presenter.handleError(throwable);
                }
            } else {
                this.presenter.handleError(throwable);
            }
        } catch (IOException e) {
            com.evtario.sportpesa.utils.TLog.e("Voucher exception e=" + e.toString());
        }

    }

    /**
     * The quick-deposit key, depositReference (set to paymentMethod) and msisdn (set to the
     * request id) are stored before any branch, so they are set whatever view action follows.
     */
    public void onNext(DepositRequestIoM model) {
        ((AppPreferences) this.presenter.appPreferences).setLastQuickDep(this.requestKey);
        this.presenter.depositReference = this.paymentMethod;
        this.presenter.msisdn = model.getRequestId();

        // This first method check is case-sensitive; the later method-name checks use
        // equalsIgnoreCase.
        if (this.paymentMethod.equals("DPO")) {
            this.presenter.view.showNoInternet();
        }

        else if (this.paymentMethod.equalsIgnoreCase("flutterwave")) {
            LoginResponse loginResponse = ((AppPreferences) this.presenter.appPreferences).getUser();
            // In this branch, code 110 shows the response URL through showDepositError. Any other
            // code opens card details with the user's country, email, two empty strings, a
            // reference of the form username_requestId, and the amount from the response.
            if (this.paymentCode.equalsIgnoreCase("110")) {
                this.presenter.view.showDepositError(model.getUrl());
            } else {
                this.presenter.view.showCardDetails(
                        loginResponse.getCountryISO(),
                        loginResponse.getEmail(),
                        "", "",
                        ((AppPreferences) this.presenter.appPreferences).getUsername()+"_" + model.getRequestId(),
                        model.getAmount());
            }
        } else if (this.paymentCode.equals("104")) {
            // Payment codes 104, 103 and 105 are checked before the last two method names. So
            // unless one of the first two method checks matched, these codes take their own branch
            // whatever the method is.
            this.presenter.view.showCardError(model.getUrl());
        } else if (this.paymentCode.equals("103")) {
            this.presenter.view.showBankDetails(this.sid, model.getSid());
        } else if (this.paymentCode.equals("105")) {
            this.presenter.view.showMessage(model.getUrl());
        } else if (this.paymentMethod.equalsIgnoreCase("astropay")) {
            this.presenter.view.showBankName(model.getUrl());
        } else if (this.paymentMethod.equalsIgnoreCase("adyen")) {
            // current time and the time 30 minutes later
            Calendar calendar = Calendar.getInstance();
            // Two ISO UTC timestamps: the current time and the same calendar moved 30 minutes on,
            // for example 10:00 and 10:30. The later one is passed to the body before the earlier
            // one.
            String now = DateUtils2.isoUtcFormat.format(calendar.getTime());
            calendar.add(Calendar.MINUTE, 30);
            String[] skipUntilTs = {now, DateUtils2.isoUtcFormat.format(calendar.getTime())};

            // Amount in minor units as text. For "12.5": times 10 gives 125.0, printed "125.0",
            // and removing the dot gives "1250". For "12": 120.0 becomes "1200".
            String bigDecimal = new BigDecimal(this.amount).multiply(BigDecimal.valueOf(10)).floatValue() + "";

            String emptyValue = "";
            // The card type is "visa" when presenter.paymentOption equals visa ignoring case, and
            // "mc" for any other value. paymentOption must be non-null, or equalsIgnoreCase
            // throws.
            AdyenPostBody adyenPostBodyObj = new AdyenPostBody(
                    "android-app",
                    ((AppPreferences) this.presenter.appPreferences).getUsername()+"_" + model.getRequestId(),
                    emptyValue,
                    ((AppPreferences) this.presenter.appPreferences).getCurrency2(),
                    emptyValue,
                    ((AppPreferences) this.presenter.appPreferences).getUsername(),
                    ((AppPreferences) this.presenter.appPreferences).getUser().getEmail(),
                    "ONECLICK,RECURRING,PAYOUT",
                    "en",
                    bigDecimal.replace(".",""),
                    skipUntilTs[1],
                    skipUntilTs[0],
                    this.presenter.paymentOption.equalsIgnoreCase("visa") ? "visa" : "mc"
            );

            String base64;

            try {

                final SecretKeySpec key = new SecretKeySpec(null, "HmacSHA256");

                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(key);

                // The signed text is each field name followed by a colon, in alphabetical order,
                // then the values in that same order joined by colons. Colons inside the two date
                // values are escaped as \: so they do not read as separators. The text is encoded
                // as UTF-8 before the MAC.
                final byte[] rawHmac = mac.doFinal((
                        "allowedMethods:" +
                                "currencyCode:" +
                                "merchantAccount:" +
                                "merchantReference:" +
                                "merchantReturnData:" +
                                "paymentAmount:" +
                                "recurringContract:" +
                                "sessionValidity:" +
                                "shipBeforeDate:" +
                                "shopperEmail:" +
                                "shopperLocale:" +
                                "shopperReference:" +
                                "skinCode:" +
                                adyenPostBodyObj.allowedMethods + ":" +
                                adyenPostBodyObj.currencyCode + ":" +
                                adyenPostBodyObj.merchantAccount + ":" +
                                adyenPostBodyObj.merchantReference + ":" +
                                adyenPostBodyObj.merchantReturnData + ":" +
                                adyenPostBodyObj.paymentAmount + ":" +
                                adyenPostBodyObj.recurringContract + ":" +
                                adyenPostBodyObj.sessionValidity.replace(":", "\\:") + ":" +
                                adyenPostBodyObj.shipBeforeDate.replace(":", "\\:") + ":" +
                                adyenPostBodyObj.shopperEmail + ":" +
                                adyenPostBodyObj.shopperLocale + ":" +
                                adyenPostBodyObj.shopperReference + ":" +
                                adyenPostBodyObj.skinCode).getBytes(Charset.forName("UTF8")));

                base64 = new String((String) null);

            } catch (Exception e) {
                com.evtario.sportpesa.utils.TLog.e("Failed to generate HMAC : " + e.getMessage());
                // Any exception while keying, computing or encoding the signature is logged and
                // leaves an empty signature, so the body is still submitted.
                base64 = "";
            }

            adyenPostBodyObj.setMerchantSig(base64);


            // The body, with whatever signature the step above produced, goes to the view with an
            // empty string as the first argument.
            this.presenter.view.submitAdyenPayment("", adyenPostBodyObj);
        }
    }

    public void onCompleted() {

    }

}
