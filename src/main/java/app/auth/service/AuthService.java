/*
 * Exposes the AuthUserAPI calls for profile, logout, multi-step registration, profile update and
 * balance as Observables. Each method passes its arguments to the same-named API method unchanged
 * and in the same order, then adds the scheduler chain. The only state is the API reference, set
 * once in the constructor and shared by every method. In AppComponentImpl, AuthServiceFactory
 * builds one instance around the API that AuthUserApiFactory creates.
 */
package app.auth.service;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import rx.Observable;

/**
 * Wraps AuthUserAPI so that every call goes out with the same two calls appended, in the same
 * order: subscribeOn(Schedulers.io()), then observeOn(AndroidSchedulers.mainThread()). A new method
 * should copy that chain unchanged.
 */
public class AuthService {

    /**
     * Public and mutable: reassigning it redirects every later call, including calls from callers
     * already holding this service.
     */
    public AuthUserAPI authUserApi;

    /**
     * There is no null check, so a null API fails with a NullPointerException only when a method
     * is first called.
     */
    public AuthService(AuthUserAPI authUserApi) {
        this.authUserApi = authUserApi;
    }

    /**
     * Arguments go through positionally, so callers must keep timestamp, token and client in this
     * order.
     */
    public Observable<ProfileResponse> fetchProfile(String timestamp, String token,
                                              String client) {
        return authUserApi.getProfile(timestamp, token, client)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> logout(String uid, String authToken, String clientType) {
        return authUserApi.logout(uid, authToken, clientType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The registration fields travel as one params object instead of separate strings.
     */
    public Observable<BasicResponse> registerStep1(String clientType,
                                             RegistrationParams params) {
        return authUserApi.registerStep1(clientType, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Here the token comes before the client type; resendRegaCode takes them in the opposite
     * order.
     */
    public Observable<BasicResponse> registerStep2(String token, String clientType) {
        return authUserApi.registerStep2(token, clientType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<BasicResponse> registerStep2Za(RegistrationZaParams params) {
        return authUserApi.registerStep2Za(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The verification code comes first and the token second.
     */
    public Observable<BasicResponse> registerStep3Za(String verificationCode,
                                               String token) {
        return authUserApi.registerStep3Za(verificationCode, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This is the same subscribeOn/observeOn chain as the other methods, written on one line.
     */
    public Observable<BasicResponse> resendRegaCode(String clientType, String token) {
        return authUserApi.resendRegaCode(clientType, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All sixteen parameters are Strings, so swapping two of them still compiles and silently
     * sends the wrong field.
     */
    public Observable<BasicResponse> setProfile(
            String token,
            String clientType,
            String firstName,
            String lastName,
            String gender,
            String nationality,
            String dob,
            String postCode,
            String countryId,
            String countryCode,
            String timeZoneId,
            String activeTimezone,
            String timezoneType,
            String registrationCode,
            String documentType,
            String countryCallingCode) {

        // The argument order must match AuthUserAPI.setProfile's parameter list exactly.
        return authUserApi.setProfile(token,
                clientType,
                firstName,
                lastName,
                gender,
                nationality,
                dob,
                postCode,
                countryId, countryCode,
                timeZoneId,
                activeTimezone,
                timezoneType,
                registrationCode,
                documentType,
                countryCallingCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * The balance model comes from the common module, unlike the auth-module responses above.
     */
    public Observable<BalanceResponse> getBalance(String version, String token, String userId) {
        return authUserApi.getBalance(version, token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
