package app.di.balance;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds a header naming the client (main app or casino) to every request.
 */
public class ClientTypeHeader implements Interceptor {
    public final String clientType;

    public ClientTypeHeader(String clientType) {
        this.clientType = clientType;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder().header("X-Client-Type", clientType).build();
        return chain.proceed(request);
    }
}
