/*
 * Extends AppView with one checkout call that hands the view an HTML string.
 */
package app.checkout;

import app.ui.mvp.AppView;

public interface CheckoutView extends AppView {
    void setHtmlContent(String html);
}
