/*
 * Hosts the bet-builder web page for one event. newInstance stores the event id and both team
 * names as arguments, and onCreate reads them back and passes them to pellaDexPresenter.setup.
 * configureView then fills the header and the unavailable panel's title, keeps the token and base
 * URL, and shows the web container. It then adds a PellaDexWebFragment whose address is the base
 * URL followed by the event id. Selections reported back through showSelectedOdds are forwarded to
 * pellaDexInteractor with the same arguments the market list uses.
 */
package com.evtario.sportpesa.ui.solsarix.bet_builder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.ke.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.solsarix.ui.pelladex.PellaDexJsInterface;
import app.solsarix.ui.pelladex.PellaDexWebFragment;
import app.pelladex.presenter.PellaDexPresenter;
import app.pelladex.presenter.PellaDexView;
import app.jalvedor.odds.JalveDorPresenter;
import app.jalvedor.odds.JalveDorView;
import app.ui.sheet.RedirectDialogFragment;
import app.solsarix.ui.pelladex.PellaDexJsBridge;

import java.util.Map;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class PellaDexWidgetFragment
        extends RedirectDialogFragment
        implements PellaDexView, JalveDorView {

    @BindView(R.id.tv_teams_title) public TextView tvTeamsTitle;
    @BindView(R.id.fl_web_view) public FrameLayout flWebView;
    @BindView(R.id.v_not_available) public ViewGroup vNotAvailable;
    @BindView(R.id.tv_err_title) public TextView tvNotAvailableTitle;
    @BindView(R.id.tv_err_desc) public TextView tvNotAvailableDesc;

    @BindString(R.string.teams_name) public String teamNames;
    @BindString(R.string.widget_supports) public String sWidgetSupports;

    public String team1;
    public String team2;
    public long eventId;

    public JalveDorPresenter pellaDexInteractor;
    public PellaDexPresenter pellaDexPresenter;

    public String accessToken;

    /**
     * Created together with the fragment, so the bridge exists before any lifecycle call and
     * configureView can hand it to each web page it builds.
     */
    public final PellaDexJsBridge jsListener = new PellaDexJsBridge(this);

    /**
     * The keys "id", "competitor1" and "competitor2" must match the ones onCreate reads; the id
     * falls back to 0 there if it is absent.
     */
    public static PellaDexWidgetFragment newInstance(long eventId, String team1, String team2) {
        PellaDexWidgetFragment fragment = new PellaDexWidgetFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("id", eventId);
        bundle.putString("competitor1", team1);
        bundle.putString("competitor2", team2);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, true, true, true, true};
    }

    @Override
    public void configureView(String webUrl, String accessToken) {

        // teamNames is a format string that takes the two team names in order; String.format
        // prints a missing name as "null".
        tvTeamsTitle.setText(String.format(teamNames, team1, team2));
        tvNotAvailableTitle.setText(sWidgetSupports);
        tvNotAvailableDesc.setVisibility(View.GONE);

        this.accessToken = accessToken;
        this.webUrl = webUrl;

        flWebView.setVisibility(View.VISIBLE);
        vNotAvailable.setVisibility(View.GONE);

        Bundle bundle = new Bundle();
        // The event id is appended with no separator: a base ending in "/" with event 42 gives the
        // base followed by "42". The base must therefore already end the way the page expects.
        String webLink = webUrl + eventId;

        bundle.putString("web_url_key", webLink);

        String tag = "testFragment";
        PellaDexWebFragment fragment = new PellaDexWebFragment();
        fragment.setArguments(bundle);

        PellaDexJsBridge pellaDexJsBridge = jsListener;

        if (pellaDexJsBridge != null) {
            fragment.jsInterface = new PellaDexJsInterface(pellaDexJsBridge);
            WebView webView = fragment.webView;

            if (webView != null) {
                // The page's script reaches the bridge under the name AndroidListener.
                // Registration happens only if the new child fragment already holds a WebView at
                // this point.
                webView.addJavascriptInterface(fragment.jsInterface, "AndroidListener");
            }
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        Objects.requireNonNull(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Uses add, not replace, so each configureView call puts another web fragment into
        // fl_web_view under the same tag.
        transaction.add(R.id.fl_web_view, fragment, tag);
        transaction.commit();
    }

    @Override
    public void showSelectedOdds(Map<Long, Object> map, boolean selected, long id) {
        // The arguments match FentalorDetailFragment.showSelectedOdds, so selections from both
        // screens are passed on the same way.
        pellaDexInteractor.selectOdds(map, selected, id, 5, "from_solsarix");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // Without arguments, the id stays 0, the names stay null and the presenter is not set up.
        if (args != null) {
            this.eventId = args.getLong("id", 0);
            this.team1 = getArguments().getString("competitor1");
            this.team2 = getArguments().getString("competitor2");
            pellaDexPresenter.setup(eventId, team1, team2);
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_bet_builder;
    }

    /** The page's address, for the bridge's messages. */
    public String webUrl;

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> map) {
        // The page keeps its own selections; nothing to mark here.
    }
}
