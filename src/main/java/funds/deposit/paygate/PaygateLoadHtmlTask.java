/*
 * Runnable that loads an HTML string into the paygate activity's WebView. It uses the activity's
 * url as the base URL, so relative links in the HTML resolve against it.
 */
package funds.deposit.paygate;

import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;

public final class PaygateLoadHtmlTask implements Runnable {
    public final DepositPaygateWebActivity activity;
    public final String html;

    public PaygateLoadHtmlTask(DepositPaygateWebActivity activity, String html) {
        this.activity = activity;
        this.html = html;
    }

    @Override
    public void run() {
        // Passing true clears the disk cache files too, before the new page loads.
        activity.wvPaygate.clearCache(true);
        activity.wvPaygate.loadDataWithBaseURL(activity.url,
                html, "text/html", "utf-8", null);
    }
}
