/*
 * Shows the markets of one live event in a RecyclerView, one LiveMarket per row, with a loading
 * row at the end while more items load. Neighbouring rows whose names match ignoring case form one
 * card. Only the first row of the group shows the name header, and only the last uses
 * bottom-rounded odds cells. Each market's selections go into home, draw and away cells by an
 * index that cycles through the number of columns taken from the market template. Odds are
 * highlighted from the chosen selections stored for the current event. The help button asks the
 * fragment's presenter for market help through marketsController.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.odds_holder.OddsHolder;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.push.request.RequestBuilder;
import app.live.event.HelpSubscriber;
import app.live.event.HideLoadingAction;
import app.live.event.LiveEventPresenter;
import app.live.event.ShowLoadingAction;
import app.live.markets.listeners.FragmentHolder;
import app.live.markets.listeners.OddsSelectionListener;
import app.matches.odds.clicks.LiveSelectionClickListener;

import app.util.view.ViewUtils;

import rx.Subscription;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class LiveMarketsAdapter extends BaseRViewAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Keyed by event id. Having the current event's id as a key marks odds as chosen, and a
     * LiveEvent value also supplies which selections are chosen.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Long, Object> chosenEventsById = new HashMap<>();

    /**
     * Resolved from the theme in onAttach, so rows bound before then get 0 here and in the field
     * below.
     */
    public int oddsTextColor;
    public int selectedOddsTextColor;
    public LiveEvent event;
    /**
     * helpBtnClicked reads the fragment and its presenter through this, so it must be set before a
     * help tap.
     */
    public FragmentHolder marketsController;
    public String marketName;
    /** Shown when a selection would pass the most live games a bet may hold. */
    public String unusedText;

    /**
     * While loading is set, the last position is the loading row. Every other position uses the
     * market layout id as its view type.
     */
    @Override
    public int getItemViewType(int position) {
        if (loading && position == getItemCount() - 1) {
            return LOADING_VIEW_TYPE;
        } else {
            return R.layout.adapter_more_markets;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == R.layout.adapter_more_markets) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;

            // The neighbours' names decide grouping. For items [A, A, B], position 1 gets previous
            // "A" and next "B", so it hides its header and keeps square cells. A null name marks
            // the first or last row.
            LiveMarket market = (LiveMarket) items.get(position);
            String previousMarketName = null;
            String nextMarketName = null;
            if(position != 0) {
                previousMarketName = ((LiveMarket) items.get(position-1)).getName();
            }

            if(position != items.size()-1) {
                nextMarketName = ((LiveMarket) items.get(position+1)).getName();
            }

            viewHolder.bindData(market, position, previousMarketName, nextMarketName);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == R.layout.adapter_more_markets) {
            // The layout id doubles as the view type, matching getItemViewType.
            holder = new ItemViewHolder(inflater.inflate(R.layout.adapter_more_markets, parent, false));
        } else if (viewType == LOADING_VIEW_TYPE) {
            holder = new LoadingViewHolder(inflater.inflate(LOADING_VIEW_TYPE, parent, false));
        } else {
            throw unknownViewTypeException();
        }
        return holder;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both colours go to every OddsHolder created while binding, for normal and selected odds
        // text.
        oddsTextColor = DrawableUtils.resolveThemeColor(context, R.attr.txt_m_odds);
        selectedOddsTextColor = DrawableUtils.resolveThemeColor(context, R.attr.txt_m_selected_odds);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_more_markets;
    }

    @Override
    public int getLoadingTextId() {
        return R.string.loading_more_games;
    }

    public class ItemViewHolder extends BaseViewHolder {
        /**
         * Kept so the holder can reach the adapter's items, context and chosen-odds state.
         */
        public final LiveMarketsAdapter adapter = LiveMarketsAdapter.this;
        public LiveMarket market;
        /**
         * Loaded once per holder and swapped onto the header depending on whether the market is
         * open.
         */
        public Drawable titleBackground, disabledTitleBackground;

        @BindView(R.id.cl_market)
        public ConstraintLayout clMarket;

        @BindView(R.id.img_help_btn)
        public ImageView imgHelpBtn;

        @BindView(R.id.v_outcome)
        public View vOutcome;

        @BindView(R.id.tv_market_name)
        public TextView tvMarketName;

        @BindView(R.id.v_home)
        public View vHome;

        @BindView(R.id.v_home_disabled)
        public View vHomeDisabled;

        @BindView(R.id.v_home_left)
        public View vHomeLeft;

        @BindView(R.id.v_home_left_disabled)
        public View vHomeLeftDisabled;

        @BindView(R.id.v_home_empty)
        public View vHomeEmpty;

        @BindView(R.id.v_home_left_empty)
        public View vHomeLeftEmpty;

        @BindView(R.id.v_draw)
        public View vDraw;

        @BindView(R.id.v_draw_disabled)
        public View vDrawDisabled;

        @BindView(R.id.v_draw_empty)
        public View vDrawEmpty;

        @BindView(R.id.v_away)
        public View vAway;

        @BindView(R.id.v_away_disabled)
        public View vAwayDisabled;

        @BindView(R.id.v_away_right)
        public View vAwayRight;

        @BindView(R.id.v_away_right_disabled)
        public View vAwayRightDisabled;

        @BindView(R.id.v_away_empty)
        public View vAwayEmpty;

        @BindView(R.id.v_away_right_empty)
        public View vAwayRightEmpty;

        @BindView(R.id.spacer1)
        public Space spacer1;

        @BindView(R.id.spacer2)
        public Space spacer2;

        public View itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // The theme attribute resolves to a drawable resource id, which ContextCompat then
            // loads.
            titleBackground = androidx.core.content.ContextCompat.getDrawable(context, DrawableUtils.resolveThemeResourceId(context, R.attr.bg_m_market_title));
            disabledTitleBackground = androidx.core.content.ContextCompat.getDrawable(context, DrawableUtils.resolveThemeResourceId(context, R.attr.bg_rounded_tl_tr_disabled));
        }

        public void bindData(final LiveMarket market, int position, String previousName, String nextName) {
            int sportGroup;
            LiveMarketsAdapter adapter = LiveMarketsAdapter.this;
            this.market = market;

            if (market == null) {
                return;
            }

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) clMarket.getLayoutParams();

                // The card corners follow the position. A single item is fully rounded, the first
                // of several is top-rounded, the last is bottom-rounded and middle rows are
                // square. Only the outer rows get 8dp of outer margin.
                if(position == 0){
            params.topMargin = ViewUtils.dpToPx(adapter.context,8);
            if(position == adapter.items.size()-1) {
                // remove default cornering put custom one
                clMarket.setBackgroundResource(DrawableUtils.resolveThemeResourceId(adapter.context, R.attr.bg_more_markets_rounded));
                // increase the bottom margin to make space below the only item
                params.bottomMargin = ViewUtils.dpToPx(adapter.context, 8);
            }else{
                clMarket.setBackgroundResource(DrawableUtils.resolveThemeResourceId(adapter.context, R.attr.bg_top_more_markets));
            }
        }else if(position == adapter.items.size()-1){
            // The 8dp set two statements later is the margin that remains.
            params.bottomMargin = ViewUtils.dpToPx(adapter.context, 0);
            clMarket.setBackgroundResource(DrawableUtils.resolveThemeResourceId(adapter.context, R.attr.bg_bottom_more_markets));
            params.bottomMargin = ViewUtils.dpToPx(adapter.context,8);
        }else {
            clMarket.setBackgroundResource(DrawableUtils.resolveThemeResourceId(adapter.context, R.attr.bg_more_markets));
            // Middle rows reset both margins because a recycled holder may still carry 8dp from an
            // earlier first or last binding.
            params.topMargin = ViewUtils.dpToPx(adapter.context, 0);
            params.bottomMargin = ViewUtils.dpToPx(adapter.context, 0);
        }

        LiveEvent chosenEvent;
        boolean oddsChosen = false;
        LinkedHashSet<LiveSelection> chosenOddsSelections = null;
        // A key with a null value still counts as chosen. chosenOddsSelections stays null in that
        // case, so nothing gets highlighted.
        if (adapter.event != null && adapter.chosenEventsById.containsKey(adapter.event.getId())) {
            oddsChosen = true;
        }
        if (adapter.event != null && adapter.chosenEventsById.get(adapter.event.getId()) != null) {
            chosenEvent = (LiveEvent) adapter.chosenEventsById.get(adapter.event.getId());
            if (chosenEvent != null) {
                chosenOddsSelections = chosenEvent.getChosenOddsSelections();
            }
        }

        // A market without a template falls back to 2 before the group lookup.
        int sportGroupId;
        if (market.getTemplate() != null) {
            sportGroupId = market.getTemplate().intValue();
        } else {
            sportGroupId = 2;
        }
        // The result is used below as the number of columns the selection index cycles through,
        // and the draw column is used only when it is 3.
        sportGroup = RequestBuilder.getSportGroup(sportGroupId);

        // Disabled markets skip the header and odds updates entirely; only spacer2 is set for
        // them.
        if (market.getEnabled()) {
            // set market name
            // if the previous market has the same name hide the header
            if(previousName != null && market.getName().equalsIgnoreCase(previousName)){
                // Rows after the first of a same-name group drop the header and its spacer, so the
                // group reads as one card under one title.
                tvMarketName.setVisibility(View.GONE);
                spacer1.setVisibility(View.GONE);
                imgHelpBtn.setVisibility(View.GONE);
            }else{
                // The help button stays hidden in both header branches.
                tvMarketName.setText(market.getName().toUpperCase());
                tvMarketName.setVisibility(View.VISIBLE);
                imgHelpBtn.setVisibility(View.GONE);
                spacer1.setVisibility(View.VISIBLE);

                // default is open but if the forceStatus is SUSPENDED then disable
                if (market.getStatus().equalsIgnoreCase("open")
                && (!market.getStatus().equalsIgnoreCase("open") ||
                !market.getForceStatus().equalsIgnoreCase("SUSPENDED"))) {
                    // Reached when status is "open" and forceStatus is not SUSPENDED, because the
                    // two-part condition reduces to that. For example, open and SUSPENDED takes
                    // the greyed branch.
                    tvMarketName.setBackground(titleBackground);
                    tvMarketName.getBackground().setAlpha(255);// 100% opacity
                    tvMarketName.setAlpha(1f);
                }else {
                    tvMarketName.setBackground(disabledTitleBackground);
                    // 203 of 255 is about 80% alpha, matching the view alpha set next.
                    tvMarketName.getBackground().setAlpha(203);// 80% opacity
                    tvMarketName.setAlpha(0.8f);// 80% opacity
                }
            }

            // Every cell is hidden first so a recycled row shows only the cells this market turns
            // back on.
            vOutcome.setVisibility(View.GONE);

            vHome.setVisibility(View.GONE);
            vHomeDisabled.setVisibility(View.GONE);
            vHomeLeft.setVisibility(View.GONE);
            vHomeLeftDisabled.setVisibility(View.GONE);
            vHomeEmpty.setVisibility(View.GONE);
            vHomeLeftEmpty.setVisibility(View.GONE);

            vDraw.setVisibility(View.GONE);
            vDrawDisabled.setVisibility(View.GONE);
            vDrawDisabled.setVisibility(View.GONE);
            vDrawEmpty.setVisibility(View.GONE);

            vAway.setVisibility(View.GONE);
            vAwayDisabled.setVisibility(View.GONE);
            vAwayRight.setVisibility(View.GONE);
            vAwayRightDisabled.setVisibility(View.GONE);
            vAwayEmpty.setVisibility(View.GONE);
            vAwayRightEmpty.setVisibility(View.GONE);


            // Any status other than open, ignoring case, leaves all cells hidden.
            if (market.getStatus().equalsIgnoreCase("open")) {
                // the selections are only shown when at least one of them is not closed
                // and the market is not force-suspended
                boolean allSelectionsClosed = true;
                // A selection with a null status never clears the flag. An empty selection list
                // leaves it true, so nothing is drawn.
                for(LiveSelection selection : market.getSelections()){
                    if(selection.getStatus() != null){
                        if(!selection.getStatus().equalsIgnoreCase("closed")) {
                            allSelectionsClosed = false;
                        }
                    }
                }

                if(!allSelectionsClosed && !market.getForceStatus().equalsIgnoreCase("SUSPENDED")){
                int i = 0;

                for (LiveSelection selection : market.getSelections()) {
                    // For market type 11099 the first selection's outcome fills the outcome view
                    // on every pass. Index 0 is bumped to 1, so the home column is skipped
                    // whenever this block runs.
                    if((int)market.getType()==LiveMarket.LIVE_MARKET_TYPE_11099 && market.getSelections().get(0).getOutcome() != null){
                        // show the last three characters of the outcome as the score
                        String score = market.getSelections().get(0).getOutcome();
                        int length = score.length();
                        // Needs an outcome of at least three characters. For example, "Score 2:1"
                        // gives "2:1".
                        String realScore = score.substring(length-3);

                        OutcomeHolder tvOutcome =  new OutcomeHolder((LinearLayout)itemView.findViewById(R.id.v_outcome));
                        if (tvOutcome.tvCoefficient != null)
                        { tvOutcome.tvCoefficient.setText(realScore != null ? realScore.trim() : ""); }
                        vOutcome.setVisibility(View.VISIBLE);
                        if(i==0) {
                            i++;
                        }
                    }

                        // i is the column: 0 is home, 1 is draw when sportGroup is 3, and
                        // otherwise 1 or 2 is away.
                        switch (i) {
                            case 0:
                                // A selection id of 0 is drawn as an empty placeholder cell
                                // instead of odds.
                                if (hasValidId(selection)) {
                                    if (selection.getStatus().equalsIgnoreCase("SUSPENDED")) {
                                        // The last row of a same-name group, including the last
                                        // item, uses the left or right variants that carry the
                                        // bottom corner rounding.
                                        if (isDifferentMarket(nextName, market.getName())) {
                                            vHomeLeftDisabled.setVisibility(View.VISIBLE);
                                        } else {
                                            vHomeDisabled.setVisibility(View.VISIBLE);
                                        }
                                    } else if (!selection.getStatus().equals("closed")) {
                                        // A closed selection skips this branch and leaves both
                                        // home cells hidden.
                                        vHomeLeftDisabled.setVisibility(View.GONE);
                                        vHomeDisabled.setVisibility(View.GONE);
                                        if (isDifferentMarket(nextName, market.getName())) {
                                            bindOdds(new OddsHolder((LinearLayout)itemView.findViewById(R.id.v_home_left), oddsTextColor, selectedOddsTextColor), selection, 0, oddsChosen, chosenOddsSelections);
                                            vHomeLeft.setVisibility(View.VISIBLE);
                                        } else {
                                            bindOdds(new OddsHolder((LinearLayout)itemView.findViewById(R.id.v_home), oddsTextColor, selectedOddsTextColor), selection, 1, oddsChosen, chosenOddsSelections);
                                            vHome.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    // With no id, the empty placeholder also follows the group's
                                    // corner variant.
                                    if (isDifferentMarket(nextName, market.getName())) {
                                        vHomeLeftEmpty.setVisibility(View.VISIBLE);
                                    } else {
                                        vHomeEmpty.setVisibility(View.VISIBLE);
                                    }
                                }
                                break;
                            case 1:
                            case 2:
                                // With sportGroup 2, i only takes 0 or 1, so index 1 falls through
                                // to the away column.
                                if (i == 1 && sportGroup == 3) {
                                    if (hasValidId(selection)) {
                                        if (selection.getStatus().equalsIgnoreCase("SUSPENDED")) {
                                            vDrawDisabled.setVisibility(View.VISIBLE);
                                        } else {
                                            bindOdds(new OddsHolder((LinearLayout)itemView.findViewById(R.id.v_draw), oddsTextColor, selectedOddsTextColor), selection, 1, oddsChosen, chosenOddsSelections);
                                            vDraw.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        vDrawEmpty.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // either this is sportGroup 2 or 3 if it is 2 remove the draw view (if it has ever been activated)
                                    if (sportGroup == 2) {
                                        // Clears the draw cell in two-column markets.
                                        vDrawDisabled.setVisibility(View.GONE);
                                        vDraw.setVisibility(View.GONE);
                                    }

                                    // Away mirrors home: suspended shows a disabled cell, open
                                    // binds odds, closed stays hidden, and id 0 shows an empty
                                    // cell.
                                    if (hasValidId(selection)) {
                                        if (selection.getStatus().equalsIgnoreCase("SUSPENDED")) {
                                            if (isDifferentMarket(nextName, market.getName())) {
                                                vAwayRightDisabled.setVisibility(View.VISIBLE);
                                            } else {
                                                vAwayDisabled.setVisibility(View.VISIBLE);
                                            }
                                        } else if (!selection.getStatus().equalsIgnoreCase("closed")) {
                                            vAwayRightDisabled.setVisibility(View.GONE);
                                            vAwayDisabled.setVisibility(View.GONE);
                                            if (isDifferentMarket(nextName, market.getName())) {
                                                bindOdds(new OddsHolder((LinearLayout)itemView.findViewById(R.id.v_away_right), oddsTextColor, selectedOddsTextColor), selection, 2, oddsChosen, chosenOddsSelections);
                                                vAwayRight.setVisibility(View.VISIBLE);
                                            } else {
                                                bindOdds(new OddsHolder((LinearLayout)itemView.findViewById(R.id.v_away), oddsTextColor, selectedOddsTextColor), selection, 1, oddsChosen, chosenOddsSelections);
                                                vAway.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {
                                        if (isDifferentMarket(nextName, market.getName())) {
                                            vAwayRightEmpty.setVisibility(View.VISIBLE);
                                        } else {
                                            vAwayEmpty.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    break;
                                }
                        }

                    // With sportGroup 3 and three selections, i runs 0, 1, 2, which is home, draw,
                    // away, then wraps to 0. A fourth selection would reuse the home cell.
                    i++;
                    // If sportGroup is neither 2 nor 3, i never reaches a listed case and never
                    // resets, so only the home cell can be filled.
                    if (i == sportGroup) {
                        i = 0;
                    }
                }
                }
                
            }

        }

        // the spacer is only shown below the last market
            spacer2.setVisibility(nextName != null ? View.GONE : View.VISIBLE);
    }

        /**
         * A null next name counts as different, so the last item always takes the bottom-rounded
         * cells. This method also decides spacer2, shown only when there is no next item.
         */
        public final boolean isDifferentMarket(String nextMarketName, String marketName) {
        return !marketName.equalsIgnoreCase(nextMarketName);
    }

    /**
     * An id of 0 marks a selection with nothing to bet on.
     */
    public final boolean hasValidId(LiveSelection selection) {
        return (selection.getId()) != 0;
    }

    /**
     * The int picks the cell shape: 0 is bottom-left rounded, 1 is square with a plain colour, 2
     * is bottom-right rounded.
     */
    public void bindOdds(OddsHolder holder, LiveSelection selection, int typeFalseHomeAwayTrue, boolean oddsChosen, LinkedHashSet<LiveSelection> chosenOddsSelections) {
        LiveMarket market = this.market;
        // check if odds don't exist otherwise hide the view
        if (!NullSafe.isNotBlank(selection.getCurrOdds())) {
            holder.container.setVisibility(View.GONE);
        } else {
            boolean isSelected = false;
            holder.container.setVisibility(View.VISIBLE);

            // Type 11099 hides the selection title and shows only the odds.
            if (market.getType() == 11099L) {
                holder.tvTitle.setVisibility(View.GONE);
            }

            holder.tvTitle.setText(selection.getOutcome());
            holder.tvCoefficient.setText(selection.getCurrOdds());

            // The arrow appears only when previous odds exist. If neither down nor up applies, it
            // keeps whatever image it already had.
            if (NullSafe.isNotBlank(selection.getPrevOdds())) {
                holder.imgArrowOdds.setVisibility(View.VISIBLE);
                if (selection.isOddsDown()) {
                    holder.imgArrowOdds.setImageResource(R.drawable.ic_odds_down);
                } else if (selection.isOddsUp()) {
                    holder.imgArrowOdds.setImageResource(R.drawable.ic_odds_up);
                }
            } else {
                holder.imgArrowOdds.setVisibility(View.GONE);
            }

            // A chosen selection matches only when both its id and its sequence equal this
            // selection's id and the market's sequence. For example, id 7 with sequence 2 matches
            // only in a market whose sequence is 2, and only when oddsChosen is true.
            if (chosenOddsSelections != null) {
                for (LiveSelection chosenOddsSelection : chosenOddsSelections) {
                    if (chosenOddsSelection.getId() == selection.getId() && (market.getSequence() == chosenOddsSelection.getSequence())) {
                        if (oddsChosen && chosenOddsSelection.getId() == selection.getId()) {
                            isSelected = true;
                            break;
                        }
                    }
                }
            }

            // The listener gets the selection state computed at bind time, so it is rebuilt on
            // every bind.
            holder.container.setOnClickListener(new LiveSelectionClickListener(holder, selection, isSelected));
            // add bg with the respective selector for bg
            switch (typeFalseHomeAwayTrue) {
                // Selected cells use fixed drawables, while unselected ones follow theme
                // attributes.
                case 0:
                    holder.container.setBackgroundResource(isSelected ?
                            R.drawable.bg_rounded_bl_selected
                            : DrawableUtils.resolveThemeResourceId(holder.context, R.attr.bg_m_odds_bl));
                    break;

                case 1:
                    holder.container.setBackgroundColor(isSelected ?
                            holder.clrSelected
                            : DrawableUtils.resolveThemeColor(holder.context, R.attr.bg_m_odds));
                    break;

                case 2:
                    holder.container.setBackgroundResource(isSelected ?
                            R.drawable.bg_rounded_br_selected
                            : DrawableUtils.resolveThemeResourceId(holder.context, R.attr.bg_m_odds_br));
                    break;
            }

            // Title and odds text share one colour pair, switching together on isSelected.
            holder.tvTitle.setTextColor(isSelected ? holder.colorSelected : holder.colorNormal);
            holder.tvCoefficient.setTextColor(isSelected ? holder.colorSelected : holder.colorNormal);
        }

        // Set on every call, including when the container was hidden for blank odds.
        holder.oddsStyle = new OddsSelectionListener(ItemViewHolder.this);
    }

    // requests the help of this market through the fragment's presenter
    public void helpBtnClicked() {
        // The status is compared exactly against "SUSPENDED", and any other value lets the request
        // go out.
        if (!market.getStatus().equals("SUSPENDED")) {
            FragmentHolder controller = marketsController;
            // The market id is cast to int and then widened, so an id beyond Integer.MAX_VALUE
            // wraps before it is sent.
            Integer marketId = (int) market.getId();
            LiveMarketsFragment fragment = controller.fragment;
            LiveEventPresenter presenter = fragment.presenter;
            long eventId = fragment.eventId;
            long id = marketId.intValue();
            // The presenter's token and the fragment's eventId go with the id. Loading is shown on
            // subscribe and hidden when the stream ends, whether it succeeds or fails.
            Subscription subscription = presenter.gameRepository.getMarketHelp(presenter.settings.getToken(), eventId, id)
                    .doOnSubscribe(new ShowLoadingAction(presenter)).doOnTerminate(new HideLoadingAction(presenter)).subscribe(new HelpSubscriber(presenter));
            // Added to the presenter's subscriptions so the presenter holds every help request it
            // started.
            presenter.subscriptions.add(subscription);
        }
    }
    }

    }
