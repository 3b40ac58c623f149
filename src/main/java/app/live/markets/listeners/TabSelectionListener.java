/*
 * Switches the header area between the stream panel on tab 0 and the markets widget on tab 1. Tab
 * 0 rebuilds the stream views from the holder's actionState, which is set elsewhere, for example
 * by StreamInfoUpdateRunnable, and then hides the widget. Tab 1 hides every stream view and shows
 * the widget only when hasWidget is set. Other positions, reselection and unselection change
 * nothing.
 */
package app.live.markets.listeners;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveStreamViewHolder;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final LiveMarketsFragment fragment;

    public TabSelectionListener(LiveMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int tabPos = tab.getPosition();

        if (tabPos == 0) {

            LiveStreamViewHolder holder = fragment.streamHolder;

            // Each state sets only some views, and the views a case does not touch keep their last
            // visibility. For example, state 3 leaves clPinUnpinPause and btnAction as they were,
            // and states 1 and 2 leave tvInfoDesc alone. An actionState outside 1 to 7 changes no
            // stream view, but the widget is still hidden below.
            switch (holder.actionState) {
                // State 1 is the info panel without the action button.
                case 1:
                    holder.imgLiveStreamBg.setVisibility(View.GONE);
                    holder.wvLiveStream.setVisibility(View.GONE);
                    holder.clPinUnpinPause.setVisibility(View.GONE);
                    holder.llLiveStreamInfo.setVisibility(View.VISIBLE);
                    holder.btnAction.setVisibility(View.GONE);
                    break;
                // State 2 shows the background image alone.
                case 2:
                    holder.imgLiveStreamBg.setVisibility(View.VISIBLE);
                    holder.wvLiveStream.setVisibility(View.GONE);
                    holder.clPinUnpinPause.setVisibility(View.GONE);
                    holder.llLiveStreamInfo.setVisibility(View.GONE);
                    break;
                // State 3 shows the live stream WebView.
                case 3:
                    holder.imgLiveStreamBg.setVisibility(View.GONE);
                    holder.wvLiveStream.setVisibility(View.VISIBLE);
                    holder.llLiveStreamInfo.setVisibility(View.GONE);
                    break;
                // State 4 matches the three-id panel from StreamInfoUpdateRunnable: title,
                // description and action button.
                case 4:
                    holder.imgLiveStreamBg.setVisibility(View.GONE);
                    holder.wvLiveStream.setVisibility(View.GONE);
                    holder.clPinUnpinPause.setVisibility(View.GONE);
                    holder.btnAction.setVisibility(View.VISIBLE);
                    holder.llLiveStreamInfo.setVisibility(View.VISIBLE);
                    holder.tvInfoDesc.setVisibility(View.VISIBLE);
                    break;
                // State 5 matches the two-id panel: description shown, button hidden.
                case 5:
                    holder.imgLiveStreamBg.setVisibility(View.GONE);
                    holder.wvLiveStream.setVisibility(View.GONE);
                    holder.clPinUnpinPause.setVisibility(View.GONE);
                    holder.btnAction.setVisibility(View.GONE);
                    holder.llLiveStreamInfo.setVisibility(View.VISIBLE);
                    holder.tvInfoDesc.setVisibility(View.VISIBLE);
                    break;
                // State 6 is the panel with the action button and leaves the description's
                // visibility as it was last set.
                case 6:
                    holder.imgLiveStreamBg.setVisibility(View.GONE);
                    holder.wvLiveStream.setVisibility(View.GONE);
                    holder.clPinUnpinPause.setVisibility(View.GONE);
                    holder.llLiveStreamInfo.setVisibility(View.VISIBLE);
                    holder.btnAction.setVisibility(View.VISIBLE);
                    break;
                // State 7 shows the title only. States 4 and 5 make tvInfoDesc visible again
                // afterwards.
                case 7:
                    holder.imgLiveStreamBg.setVisibility(View.GONE);
                    holder.wvLiveStream.setVisibility(View.GONE);
                    holder.clPinUnpinPause.setVisibility(View.GONE);
                    holder.btnAction.setVisibility(View.GONE);
                    holder.llLiveStreamInfo.setVisibility(View.VISIBLE);
                    holder.tvInfoTitle.setVisibility(View.VISIBLE);
                    holder.tvInfoDesc.setVisibility(View.GONE);
                    break;
            }
            // The widget is hidden after any state, so it is not shown together with the stream
            // panel on tab 0.
            fragment.wvWidget.setVisibility(View.GONE);
        } else if (tabPos == 1) {
            LiveStreamViewHolder holder = fragment.streamHolder;
            holder.wvLiveStream.setVisibility(View.GONE);
            holder.clPinUnpinPause.setVisibility(View.GONE);
            holder.imgLiveStreamBg.setVisibility(View.GONE);
            holder.llLiveStreamInfo.setVisibility(View.GONE);
            // Without hasWidget, the widget keeps its previous visibility, which is GONE whenever
            // tab 0 was shown before.
            if (fragment.hasWidget)
                fragment.wvWidget.setVisibility(View.VISIBLE);
        }
    }
}
