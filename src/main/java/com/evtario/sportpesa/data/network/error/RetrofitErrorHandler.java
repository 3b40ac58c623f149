/*
 * Translates a Throwable from a Retrofit/RxJava call into one of the app's checked exceptions;
 * handleException ends in a throw on every path and never returns normally. For an HTTP error, the
 * error body is parsed into an APIError. That APIError decides between an unauthorized exception,
 * an indexed-message exception and a description-carrying exception, with UnknownException as the
 * fallback. I/O failures become ConnectionTimeOutException.
 */
package com.evtario.sportpesa.data.network.error;

import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.google.gson.GsonBuilder;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.network.exceptions.APIException;
import com.evtario.sportpesa.data.network.exceptions.APIException2;
import com.evtario.sportpesa.data.network.exceptions.ConnectionTimeOutException;
import com.evtario.sportpesa.data.network.exceptions.SocketTimeOutException;
import com.evtario.sportpesa.data.network.exceptions.UnauthorizedException;
import com.evtario.sportpesa.data.network.exceptions.UnknownException;
import com.evtario.sportpesa.utils.TLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

public class RetrofitErrorHandler {

    /**
     * Static-only utility; the constructor throws, so even a reflective instantiation fails.
     */
    private RetrofitErrorHandler() {
        throw new IllegalStateException("RetrofitErrorHandler class");
    }

    /**
     * Add to this list all manually handled exceptions
     * @param error throwable error
     * @throws APIException
     * @throws UnknownException
     */
    public static void handleException(Throwable error) throws APIException,
            APIException2, UnknownException, ConnectionTimeOutException,
            SocketTimeOutException, UnauthorizedException {
        if (error instanceof HttpException) {
            Response<?> response = ((HttpException) error).response();
            if (response != null) {
                APIError apiError = null;
                try {
                    // The body is parsed before the status is checked. If parsing fails, apiError
                    // stays null and the generic catch logs the error, so the method ends in
                    // UnknownException.
                    apiError = parseError(response);
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        // Outside South Africa, every 401 becomes a plain unauthorized session
                        // with isAccountBlocked false.
                        if (!SportPesaConfig.isSouthAfrica()) {
                            throw new UnauthorizedException(false);
                        } else {
                            // south africa
                            switch (apiError.getReturnCode()) {
                                // In South Africa, only return codes -2 through -5 mean a blocked
                                // account. A 401 with any other code falls through to the APIError
                                // checks below.
                                case -2:
                                case -3:
                                case -4:
                                case -5:
                                    throw new UnauthorizedException(true);
                            }
                        }
                    }
                } catch (UnauthorizedException e) {
                    // Rethrown so the broad catch below does not swallow it as a parse failure.
                    throw e;
                } catch (Exception e) {
                    TLog.e("RetrofitErrorHandler e=" + error.toString());
                }

                if (apiError != null) {
                    // A nonzero message index takes priority over res. For example, index 3 with
                    // res -3 throws APIException(3), not APIException2.
                    if (apiError.getIndexOfErrorMessage() != 0)
                        throw new APIException(
                                apiError.getIndexOfErrorMessage());
                    if (apiError.getRes() == -3 || apiError.getRes() == -4) {
                        throw new APIException2(apiError.getDescription());
                    }
                }

            }
            // Unexpected Error
            throw new UnknownException();
        } else if (error instanceof IOException) {
                // Connection has timed out
                throw new ConnectionTimeOutException();
        } else if (error instanceof SocketTimeoutException) {
            // Socket Exception
            throw new SocketTimeOutException();
        }
        // Unexpected Error
        throw new UnknownException();
    }

    /**
     * Reads the error body as a string and maps it onto APIError with Gson, using the given date
     * pattern for any date fields.
     */
    private static APIError parseError(Response<?> response) throws IOException {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(
                response.errorBody().string(), APIError.class);
    }
}
