/*
 * Lists the outright events of one sport under a league filter that is shown or hidden on tap.
 * newInstance stores the sport id and the standalone flag as arguments, and onCreate reads them
 * back and hands the sport id to the presenter. onViewCreated then wires both lists and starts the
 * first league load. The view callbacks fill or reset the shared leagues list, and the inner
 * filter adapter draws its rows straight from that list. The presenter must already be assigned
 * when onCreate runs.
 */
package com.evtario.sportpesa.ui.solsarix;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.ke.R;

import app.account.balance.BalancePresenter;
import app.account.balance.BalanceView;
import app.fentalor.leagues.LeaguesPresenter;
import app.fentalor.leagues.LeaguesView;
import app.solsarix.ui.FilterFadeInListener;
import app.solsarix.ui.SolsaRixAdapter;
import app.solsarix.ui.SolsaRixLeagueListener;
import app.solsarix.ui.SolsaRixNavigator;
import app.ui.sheet.CommonRedirectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The outrights (bet builder events) of a sport: a list of event cards under a league filter.
 * Tapping the selected league opens or closes the filter list; picking a league reloads the
 * events of that league.
 */
public class SolsaRixFragment extends CommonRedirectFragment implements LeaguesView, BalanceView {

    public LeaguesPresenter presenter;
    public BalancePresenter userBalancePresenter;
    public SolsaRixAdapter adapter;

    public TextView tvLeagueSelectedItem;
    public View vShadowView;
    public RecyclerView rvfilter;
    /**
     * Starts false, which matches the filter list being hidden in onViewCreated.
     */
    public boolean filterOpen;
    public boolean authenticated;
    public FentalorLeague selectedLeague;
    /**
     * The filter adapter reads this list directly, so it is only changed in place; each change
     * must be followed by a notify for the rows to update.
     */
    public final List<FentalorLeague> leagues = new ArrayList<>();

    public long sportId;
    /** Opened on its own (from the more menu or a tab re-selection) rather than as a home tab. */
    public boolean standalone;

    /**
     * The keys "id" and "standalone" must match the ones onCreate reads back.
     */
    public static SolsaRixFragment newInstance(long sportId, boolean standalone) {
        SolsaRixFragment fragment = new SolsaRixFragment();
        Bundle args = new Bundle();
        args.putLong("id", sportId);
        args.putBoolean("standalone", standalone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_solsarix;
    }

    @Override
    public boolean[] selectedStates() {
        // opened on its own, main's bar shows the back arrow
        return new boolean[]{false, standalone, true, true, true};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, sportId stays 0 and standalone stays false.
        if (getArguments() != null) {
            sportId = getArguments().getLong("id");
            standalone = getArguments().getBoolean("standalone");
        }
        // presenter is used here without a null check, so it must be assigned before onCreate
        // runs.
        presenter.sportId = sportId;
        // Until a league is picked, the presenter's league name is the "all leagues" label, the
        // same text the selected-league view starts with.
        presenter.leagueName = getString(R.string.label_all_leagues);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvLeagueSelectedItem = view.findViewById(R.id.tv_league_selected_item);
        vShadowView = view.findViewById(R.id.v_shadow);
        rvfilter = view.findViewById(R.id.rv_filter);
        rvfilter.setLayoutManager(new LinearLayoutManager(getContext()));
        rvfilter.setAdapter(new LeagueFilterAdapter());
        // The filter starts hidden; tapping the selected-league text toggles it through
        // openLeagueFilter.
        rvfilter.setVisibility(View.GONE);
        tvLeagueSelectedItem.setText(R.string.label_all_leagues);
        tvLeagueSelectedItem.setOnClickListener(v -> openLeagueFilter());

        // recyclerView comes from the base class and holds the event cards, separate from
        // rvfilter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(getAdapter());
        presenter.loadLeagues(true, false);
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        // The adapter is built once on first use, and later calls return the same instance with
        // its navigator listener.
        if (adapter == null) {
            adapter = new SolsaRixAdapter();
            adapter.listener = new SolsaRixNavigator(this);
            adapter.onAttach(getContext());
        }
        return adapter;
    }

    /** Opens the league filter if it is closed, closes it if it is open. */
    public void openLeagueFilter() {
        // An alpha animation from 1 to 1 over one millisecond changes nothing on screen; the
        // open-or-close work is left to the listener it carries.
        Animation fade = new AlphaAnimation(1, 1);
        fade.setDuration(1);
        fade.setAnimationListener(new FilterFadeInListener(this));
        vShadowView.startAnimation(fade);
    }

    @Override
    public void onRefresh() {
        presenter.loadLeagues(false, true);
    }

    @Override
    public void onRetry() {
        // Retry repeats the arguments of the first load in onViewCreated, while a refresh passes
        // them the other way round.
        presenter.loadLeagues(true, false);
    }

    /**
     * These three resources give the title, description and icon of the no-games message.
     */
    @Override
    public int getTitleRes() {
        return R.string.no_games_available;
    }

    @Override
    public int getDescRes() {
        return R.string.select_another_sport_try_again;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_tab_solsarix;
    }

    @Override
    public void setLeaguesList(List<?> objectList) {
        leagues.clear();
        // Items that are not FentalorLeague are dropped, so a reply of [league A, "x", league B]
        // leaves two leagues.
        for (Object o : objectList) {
            if (o instanceof FentalorLeague) leagues.add((FentalorLeague) o);
        }
        // The null checks let this run before the view exists; the new list then shows once the
        // adapter is set in onViewCreated.
        if (rvfilter != null && rvfilter.getAdapter() != null) rvfilter.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void clearLeaguesFilter() {
        leagues.clear();
        // Forgetting the selection and showing the "all leagues" text keeps the label in step with
        // an empty filter.
        selectedLeague = null;
        if (tvLeagueSelectedItem != null) tvLeagueSelectedItem.setText(R.string.label_all_leagues);
    }

    @Override
    public void setAuthenticated(boolean isAuthenticated) {
        authenticated = isAuthenticated;
    }

    @Override
    public void disableLeagueFilter(boolean disable) {
        // A disabled label ignores taps, so the filter cannot be opened.
        if (tvLeagueSelectedItem != null) tvLeagueSelectedItem.setEnabled(!disable);
    }

    @Override
    public void setBalance2(String balance, String currency) {
    }

    /** The leagues of the filter list; a tap selects the league. */
    public class LeagueFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // These padding values are in pixels, not dp.
            view.setPadding(32, 24, 32, 24);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made to wrap
            // the plain TextView.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FentalorLeague league = leagues.get(position);
            ((TextView) holder.itemView).setText(league.getName());
            // The league is captured when the row is bound, so a tap selects the league that row
            // showed.
            holder.itemView.setOnClickListener(
                    v -> new SolsaRixLeagueListener(SolsaRixFragment.this).onLeagueSelected(league));
        }

        @Override
        public int getItemCount() {
            return leagues.size();
        }
    }
}
