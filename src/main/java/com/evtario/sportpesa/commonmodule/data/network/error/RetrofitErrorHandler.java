/*
 * Turns an error from a Retrofit/RxJava call into one of the project's checked exceptions.
 * handleException gets the JSON error body, either already read into a StringBodyException or
 * taken from the HttpException response. parseError turns that body into an APIError, and the
 * exception is then chosen from its message index, res and return code, with some branches gated
 * by AppConfig.isIom() or AppConfig.isSouthAfrica(). Other throwables map to
 * ConnectionTimeOutException or SocketTimeOutException. Every path ends in a throw, with
 * UnknownException as the fallback when nothing matches.
 */
package com.evtario.sportpesa.commonmodule.data.network.error;

import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.AcceptTermsAndConditionsException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ConnectionTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.InvalidZaIdException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.PasswordException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ElroRoException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SocketTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SystemShutdownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UnknownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserBlockedException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserDormantException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException;

import com.google.gson.GsonBuilder;

import app.common.constants.StringResources;
import app.registration.util.NullSafe;
import app.config.AppConfig;

import java.io.IOException;
import java.net.HttpURLConnection;

import retrofit2.HttpException;
import retrofit2.Response;

public class RetrofitErrorHandler {

    /**
     * Both members are static; the constructor throws so that no instance can be made, even by
     * reflection.
     */
    private RetrofitErrorHandler() {
        throw new IllegalStateException("RetrofitErrorHandler class");
    }

    public static void handleException(Throwable throwable)
            throws APIException, UserTokenExpiredException, UnknownException,
            ConnectionTimeOutException, SocketTimeOutException, InvalidZaIdException,
            ElroRoException, SystemShutdownException, UserBlockedException, PasswordException,
            AcceptTermsAndConditionsException, UserDormantException {

        if ((throwable instanceof HttpException) || (throwable instanceof StringBodyException)) {
            final Response response;
            final String strBody;
            try {
                // A non-blank body already read into strBody is used as it is, with the response
                // from the wrapped exception. An OkHttp body stream can be consumed only once, so
                // reading errorBody() again would not return it.
                if ((throwable instanceof StringBodyException)
                        && NullSafe.isNotBlank(((StringBodyException) throwable).strBody)) {
                    response = ((StringBodyException) throwable).exception.response();
                    strBody = ((StringBodyException) throwable).strBody;
                } else {
                    response = ((HttpException) throwable).response();
                    // string() reads the whole error body; an IOException here becomes the
                    // UnknownException below.
                    strBody = response.errorBody().string();
                }
            } catch (IOException e) {
                // the error body could not be read
                throw new UnknownException();
            }

            // A missing response or a blank body skips all parsing and ends in the
            // UnknownException at the bottom.
            if (response != null && NullSafe.isNotBlank(strBody)) {
                final APIError apiError = parseError(strBody);
                // parseError returns null for a body Gson cannot parse, and that is reported as
                // UnknownException.
                if (apiError == null) throw new UnknownException();
                // A non-zero message index takes this branch. Only return code 1005 and 1001 (both
                // only when isIom() is true) and 1006 get their own exception here; any other code
                // yields an APIException carrying just the index. Example: index 3 with code 1005
                // while isIom() is false gives APIException(3).
                if (apiError.getIndexOfErrorMessage() != 0) {
                    if (AppConfig.isIom() && apiError.getReturnCode() == 1005) {
                        throw new UserBlockedException();
                    } else if (AppConfig.isIom() && apiError.getReturnCode() == 1001) {
                        throw new APIException(apiError.getDescription(),
                                apiError.getReturnCode());
                    } else if (apiError.getReturnCode() == 1006) {
                        throw new ElroRoException();
                    } else {
                        throw new APIException(apiError.getIndexOfErrorMessage());
                    }
                } else {
                    // res is tested before any return code, so a body with res -4 and return code
                    // 1008 yields UserTokenExpiredException, not
                    // AcceptTermsAndConditionsException.
                    if (apiError.getRes() == -3 || apiError.getRes() == -4
                            || apiError.getRes() == -5) {
                        throw new UserTokenExpiredException(apiError.getDescription());
                    } else if (apiError.getReturnCode() == 1006) {
                        throw new ElroRoException();
                    } else if (apiError.getReturnCode() == 1008) {
                        throw new AcceptTermsAndConditionsException();
                    } else if (apiError.getReturnCode() == 1010
                            || apiError.getReturnCode() == 1011) {
                        // The flag passed is true for 1011 and false for 1010.
                        throw new UserDormantException(apiError.getReturnCode() == 1011);
                    } else if (AppConfig.isSouthAfrica()) {

                        // HTTP 422 is checked first. Return codes -2 to -5 give
                        // InvalidZaIdException with the description, and any other code gives
                        // UnknownException rather than the generic APIException.
                        if (response.code() == 422) {
                            // Invalid zaid
                            if (apiError.getReturnCode() == -5
                                    || apiError.getReturnCode() == -4
                                    || apiError.getReturnCode() == -3
                                    || apiError.getReturnCode() == -2) {
                                throw new InvalidZaIdException(apiError.getDescription());
                            } else {
                                throw new UnknownException();
                            }

                        } else if ((apiError.getReturnCode() == -999)
                                && (response.code() == HttpURLConnection.HTTP_UNAVAILABLE)) {
                            // Needs both return code -999 and HTTP 503; -999 with any other status
                            // falls through to the generic APIException below.
                            throw new SystemShutdownException();

                        } else if (apiError.getReturnCode() == 273
                                || apiError.getReturnCode() == 270
                                || apiError.getReturnCode() == 271) {

                            // The enclosing condition admits only 270, 271 and 273, so one case
                            // always replaces this 0 with a StringResources id.
                            int msg = 0;
                            switch (apiError.getReturnCode()) {

                                case 270:
                                    msg = StringResources.pwd_expired;
                                    break;
                                case 271:
                                    msg = StringResources.pwd_cannot_match_3;
                                    break;
                                case 273:
                                    msg = StringResources.maximum_login;
                                    break;
                            }
                            throw new PasswordException(apiError.getDescription(), msg);
                        }
                    }

                    // The index is already 0 in this branch, so this throws
                    // APIException(description, return code) for every case not matched above.
                    // That includes South Africa responses that matched none of its branches.
                    if (apiError.getIndexOfErrorMessage() == 0) {
                        throw new APIException(apiError.getDescription(),
                                apiError.getReturnCode());
                    }
                }
            }

        } else if (throwable instanceof IOException) {
            // Reached only for throwables that are neither HttpException nor StringBodyException;
            // any IOException among them maps to ConnectionTimeOutException.
            throw new ConnectionTimeOutException();

        } else if (throwable instanceof SocketTimeOutException) {
            // Tested only when the throwable is not an IOException; it is rethrown as a new
            // SocketTimeOutException.
            throw new SocketTimeOutException();
        }
        // Fallback for unrecognised throwables and for HTTP errors with no response or a blank
        // body.
        throw new UnknownException();
    }

    /**
     * @param body (String)a valid Json String
     */
    public static APIError parseError(String body) {
        // A new Gson is built on each call. Any exception during parsing, such as malformed JSON,
        // returns null instead of propagating.
        try {
            return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    .fromJson(body, APIError.class);
        } catch (Exception e) {
            return null;
        }
    }
}
