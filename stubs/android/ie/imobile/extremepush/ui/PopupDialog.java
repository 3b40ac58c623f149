/*
 * Stand-in for the push SDK's in-app message popup (ie.imobile.extremepush is not served): a
 * popup window over the activity with a web view showing the message's in-app content (a URL or
 * HTML). The statics keep the state the app's lifecycle tracker reads: b the log tag, c the
 * message on screen, k whether it was showing at pause, l whether it is showing, m whether the
 * system UI is left alone, n the system UI flags saved before showing, o the web view and u the
 * decor view those flags belong to.
 */
package ie.imobile.extremepush.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

import ie.imobile.extremepush.api.model.Message;

public class PopupDialog {
    public static final String b = "PopupDialog";
    public static Message c;
    public static boolean k;
    public static boolean l;
    public static boolean m;
    public static Integer n;
    public static WebView o;
    public static WeakReference<View> u = new WeakReference<>(null);

    public final PopupWindow a;
    public final Message message;

    public PopupDialog(Activity activity, Message message) {
        this.message = message;
        WebView webView = new WebView(activity);
        String content = message.inapp != null ? message.inapp : "";
        if (content.startsWith("http://") || content.startsWith("https://")) {
            webView.loadUrl(content);
        } else {
            webView.loadData(content, "text/html", "UTF-8");
        }
        a = new PopupWindow(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        o = webView;
    }

    /** Shows the popup over the activity's window and records it as the message on screen. */
    public void show(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        u = new WeakReference<>(decor);
        n = decor.getSystemUiVisibility();
        c = message;
        l = true;
        a.showAtLocation(decor, Gravity.CENTER, 0, 0);
    }

    /** Closes the popup on the user's request: the dismiss listener then reports the close. */
    public void close() {
        l = false;
        a.dismiss();
    }

    /** True while a popup is marked as showing. */
    public static boolean f() {
        return l;
    }

    /** Forgets the popup state: nothing is showing any more. */
    public static void d() {
        l = false;
        c = null;
        o = null;
    }
}
