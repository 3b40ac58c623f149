/*
 * A view contract that adds one callback, for a share code and its URL, to the callbacks of
 * AppView.
 */
package f.j.a.k.d.sharebet;

import app.ui.mvp.AppView;

public interface ShareBetView extends AppView {
    void setShareBetCodeAndUrl(String shareBetCode, String shareBetUrl);
}
