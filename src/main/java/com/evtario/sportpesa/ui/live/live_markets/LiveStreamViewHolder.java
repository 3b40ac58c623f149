/*
 * Holds the views of a live stream panel and reacts to taps on its stream image, action button and
 * pin icon. The constructor binds the views and then adds two tabs, live stream and live. All taps
 * reach one handler, which branches on the tapped view's id. The stream image starts an
 * asynchronous token request through the fragment's presenter and at once shows the web view in
 * place of the image. The action button acts on actionState, and the pin icon flips its tag and
 * the header scroll setting. pinCallback must be set before the first tap on the stream image or
 * pin icon, since those branches read it without a null check.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVikToken;
import com.evtario.sportpesa.data.params.watch_and_bet.QuareVikTokenParams;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;
import quareVik.QuareVikAuthManagerHolder;
import app.live.event.HideLoadingAction;
import app.live.event.LiveEventPresenter;
import app.live.event.ShowLoadingTwoAction;
import app.live.event.QuareVikSubscriber;
import app.live.event.QuareVikTokenMapper;
import app.live.markets.listeners.HidePinRunnable;
import app.live.markets.listeners.HeaderScrollHelper;

@SuppressLint("NonConstantResourceId")
public class LiveStreamViewHolder {

    @BindView(R.id.tl_top) public TabLayout tlTop;
    @BindView(R.id.wv_live_stream) public WebView wvLiveStream;
    @BindView(R.id.btn_action) public Button btnAction;

    @BindView(R.id.cl_pin_unpin_pause) public ConstraintLayout clPinUnpinPause;
    @BindView(R.id.img_pin_unpin) public ImageView imgPinUnpin;
    @BindView(R.id.tv_pin_unpin) public TextView tvPinUnpin;
    @BindView(R.id.img_live_stream_bg) public ImageView imgLiveStreamBg;
    @BindView(R.id.ll_live_stream_info) public LinearLayout llLiveStreamInfo;
    @BindView(R.id.tv_info_title) public TextView tvInfoTitle;
    @BindView(R.id.tv_info_desc) public TextView tvInfoDesc;

    /**
     * Created once per holder and given the holder itself.
     */
    public final Runnable updateRunnable = new HidePinRunnable(this);
    /**
     * Chooses what the action button does: 6 opens the funds screen, 4 clicks the stream image
     * programmatically, and any other value does nothing. A tap on the stream image sets it to 3.
     */
    public int actionState;
    /** Sport of the event whose stream this holder shows. */
    public long sportId;

    public final ConstraintLayout rootView;
    public final Context context;
    public long eventId;
    /**
     * Gives access to the hosting fragment and to the header scroll switch; the click handler
     * reads it without a null check.
     */
    public HeaderScrollHelper pinCallback;
    public QuareVikToken token;

    /**
     * ButterKnife.bind must come first, because the tab setup below uses tlTop, which is null
     * until bound.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public LiveStreamViewHolder(ConstraintLayout root) {
        ButterKnife.bind(this, root);
        rootView = root;
        context = root.getContext();

        tlTop.setVisibility(View.VISIBLE);
        TabLayout.Tab liveStreamTab = tlTop.newTab();
        liveStreamTab.setText(context.getString(R.string.tab_match_live_stream));
        // The second argument selects the new tab only when the layout has no tabs yet. On an
        // empty TabLayout the live stream tab therefore becomes selected, while the live tab,
        // added when the count is already 1, does not.
        tlTop.addTab(liveStreamTab, tlTop.getTabCount() == 0);
        TabLayout.Tab liveTab = tlTop.newTab();
        liveTab.setText(context.getString(R.string.tab_match_live));
        tlTop.addTab(liveTab, tlTop.getTabCount() == 0);
    }

    /**
     * Carries no ids; the binding class attaches this method to the pin icon, stream image and
     * action button itself, so any new clickable view needs a listener there.
     */
    @OnClick
    public void onImgStreamClick(View v) {
        if (v.getId() == R.id.img_live_stream_bg) {
            actionState = 3;
            // The event id, access token and user id come from the fragment and its presenter, not
            // from this holder's eventId or token fields.
            LiveMarketsFragment fragment = pinCallback.fragment;
            LiveEventPresenter presenter = fragment.presenter;
            long liveEventId = fragment.eventId;
            QuareVikAuthManagerHolder authHolder = presenter.cacheStore;
            String accessToken = presenter.settings.getToken();
            String userId = presenter.settings.getUserId();
            // Requests a watch-and-bet token for the event and hands the result to the presenter
            authHolder.api.performToken(accessToken, userId, new QuareVikTokenParams("" + liveEventId))
                    .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ShowLoadingTwoAction(presenter))
                    .doOnTerminate(new HideLoadingAction(presenter))
                    .flatMap(new QuareVikTokenMapper(presenter), Pair::new)
                    .subscribe(new QuareVikSubscriber(presenter));
            // These run right after subscribing, before the token request on the io scheduler
            // completes.
            imgLiveStreamBg.setVisibility(View.GONE);
            wvLiveStream.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.btn_action) {
            if (actionState == 6) {
                HostActivity host = pinCallback.fragment.contentListener;
                FundsFragment fundsFragment = FundsFragment.newInstance(0);
                // The host is cast to BaseNavActivity, so a host of any other type makes this tap
                // throw ClassCastException.
                FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
                // With no navigator the tap does nothing.
                if (navigator != null) {
                    navigator.addFragment(fundsFragment);
                }
            } else if (actionState == 4) {
                imgLiveStreamBg.performClick();
            }
        } else if (v.getId() == R.id.img_pin_unpin) {
            // The tag decides the state: exactly t_pinned means pinned and switches to unpinned,
            // and any other value is treated as unpinned. A view with no tag makes toString throw.
            if (v.getTag().toString().equals("t_pinned")) {
                v.setTag("t_unpinned");
                imgPinUnpin.setImageResource(R.drawable.ic_stream_unpin);
                tvPinUnpin.setText(context.getString(R.string.label_live_stream_unpin));
                // Unpinning turns header scrolling off, and pinning turns it back on.
                pinCallback.setHeaderScrollEnabled(false);
            } else {
                v.setTag("t_pinned");
                imgPinUnpin.setImageResource(R.drawable.ic_stream_pin);
                tvPinUnpin.setText(context.getString(R.string.label_live_stream_pin));
                pinCallback.setHeaderScrollEnabled(true);
            }
        }
    }
}
