/*
 * An animation listener that switches the held WebView to a software rendering layer once the
 * animation ends, and does nothing on start or repeat events.
 */
package app.popup;

import android.view.animation.Animation;
import android.webkit.WebView;

/*
Sets the web view's layer type to software when the animation ends
 */
public class WebViewAnimationListener implements Animation.AnimationListener {

    public final WebView webView;

    public WebViewAnimationListener(final WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Passing null as the Paint leaves the layer with default paint settings.
        this.webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
    }
}
