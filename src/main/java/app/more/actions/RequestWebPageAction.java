/*
 * Starts the live chat for the fragment's activity. It is configured with the token and key from
 * DebugLog, the page address given at construction and a LiveChatCallback tied to the same
 * fragment.
 */
package app.more.actions;

import app.core.ApiKey;
import app.core.SdkConfig;
import core.common.config.chat.live.settings.DebugLog;
import core.common.ui.utils.ViewUtils;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;

public final class RequestWebPageAction implements MoreAction {
    public final MoreFragment fragment;
    public final String pageUrl;

    public RequestWebPageAction(MoreFragment fragment, String pageUrl) {
        this.fragment = fragment;
        this.pageUrl = pageUrl;
    }

    @Override
    public void execute() {
        // A new ApiKey wrapper is built on every run from the current DebugLog.apiKey value.
        ApiKey apiKey = new ApiKey(DebugLog.apiKey);
        ViewUtils.initLiveChat(fragment.getActivity(),
                new SdkConfig(DebugLog.sdkToken, pageUrl, apiKey, new LiveChatCallback(fragment)));
    }
}
