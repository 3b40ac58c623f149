/*
 * Handles a popup window's dismissal. Unless PopupDialog.f() returns true, it clears
 * PopupDialog.l, posts a CloseInAppEvent through the RequestBuilder helper, and calls a script in
 * the WebView held in PopupDialog.o. It then reapplies PopupDialog.n to the view in PopupDialog.u.
 */
package app.popup;

import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import app.push.request.RequestBuilder;
import app.core.log.Logger;

import ie.imobile.extremepush.api.model.events.CloseInAppEvent;
import ie.imobile.extremepush.ui.PopupDialog;

/**
 * Handles the dismissal of the in-app popup.
 *
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener {

    @Override
    public void onDismiss() {
        String tag = PopupDialog.b;
        Logger.d(tag, "onDismissListener hit");
        if (!PopupDialog.f()) {
            PopupDialog.l = false;
            RequestBuilder.getHelper().post(new CloseInAppEvent());
            WebView inAppWebView = PopupDialog.o;
            if (inAppWebView != null) {
                // If o is null, only a debug line is logged and the script call is skipped.
                inAppWebView.loadUrl("javascript:InAppMessage.dispatched();");
            } else {
                Logger.d(tag, "InAppWebView is null");
            }
            //Restore the saved system UI visibility
            if (null!=PopupDialog.u.get() && !PopupDialog.m  && null != PopupDialog.n) {
                View decor = PopupDialog.u.get();
                // This line is reached only when u still holds a view, m is false and n is
                // non-null, so unboxing n here cannot throw.
                decor.setSystemUiVisibility(PopupDialog.n);
            }
        }
    }
}
