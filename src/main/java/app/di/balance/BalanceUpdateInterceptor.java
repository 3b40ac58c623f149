/*
 * OkHttp interceptor that reads balance responses without consuming them. After the call proceeds,
 * it buffers the body of any URL that has "/balance" plus "player" or "casino" and parses a copy
 * with Gson into BalanceResponse. It then formats the amount with ViewUtils.formatMoney and
 * reports it to the listener as chips or balance. The original response is always returned, so the
 * caller still reads the full body.
 */
package app.di.balance;

import app.util.view.ViewUtils;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceAndChipsListener;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import app.util.misc.AppUtils;

/**
 * Reads balance responses and passes the formatted balance (or chips) to the listener.
 */
public class BalanceUpdateInterceptor implements Interceptor {
    /**
     * Default charset when the response declares none.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public com.google.gson.Gson gson;
    public UserBalanceAndChipsListener listener;
    public BalanceUpdateInterceptor(UserBalanceAndChipsListener listener, com.google.gson.Gson
            gson) {
        this.listener = listener;
        this.gson = gson;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        String path = chain.request().url().toString();
        // Example: .../player/balance reports a balance update, and .../casino/balance reports a
        // chips update. A URL that holds both words counts as casino, because of the later check.
        if ((path.contains("player") || path.contains("casino")) && path.contains
                ("/balance")) {
            ResponseBody responseBody = originalResponse.body();
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                // charset(UTF8) falls back to UTF-8 when the content type has no charset
                // parameter.
                charset = contentType.charset(UTF8);
            }
            // contentLength() is -1 when the length is unknown, as with chunked bodies, and such
            // bodies are still read. Only an explicitly empty body is skipped.
            if (responseBody.contentLength() != 0) {
                // Reading from a clone leaves the buffered bytes in place for whoever consumes the
                // body downstream.
                String response =
                        buffer.clone().readString(charset);
                try {
                    BalanceResponse balanceResponse = gson.fromJson(response,
                            BalanceResponse.class);
                    // Gson returns null for empty or "null" JSON text, and that case is ignored.
                    if (balanceResponse != null) {
                        String balance = ViewUtils.formatMoney(balanceResponse.getBalance());
                        if (listener != null) {
                            if (path.contains("casino"))
                            listener.onUserChipsUpdate(balance);
                            else
                            listener.onUserBalanceUpdate(balance);
                        }
                    }
                } catch (Exception e) {
                    // Parse and format failures are only logged; they never fail the network call.
                    StringBuilder sb = AppUtils.newBuilderWith("Error parsing balance: ");
                    AppUtils.logExceptionMessage(e, sb);
                }
            }
        }
        return originalResponse;
    }
}
