/*
 * Drives the search screen: text-change and editor-action listeners are attached to the query
 * field, and the SportsListView, JalveDorView and MainView callbacks fill the suggestion list, the
 * sport strip and the result adapter. Filter state lives in selectedSportId, selectedTimeFilter,
 * selectedSports, sportsHidden and the three checkboxes. showFilterPopup and FilterMenuListener
 * change that state, applyFilters hands it to SearchPresenter, and resetFilters restores the
 * defaults. isFilterChanged compares the state with those defaults to pick the empty-state
 * wording. searchPresenter and pagingHelper are not assigned here, so they must be set before
 * onViewCreated and onResume use them.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import android.view.Menu;
import androidx.appcompat.widget.PopupMenu;

import app.util.view.ViewUtils;
import app.registration.util.TextStyles;
import app.registration.util.NullSafe;
import app.search.presenter.SearchPresenter;
import app.search.presenter.SportsListView;
import app.jalvedor.odds.JalveDorPresenter;
import app.jalvedor.odds.JalveDorView;
import app.main.ui.MainView;
import app.main.ui.MainViewHelper;
import app.ui.sheet.CommonRedirectFragment;
import app.market.odds.search.HideFilterOptionsListener;
import app.market.odds.search.SearchEditorActionListener;
import app.market.odds.search.SuggestionsUpdater;
import app.market.odds.search.SuggestionClickListener;
import app.market.odds.search.FilterMenuListener;
import app.market.odds.search.GlobalSearchRef;
import app.market.odds.search.SearchMarketsCallback;
import app.market.odds.search.SearchMarketsListener;
import app.market.odds.search.SearchFentalorListener;
import app.market.odds.search.SearchLiveListener;
import app.market.odds.search.SearchTextWatcher;
import app.market.odds.search.GlobalSearchSuggestionsAdapter;
import app.sport.Sport2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Search screen: a text query with suggestions, a horizontal sport strip, and a filter panel
 * (sport, start time, prematch/live/solsarix) whose values are handed to SearchPresenter.
 */
@SuppressLint("NonConstantResourceId")
public class GlobalSearchFragment extends CommonRedirectFragment implements SportsListView, JalveDorView, MainView {

    /**
     * Horizontal strip of the sports found by the search. setSports shows it only when the results
     * span more than one sport.
     */
    @BindView(R.id.rv_sports) public RecyclerView rvSports;
    @BindView(R.id.et_search) public SettingsEditText etSearch;
    @BindView(R.id.lv_suggestions) public ListView lvSuggestions;
    /**
     * Clear button, hidden while the query is empty (set in onViewCreated and onResume).
     */
    @BindView(R.id.img_close) public ImageView imgClose;

    /**
     * All three type boxes are checked again by resetFilters. Unchecking any one of them makes
     * isFilterChanged true.
     */
    @BindView(R.id.cb_prematch) public CheckBox cbPreMatch;
    @BindView(R.id.cb_live) public CheckBox cbLive;
    @BindView(R.id.cb_solsarix) public CheckBox cbSolsarix;
    @BindView(R.id.rl_date_filter) public RelativeLayout rlDateFilter;
    @BindView(R.id.rl_sports_filter) public RelativeLayout rlSportFilter;
    @BindView(R.id.tv_all_sports) public TextView tvAllSports;
    @BindView(R.id.tv_any_time) public TextView tvAnyTime;
    /**
     * Filter panel, toggled by the filter icon and always closed again by applyFilters.
     */
    @BindView(R.id.rl_filter_options) public RelativeLayout rlFilterOptions;

    /**
     * Pixel size from the sp_18 dimension, which styleMenuItem applies to the popup header rows.
     */
    @BindDimen(R.dimen.sp_18) public int popupTitleTxtSize;

    /**
     * Shown instead of rvSports when the results hold exactly one sport.
     */
    @BindView(R.id.v_single_sport_name) public ViewGroup vSingleSportName;
    @BindView(R.id.tv_sport_name) public TextView tvSportName;

    @BindView(R.id.tb_filter) public Toolbar filterToolbar;

    /**
     * Not assigned in this class. It must be set before onViewCreated, which reads its market
     * lists and its view.
     */
    public SearchPresenter searchPresenter;
    /**
     * Must be set before onResume, which calls loadOdds(1) on it without a null check.
     */
    public JalveDorPresenter pagingHelper;
    /**
     * Created lazily by getAdapter. Some callbacks null-check it, but setMultiPreMatchMaxGames and
     * setAlreadySelectedOdds do not, so those must only run after getAdapter.
     */
    public GlobalSearchAdapter globalSearchAdapter;
    public GlobalSearchSuggestionsAdapter suggestionsAdapter;
    public SportsAdapter sportsAdapter;
    /**
     * Kept in a field so onResume can remove it before re-adding it, and so onDestroyView can
     * detach it.
     */
    public TextWatcher searchTextWatcher;

    /**
     * When true, applyFilters hides the sport strip. resetFilters sets it back to false.
     */
    public boolean sportsHidden;

    /**
     * Full sport list from setDefaultSports. It feeds the sport popup and the lookup of
     * selectedSportId in applyFilters.
     */
    public List<Sport> sports;
    /**
     * Sports passed to the presenter. After resetFilters this is null, meaning no sport
     * restriction.
     */
    public List<Sport> selectedSports;
    /**
     * The default 0 matches the item id of the 'any time' row in the date popup, whose options use
     * ids 0 to 3.
     */
    public int selectedTimeFilter = 0;
    /**
     * Sport id taken from the popup item id. 0 means all sports, matching the 'all sports' row's
     * item id.
     */
    public int selectedSportId;

    @Override
    public int layoutResId() {
        return R.layout.fragment_global_search;
    }

    /**
     * Besides choosing the title, this shows the empty-state clickable only when some filter
     * differs from its default. That clickable is wired to resetFilters in onViewCreated.
     */
    @Override
    public int getTitleRes() {
        notAvailableHolder.setClickableVisible(isFilterChanged());

        return isFilterChanged() ?
                R.string.label_no_games_filtered :
                R.string.label_no_games;
    }

    @Override
    public int getDescRes() {
        return isFilterChanged() ?
                R.string.label_no_games_filtered_second :
                R.string.label_no_games_second;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_search_white;
    }

    /**
     * After the base class updates progress, this rebuilds the empty-state holder. The description
     * is chosen the same way as getDescRes, and getTitleRes also toggles the clickable.
     */
    @Override
    public void setProgressVisible(boolean pVisible) {
        super.setProgressVisible(pVisible);

        notAvailableHolder.setContent(
                getTitleRes(),
                isFilterChanged() ?
                        R.string.label_no_games_filtered_second :
                        R.string.label_no_games_second,
                R.drawable.ic_search_white
        );

        // Replaces the title resource just set with the raw query text.
        notAvailableHolder.setTitleText(etSearch.getText().toString());
    }

    /**
     * Picks between the multi-sport strip and the single-sport label by map size. An empty map
     * matches none of the taken branches, so both views keep their current visibility.
     */
    @Override
    public void setSports(Map<String, List<Sport>> sportsMap, String sportName) {
        if (sportsMap.size() > 1) {
            rvSports.setVisibility(View.VISIBLE);
            rvSports.getVisibility();
            vSingleSportName.setVisibility(View.GONE);

            // The highlighted sport name is set on the adapter before the list update is posted.
            sportsAdapter.selectedSportName = sportName;
            sportsAdapter.notifyDataSetChanged();

            // Posted to the view's message queue, so the strip's data update runs after this
            // method returns rather than inside it.
            rvSports.post(new SuggestionsUpdater(this, sportsMap));
        } else if (sportsMap.size() == 1) {
            vSingleSportName.setVisibility(View.VISIBLE);
            rvSports.setVisibility(View.GONE);

            // Takes the only entry and uses its first sport's name, so that entry's list must not
            // be empty.
            Map.Entry<String, List<Sport>> entry = sportsMap.entrySet().iterator().next();
            String name = entry.getValue().get(0).getName();
            // Looks up a string named sp_ plus the lowercased name with spaces removed; for
            // example 'Ice Hockey' gives sp_icehockey. getIdentifier returns 0 when no such
            // resource exists, and the raw name is shown instead.
            int id = getContext().getResources().getIdentifier(
                    "sp_" + name.toLowerCase().replaceAll(" ", ""),
                    "string",
                    getContext().getPackageName()
            );
            tvSportName.setText(id != 0 ? getString(id) : name);
        } else if (!sportsMap.isEmpty()) {
            rvSports.setVisibility(View.GONE);
            vSingleSportName.setVisibility(View.GONE);
        }
    }

    /**
     * The quick-links label is always inserted as row 0, so the adapter holds one more row than
     * suggestions. The list is hidden only when there are no real suggestions: two suggestions
     * give three rows and a visible list, while zero give one row and a hidden list.
     */
    @Override
    public void setSuggestions(List<String> suggestions, String searchedText) {
        lvSuggestions.setVisibility(suggestions.isEmpty() ? View.GONE : View.VISIBLE);
        suggestionsAdapter.searchQuery = searchedText.toLowerCase();
        suggestionsAdapter.suggestions.clear();
        suggestionsAdapter.suggestions.add(suggestionsAdapter.quickLinksLabel);
        suggestionsAdapter.suggestions.addAll(suggestions);
        suggestionsAdapter.notifyDataSetChanged();
    }

    /**
     * Featured markets reach the adapter only for the soccer sport id and only when present; any
     * other sport or a null featuredMarkets passes null. The call is ignored until getAdapter has
     * created the adapter.
     */
    @Override
    public void setDefaultMarketsAndAuthenticated(boolean pDefaultMarkets, Markets markets, Markets featuredMarkets, long sportId) {
        if (globalSearchAdapter != null) {
            globalSearchAdapter.soccerMode = pDefaultMarkets;
            globalSearchAdapter.setMarkets(markets.getMarkets(), (featuredMarkets == null || sportId != Sport2.SOCCER.id) ? null : featuredMarkets.getMarkets(), sportId);
        }
    }

    /**
     * Fills the max_has_reached string with maxGames and stores it as the adapter's title.
     */
    @Override
    public void setMultiPreMatchMaxGames(int maxGames) {
        globalSearchAdapter.title = getString(R.string.max_has_reached, maxGames);
    }

    @Override
    public void clearSportsList() {
        sportsAdapter.clear();
    }

    /**
     * Forwards the new balance to the adapter's clearChosenOdds. It does nothing before the
     * adapter exists.
     */
    @Override
    public void setBalance(long spMoney) {
        if (globalSearchAdapter != null)
            globalSearchAdapter.clearChosenOdds(spMoney);
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> map) {
        globalSearchAdapter.setChosenOdds(map);
    }

    @Override
    public void showTransactionIds(List<Long> transactionIds) {
        if (globalSearchAdapter != null)
            globalSearchAdapter.updateFavorites(transactionIds);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Five flags, with only the last one set.
     */
    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, false, false, false, true};
    }

    /**
     * Builds the result adapter once, fills its four callback slots with helper objects holding
     * this fragment, and attaches it to the current context. Later calls return the same instance.
     */
    @Override
    public BaseRViewAdapter getAdapter() {
        if (globalSearchAdapter == null) {
            globalSearchAdapter = new GlobalSearchAdapter();

            globalSearchAdapter.separatorHandler = new SearchMarketsCallback(this);
            globalSearchAdapter.betClickListener = new SearchMarketsListener(this);
            globalSearchAdapter.fentaLorCallbacks = new SearchFentalorListener(this);
            globalSearchAdapter.stakeHelper = new SearchLiveListener(this);

            globalSearchAdapter.onAttach(getContext());
        }

        return globalSearchAdapter;
    }

    /**
     * The cast requires the host to be MainActivity. onDestroy removes this same instance from its
     * listeners, so the two calls must stay paired.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MainActivity) getActivity()).addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) getActivity()).listeners.remove(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The filter toolbar's navigation button is handled by HideFilterOptionsListener.
        filterToolbar.setNavigationOnClickListener(new HideFilterOptionsListener(this));

        imgClose.setVisibility(View.GONE);

        // Created here, but only attached in onResume.
        searchTextWatcher = new SearchTextWatcher(this);

        suggestionsAdapter = new GlobalSearchSuggestionsAdapter(getContext());
        lvSuggestions.setAdapter(suggestionsAdapter);
        lvSuggestions.setOnItemClickListener(new SuggestionClickListener(this));

        sportsAdapter = new SportsAdapter();
        sportsAdapter.onAttach(getContext());
        // Sport strip clicks go to GlobalSearchRef, which holds this fragment.
        sportsAdapter.listener = new GlobalSearchRef(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvSports.setLayoutManager(layoutManager);
        rvSports.setAdapter(sportsAdapter);

        etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));

        // Show the default soccer markets right away
        SearchPresenter presenter = searchPresenter;
        long soccerId = Sport2.SOCCER.id;
        // With the feature flag on, soccer markets are searched in featuredMarkets, otherwise in
        // allMarkets. The first entry with the soccer id wins and the loop stops.
        List<Markets> marketsList = presenter.hasFeatureFlag ? presenter.featuredMarkets : presenter.allMarkets;
        if (NullSafe.isNotEmpty(marketsList)) {
            for (Markets markets : marketsList) {
                if (markets.getSportId() == soccerId) {
                    // Goes through presenter.view rather than calling this fragment directly. The
                    // featured argument is the first featured entry if any, and
                    // setDefaultMarketsAndAuthenticated keeps it only for soccer.
                    presenter.view.setDefaultMarketsAndAuthenticated(
                            presenter.hasFeatureFlag,
                            markets,
                            NullSafe.isNotEmpty(presenter.featuredMarkets) ? presenter.featuredMarkets.get(0) : null,
                            soccerId);
                    break;
                }
            }
        }

        // Clears the holder's background and makes its retry action reset every filter. The
        // clickable starts hidden until getTitleRes finds a changed filter.
        notAvailableHolder.rootView.setBackground(null);
        notAvailableHolder.retryCallback = this::resetFilters;
        notAvailableHolder.setClickableVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing the watcher first keeps exactly one copy attached, however many times the
        // fragment resumes.
        etSearch.removeTextChangedListener(searchTextWatcher);
        etSearch.addTextChangedListener(searchTextWatcher);
        // An empty query takes focus so typing can start; otherwise the keyboard is hidden.
        if (etSearch.getText().toString().length() == 0) {
            etSearch.requestFocus();
            ViewUtils.requestFocus(etSearch);
        } else {
            ViewUtils.hideKeyboard(parentLayout);
        }

        imgClose.setVisibility(etSearch.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);

        // Reloads odds from page 1 on every resume.
        pagingHelper.loadOdds(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaches the base class's lifecycle helper and hides the keyboard when leaving the
        // screen.
        lifecycleHelper().onDetach();

        ViewUtils.hideKeyboard(parentLayout);
    }

    /**
     * One handler for three icons, chosen by view id. Back hides the keyboard and pops to home,
     * close wipes the query and everything shown, and filter toggles the panel.
     */
    @OnClick({R.id.img_close, R.id.img_go_back, R.id.img_filter})
    public void onViewsClick(ImageView imageView) {
        if (imageView.getId() == R.id.img_go_back) {
            if (parentLayout != null)
                parentLayout.requestFocus();
            ViewUtils.hideKeyboard(parentLayout);
            ((BaseNavActivity) contentListener).popToHome();
        } else if (imageView.getId() == R.id.img_close) {
            // setText also fires the text watcher attached in onResume.
            etSearch.setText("");
            if (parentLayout != null)
                parentLayout.requestFocus();
            ViewUtils.hideKeyboard(parentLayout);
            clearSuggestions();
            vSingleSportName.setVisibility(View.GONE);
            globalSearchAdapter.clear();
            sportsAdapter.clear();
            // Hides the empty state too, so no 'no games' message remains after clearing.
            notAvailableHolder.setVisible(false);
        } else if (imageView.getId() == R.id.img_filter) {
            // Opening the panel hides the suggestion list. Closing it here only hides the panel
            // and leaves every filter value as it was.
            if (rlFilterOptions.getVisibility() == View.VISIBLE) {
                rlFilterOptions.setVisibility(View.GONE);
            } else {
                if (parentLayout != null)
                    parentLayout.requestFocus();
                ViewUtils.hideKeyboard(parentLayout);

                lvSuggestions.setVisibility(View.GONE);
                rlFilterOptions.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.rl_sports_filter, R.id.rl_date_filter})
    public void onFilterClick(RelativeLayout layout) {
        if (layout.getId() == R.id.rl_sports_filter) {
            // The type string must be 'sport' or 'date', the only two values showFilterPopup
            // handles.
            showFilterPopup("sport", rlSportFilter);
        } else if (layout.getId() == R.id.rl_date_filter) {
            showFilterPopup("date", rlDateFilter);
        }
    }

    @OnClick({R.id.btn_clear, R.id.btn_apply})
    public void onBtnClicked(Button button) {
        if (button.getId() == R.id.btn_clear) {
            resetFilters();
        } else if (button.getId() == R.id.btn_apply) {
            applyFilters();
        }
    }

    /**
     * Resolves selectedSportId to a Sport from the default list. If none matches, or the id is 0,
     * selectedSports keeps its old value, which after resetFilters is null. The presenter
     * refreshes only for queries longer than two characters: 'ab' just closes the panel, while
     * 'abc' also reloads the list.
     */
    public final void applyFilters() {
        List<Sport> sports = new ArrayList<>();
        if (selectedSportId != 0) {
            // this.sports is iterated here, so setDefaultSports must have run whenever a sport id
            // is set.
            for (Sport sport : this.sports) {
                if (sport.getId() == selectedSportId) {
                    sports.add(sport);
                    break;
                }
            }
        }

        if (NullSafe.isNotEmpty(sports))
            selectedSports = sports;

        if (etSearch.getTxt().length() > 2)
            searchPresenter.updateDisplayList(
                    selectedSports,
                    selectedTimeFilter,
                    cbPreMatch.isChecked(),
                    cbLive.isChecked(),
                    cbSolsarix.isChecked(),
                    true
            );

        // Runs whether or not a search was triggered, then the panel is always closed.
        rvSports.setVisibility(sportsHidden ? View.GONE : View.VISIBLE);

        rlFilterOptions.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the watcher that onResume attached.
        etSearch.removeTextChangedListener(searchTextWatcher);
    }

    @Override
    public void onLoginSuccess() {
        MainViewHelper.notifyCleared(this);
    }

    @Override
    public void setDefaultSports(List<Sport> sports) {
        this.sports = sports;
    }

    /**
     * Reloads from page 1 only when both the adapter and the paging helper exist, unlike onResume,
     * which reloads without checking.
     */
    @Override
    public void refreshView() {
        if (globalSearchAdapter != null && pagingHelper != null)
            pagingHelper.loadOdds(1);
    }

    /**
     * Rebuilds the item title as bold text at popupTitleTxtSize pixels, with both spans covering
     * the whole text. For example, a 6-character title gets both spans over 0 to 6. It is used for
     * the header row that each popup adds in group -1.
     */
    public final void styleMenuItem(MenuItem menuItem) {
        int txtLength = menuItem.getTitle().length();
        SpannableString spannableString = new SpannableString(menuItem.getTitle());
        spannableString.setSpan(TextStyles.boldSpan, 0, txtLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(popupTitleTxtSize), 0, txtLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        menuItem.setTitle(spannableString);
    }

    /**
     * True when any type box is unchecked, a sport is chosen, or the time filter is not 0. All
     * boxes checked with sport 0 and time 0 gives false, while unchecking live alone gives true.
     * These are the defaults that resetFilters sets.
     */
    public final boolean isFilterChanged() {
        return !(cbSolsarix.isChecked() && cbLive.isChecked() && cbPreMatch.isChecked()) ||
                selectedSportId != 0 || selectedTimeFilter != 0;
    }

    /**
     * Empties the list completely, including the quick-links row that setSuggestions inserts, and
     * then hides it.
     */
    public final void clearSuggestions() {
        suggestionsAdapter.suggestions.clear();
        suggestionsAdapter.notifyDataSetChanged();
        lvSuggestions.setVisibility(View.GONE);
    }

    /**
     * Builds a new popup on each call. FilterMenuListener receives the type and the menu so it can
     * map the clicked item back to filter state.
     */
    public final void showFilterPopup(String filterType, final View v) {
        final PopupMenu popup = new PopupMenu(getContext(), v, 8388615);

        // Getting the menu from popup
        final Menu menu = popup.getMenu();

        if (filterType.equals("date")) {
            // Header row in group -1, using the start-time label with its colons removed.
            styleMenuItem(menu.add(-1, 0, 0, getResources().getString(R.string.label_start_time_dots).replace(":", "")));

            // Item ids 0 to 3 are the time filter values; 'any time' uses 0, the same as the
            // default selectedTimeFilter.
            menu.add(0, 0, 1,
                    getResources().getString(R.string.label_any_time));

            menu.add(1, 1, 2,
                    getResources().getString(R.string.label_today));

            menu.add(2, 2, 3,
                    getResources().getString(R.string.label_tomorrow));

            menu.add(3, 3, 4, getResources().getString(R.string.label_next_seven_days));
        } else if (filterType.equals("sport")) {
            styleMenuItem(menu.add(-1, 0, 0, getResources().getString(R.string.label_sports)));

            menu.add(0, 0, 1,
                    getResources().getString(R.string.label_all_sports));

            // Sport rows come after the header (order 0) and 'all sports' (order 1), using group
            // i, order i+1 and the sport id as item id. For example, a sport named 'Tennis' at
            // index 0 becomes group 1, order 2, titled from sp_tennis if that string exists.
            // this.sports must be set first.
            for (int i = 1; i <= sports.size(); i++) {
                Sport sport = sports.get(i - 1);
                int identifier = getResources().getIdentifier(
                        "sp_" + sport.getName().toLowerCase().replace(" ", ""),
                        "string", getContext().getPackageName());
                menu.add(i, (int) sport.getId(), i + 1,
                        identifier != 0 ? getResources().getString(identifier) : sport.getName());
            }
        }

        popup.setOnMenuItemClickListener(new FilterMenuListener(this, filterType, menu));

        // Show the popup; it cannot be shown without an anchor view
        popup.show();
    }

    /**
     * Restores every filter value and label to its default and hides the empty state. It then runs
     * applyFilters, which sends a null sport list when the query is long enough. It also serves as
     * the empty-state retry action.
     */
    public void resetFilters() {
        tvAllSports.setText(getResources().getString(R.string.label_all_sports));
        tvAnyTime.setText(getResources().getString(R.string.label_any_time));
        cbPreMatch.setChecked(true);
        cbLive.setChecked(true);
        cbSolsarix.setChecked(true);
        selectedSports = null;
        selectedTimeFilter = 0;
        selectedSportId = 0;
        sportsHidden = false;
        notAvailableHolder.setVisible(false);
        applyFilters();
    }

    /**
     * Progress, error and range events are forwarded to MainViewHelper along with this fragment.
     */
    @Override
    public void showProgress() {
        MainViewHelper.notifyPaused(this);
    }

    @Override
    public void hideProgress() {
        MainViewHelper.notifyStopped(this);
    }

    @Override
    public void showError() {
        MainViewHelper.notifyStarted(this);
    }

    @Override
    public void notifyRange(int start, int count) {
        MainViewHelper.notifyRange(this, start, count);
    }
}
