/*
 * Drives the deposit screen: it checks an entered amount against limits, picks the endpoint that
 * matches country and provider, and turns server replies and errors into view calls. The
 * constructor copies its dependencies from the shared funds component, reads the country config
 * once, and then, by country, either fills the view from that config or subscribes to the shared
 * static subjects, passing this presenter to each subscriber object. Every request runs on the io
 * scheduler and delivers on the Android main thread. Each request pairs an action run at subscribe
 * with one run at terminate. handleDepositError and handlePesalinkError are static helpers that
 * parse an HTTP error body into the most specific message before falling back to handleError.
 */
package app.funds.deposit;

import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.config.AppConfig;
import app.funds.StringResources;
import app.funds.cashin.CashInApiHolder;
import app.funds.di.DaggerFundsComponent;
import app.funds.di.FundsComponentHolder;
import app.funds.user.FundsUserRepository;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;
import app.util.misc.AppUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.CashOutPesalinkError;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import helpers.theme.DebugLog;

import javax.inject.Inject;

import retrofit2.HttpException;

public class DepositPresenter extends BasePresenter<WithdrawView2> {
    /**
     * These are static, so every presenter instance subscribes to the same shared ones in its
     * constructor.
     * Each presenter leaves them again at onDestroy.
     */
    public static final rx.subjects.PublishSubject<Boolean> configLoaded = rx.subjects.PublishSubject.create();
    /**
     * A PublishSubject replays nothing, so a value emitted before a presenter subscribes never
     * reaches that presenter. Only the isSouthAfrica and isIom constructor branches subscribe to
     * any of these subjects.
     */
    public static final rx.subjects.PublishSubject<Boolean> faqLoaded = rx.subjects.PublishSubject.create();
    public static final rx.subjects.PublishSubject<Boolean> skrillLoaded = rx.subjects.PublishSubject.create();
    public static final rx.subjects.PublishSubject<Boolean> trustlyLoaded = rx.subjects.PublishSubject.create();

    /**
     * Every use in this class casts this field to AppPreferences, so the provided PreferenceSource
     * must be that class or a ClassCastException follows.
     */
    @Inject
    public PreferenceSource appPreferences;
    /**
     * Final and read once in the constructor, so this instance never sees later config changes; it
     * may be null, and startDeposit checks for null before each use.
     */
    public final AppConfigResponse appConfig;
    @Inject
    public AnalyticsTracker analyticsTracker;

    @Inject
    public CashOutRepository cashOutRepository;

    @Inject
    public CashInApiHolder cashInService;

    @Inject
    public FundsUserRepository depositService;

    @Inject
    public com.google.gson.Gson jsonParser;
    public static final rx.subjects.PublishSubject<Boolean> safaricomLoaded = rx.subjects.PublishSubject.create();
    public static final rx.subjects.PublishSubject<Boolean> airtelLoaded = rx.subjects.PublishSubject.create();
    public static final rx.subjects.PublishSubject<Boolean> ussdLoaded = rx.subjects.PublishSubject.create();
    public String paymentOption = null;
    /**
     * msisdn and depositReference must be set by the caller before submitIoMDeposit, which sends
     * them as they stand, null included.
     */
    public String msisdn = null;
    public String depositReference = null;

    public DepositPresenter() {
        // The @Inject fields are filled by hand from this component's providers, so
        // FundsComponentHolder.component must already hold a DaggerFundsComponent or the cast
        // fails.
        DaggerFundsComponent component = (DaggerFundsComponent) FundsComponentHolder.component;
        this.appPreferences = component.preferenceSourceProvider.get();
        this.depositService = component.fundsUserRepositoryProvider.get();
        this.cashInService = component.cashInApiHolderProvider.get();
        this.cashOutRepository = component.cashOutRepositoryProvider.get();
        this.jsonParser = component.gsonProvider.get();
        this.analyticsTracker = component.analyticsTrackerProvider.get();
        // Must stay after appPreferences is assigned above, since it reads the config through that
        // field.
        this.appConfig = ((AppPreferences) this.appPreferences).getCountryConfig();
        // At most one country branch runs; any other country subscribes to nothing and leaves the
        // view untouched.
        if (AppConfig.isKenya()) {
            AppConfigResponse countryConfig = this.appConfig;
            if (countryConfig != null) {
                this.view.setLoading(countryConfig.isHakikishaEnabled());
                this.view.showTransactionDetails(countryConfig.getSafariComNumber1(), countryConfig.getSafariComNumber2(), countryConfig.getAirtelNumber1(), countryConfig.getAirtelNumber2());
            }
        } else if (AppConfig.isSouthAfrica()) {
            // Added to subscriptions so that disposeSubscriptions in onDestroy removes this
            // presenter from the static subject.
            subscriptions.add(configLoaded.subscribe(new DelayedResultSubscriber2(this)));
        } else if (AppConfig.isIom()) {
            AppConfigResponse appConfigResponse = ((AppPreferences) this.appPreferences).getCountryConfig();
            // The FAQ link is webUrl with "/faq" appended; it is shown only when the config exists
            // and webUrl is not blank.
            if (appConfigResponse != null && NullSafe.isNotBlank(appConfigResponse.getWebUrl())) {
                this.view.showCardNumber(appConfigResponse.getWebUrl() + "/faq");
            }
            // These six subscriptions sit on static subjects, so they stay attached beyond the
            // screen's life unless onDestroy disposes them.
            subscriptions.add(faqLoaded.subscribe(new DelayedBooleanSubscriber(this)));
            subscriptions.add(safaricomLoaded.subscribe(new DepositCheckSubscriber(this)));
            subscriptions.add(airtelLoaded.subscribe(new DelayedRefreshSubscriber(this)));
            subscriptions.add(trustlyLoaded.subscribe(new DelayedRetrySubscriber(this)));
            subscriptions.add(ussdLoaded.subscribe(new DelayedResultSubscriber(this)));
            subscriptions.add(skrillLoaded.subscribe(new DelayedFlagSubscriber(this)));
        }
    }

    public void submitIoMDeposit() {
        // The doOnSubscribe action runs before the call, and the doOnTerminate action runs after
        // completion or error alike; the reply itself goes to AdyenDepositSubscriber.
        this.depositService.api.requestDepositSentIoM(((AppPreferences) this.appPreferences).getUsername(), ((AppPreferences) this.appPreferences).getToken(), this.msisdn, this.depositReference).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowWithdrawLoadingAction(this)).doOnTerminate(new HideLoadingAltAction(this)).subscribe(new AdyenDepositSubscriber(this));
    }

    /**
     * Picks the most specific message in this order: a nonzero errDescription code, then detail,
     * with the recent_voucher code shown as a too-many-attempts message, then details, and finally
     * handleError with the raw body attached. Any exception thrown while reading or parsing the
     * body lands in the catch and goes to handleError.
     */
    public static void handleDepositError(DepositPresenter depositPresenter, Throwable throwable) {
        try {
            HttpException httpException = (HttpException) throwable;
            if (httpException.response() != null && httpException.response().errorBody() != null) {
                // A response body can be read only once, so its text is kept and wrapped in
                // StringBodyException for the fallback paths.
                String string = httpException.response().errorBody().string();
                StringBodyException stringBodyException = new StringBodyException(httpException, string);
                CashInOutError cashInOutError = depositPresenter.jsonParser.fromJson(string, CashInOutError.class);
                if (cashInOutError != null) {
                    int errDescription = cashInOutError.getErrDescription();
                    if (errDescription != 0) {
                        depositPresenter.view.showErrorCode(errDescription);
                        return;
                    } else if (NullSafe.isNotBlank(cashInOutError.getDetail())) {
                        // For recent_voucher the server's detail text is kept, paired with the
                        // too_many_attempts_minutes string resource.
                        if (cashInOutError.getCode().equals("recent_voucher")) {
                            depositPresenter.view.showErrorWithCode(StringResources.too_many_attempts_minutes, cashInOutError.getDetail());
                            return;
                        } else {
                            depositPresenter.view.showErrorText(cashInOutError.getDetail());
                            return;
                        }
                    } else if (NullSafe.isNotBlank(cashInOutError.getDetails())) {
                        depositPresenter.view.showErrorText(cashInOutError.getDetails());
                        return;
                    } else {
                        depositPresenter.handleError(stringBodyException);
                        return;
                    }
                }
                // Gson returns null for an empty body, so this fallback still carries whatever raw
                // text was read.
                depositPresenter.handleError(stringBodyException);
                return;
            }
            // With no response or no error body there is nothing to parse, so the original
            // throwable is passed on unchanged.
            depositPresenter.handleError(throwable);
        } catch (Exception e2) {
            depositPresenter.handleError(e2);
        }
    }

    /**
     * Follows the same pattern as handleDepositError, but for Pesalink cash-out errors: only a
     * nonzero errDescription gets its own view call, showStatusCode. Every other case reaches
     * handleError.
     */
    public static void handlePesalinkError(DepositPresenter depositPresenter, Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.response() != null && httpException.response().errorBody() != null) {
                try {
                    String string = httpException.response().errorBody().string();
                    StringBodyException stringBodyException = new StringBodyException(httpException, string);
                    CashOutPesalinkError cashOutPesalinkError = depositPresenter.jsonParser.fromJson(string, CashOutPesalinkError.class);
                    if (cashOutPesalinkError != null && cashOutPesalinkError.getErrDescription() != 0) {
                        depositPresenter.view.showStatusCode(cashOutPesalinkError.getErrDescription());
                    } else {
                        depositPresenter.handleError(stringBodyException);
                    }
                } catch (Exception e2) {
                    depositPresenter.handleError(e2);
                }
            } else {
                depositPresenter.handleError(httpException);
            }
        } else {
            depositPresenter.handleError(throwable);
        }
    }

    /**
     * Validates amount and then sends exactly one request, chosen by country and provider; if
     * validation fails, it only sets the submit state. Amount is parsed as a double just for the
     * limit checks, and the request carries the original string.
     */
    public void startDeposit(String amount, double minAmount, double maxAmount, String provider, String method, String currency, String network, String quickDepositKey) {
        boolean isAboveMax = true;
        // amount limits do not apply to 1voucher and easyload
        boolean hasAmountLimits = !provider.equals("1voucher") && !provider.equals("easyload");
        // Example with min 10 and max 1000: "1500" sets isAboveMax, "5" fails the minimum, and "500"
        // passes. With max 0, isAboveMax always stays false.
        if (maxAmount == 0.0d || !(Double.parseDouble(amount) > maxAmount)) {
            isAboveMax = false;
        }
        // Passes when amount is not blank and either the provider has no limits or amount is at
        // most max and at least min; a zero min or max leaves that side unbounded. The plain
        // "voucher" provider is still limited, because only 1voucher and easyload skip the checks.
        if (NullSafe.isNotBlank(amount) && (!hasAmountLimits || (!isAboveMax && (minAmount == 0.0d || !(Double.parseDouble(amount) < minAmount))))) {
            if (AppConfig.isIom()) {
                String webUrl = this.appConfig != null ? this.appConfig.getWebUrl() : null;
                String cancelUrl = null;
                String baseUrl = null;
                // Method 103 with a payment_skrill_iom config overrides the base, cancel and
                // return URLs. Method 105 with payment_trustly_iom overrides only cancel and
                // return, so baseUrl stays null there.
                if (method.equals("103") && this.appConfig != null && this.appConfig.payment_skrill_iom != null) {
                    baseUrl = this.appConfig.payment_skrill_iom.getBaseUrl();
                    cancelUrl = this.appConfig.payment_skrill_iom.getCancelUrl();
                    webUrl = this.appConfig.payment_skrill_iom.getReturnUrl();
                }
                if (method.equals("105") && this.appConfig != null && this.appConfig.payment_trustly_iom != null) {
                    cancelUrl = this.appConfig.payment_trustly_iom.getCancelUrl();
                    webUrl = this.appConfig.payment_trustly_iom.getReturnUrl();
                }
                // For astropay the return URL is built by AppUtils.concatFourStrings from the
                // chosen webUrl, the astropay path with the method, and an AUTHORISED result. Any
                // other provider gets webUrl unchanged, which is null when config is missing.
                String returnUrl = provider.equalsIgnoreCase("astropay")
                        ? AppUtils.concatFourStrings(webUrl, "deposit_funds/astropay?method=", method, "&authResult=AUTHORISED") : webUrl;
                // The last argument is the channel id: 24 when AppConfig.isCasino() is true, 22
                // otherwise. quickDepositKey, provider, method, baseUrl and amount are all handed
                // to the subscriber.
                this.depositService.api.requestDepositIoM(((AppPreferences) this.appPreferences).getUsername(), ((AppPreferences) this.appPreferences).getToken(), provider, method, currency, amount, null, cancelUrl, returnUrl, network, AppConfig.isCasino() ? 24 : 22).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingAltAction(this)).doOnTerminate(new HideWithdrawDialogAction(this)).subscribe(new DepositRequestSubscriber(this, quickDepositKey, provider, method, baseUrl, amount));
                return;
            } else if (!provider.equals("ussd") && !provider.equals("paygate") && !provider.equals("eft") && !provider.equals("capitec") && !provider.equals("1voucher") && !provider.equals("easyload") && !provider.equals("voucher")) {
                FundsUserRepository fundsUserRepository = this.depositService;
                String apiVersion = AppConfig.isSouthAfrica() ? "v4" : "v2";
                String username = ((AppPreferences) this.appPreferences).getUsername();
                String token = ((AppPreferences) this.appPreferences).getToken();
                boolean isCasino = AppConfig.isCasino();
                int channelId = 22;
                if (isCasino) {
                    channelId = 24;
                }
                fundsUserRepository.api.requestDeposit(apiVersion, username, token, provider, method, currency, amount, channelId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingAction3(this)).doOnTerminate(new HideProgressAction(this)).subscribe(new StatusCodeSubscriber(this, quickDepositKey, method));
                return;
            } else if (provider.equals("ussd")) {
                // ussd, paygate, capitec and eft each have their own endpoint, but all four send
                // the same CashInParams of token, amount and username.
                this.cashInService.api.cashIn(new CashInParams(((AppPreferences) this.appPreferences).getToken(), amount, ((AppPreferences) this.appPreferences).getUsername())).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowWithdrawOverlayAction(this)).doOnTerminate(new ShowLoadingStopActionTwo(this)).subscribe(new ResponseBodyTokenSubscriber(this, quickDepositKey));
                return;
            } else if (provider.equals("paygate")) {
                this.cashInService.api.card(new CashInParams(((AppPreferences) this.appPreferences).getToken(), amount, ((AppPreferences) this.appPreferences).getUsername())).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingAction2(this)).doOnTerminate(new ShowLoadingStopAction(this)).subscribe(new CardsResponseSubscriber(this, quickDepositKey));
                return;
            } else if (provider.equals("capitec")) {
                this.cashInService.api.capitec(new CashInParams(((AppPreferences) this.appPreferences).getToken(), amount, ((AppPreferences) this.appPreferences).getUsername())).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowWithdrawProgressAction(this)).doOnTerminate(new HideWithdrawProgressAction2(this)).subscribe(new CardsResponseRetrySubscriber(this, quickDepositKey));
                return;
            } else if (provider.equals("eft")) {
                this.cashInService.api.eft(new CashInParams(((AppPreferences) this.appPreferences).getToken(), amount, ((AppPreferences) this.appPreferences).getUsername())).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingStartActionTwo(this)).doOnTerminate(new HideProgressAction2(this)).subscribe(new CreditCardsSubscriber(this, quickDepositKey));
                return;
            } else if (!provider.equalsIgnoreCase("1voucher") && !provider.equalsIgnoreCase("easyload") && !provider.equals("voucher")) {
                return;
            } else {
                // Voucher requests send VoucherParams with only the username and amount, and no
                // token.
                this.cashInService.api.voucher(new VoucherParams(((AppPreferences) this.appPreferences).getUsername(), amount)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingStartAction(this)).doOnTerminate(new HideLoadingAction3(this)).subscribe(new ResponseBodySubscriber(this, quickDepositKey));
                return;
            }
        }
        // Reached only when validation fails, so the view gets true for an amount over max and
        // false in every other rejected case.
        this.view.setSubmitEnabled(isAboveMax);
    }

    /**
     * Logs a message to DebugLog first. The event then carries a single parameter, keyed by paramKey with
     * value paramValue.
     */
    public void trackEvent(String eventName, String paramKey, String paramValue) {
        DebugLog.log("jnsjadhsd " + eventName + "jnaksd:" + paramValue);
        Bundle bundle = new Bundle();
        bundle.putSerializable(paramKey, paramValue);
        this.analyticsTracker.logEventWithParams(eventName, bundle);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first. disposeSubscriptions then releases the static-subject
        // subscriptions, which would otherwise keep this presenter reachable through the static
        // subjects.
        super.onDestroy();
        disposeSubscriptions();
    }
}
