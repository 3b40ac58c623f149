package app.net.http;

import app.util.view.ViewUtils;
import app.net.http.request.HttpRequest;

import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;

/**
 * Dispatches HTTP requests, either right away or after a delay.
 */
public abstract class HttpScheduler {

    /**
     * Read by every HttpDispatchTask at run time; null means no interceptors are added.
     */
    public static List<Interceptor> interceptors;

    //method to send Http Request
    public static void schedule(HttpRequest request, long nextDelay) {
        HttpDispatchTask xhrTask = new HttpDispatchTask(request);

        // Only a delay of exactly zero runs at once; any other value is scheduled in milliseconds.
        if (nextDelay == 0) {
            ViewUtils.runNow(xhrTask);
        } else {
            // Set up scheduler to asynchronously dispatch the request
            if (ViewUtils.scheduler == null) {
                // Created with one thread on the first delayed request and reused after that.
                ViewUtils.scheduler = new ScheduledThreadPoolExecutor(1);
                ViewUtils.scheduler.setKeepAliveTime(60, TimeUnit.SECONDS);
            }
            ViewUtils.scheduler.schedule(xhrTask, nextDelay, TimeUnit.MILLISECONDS);
        }
    }

}
