/*
 * Shows a bottom sheet that lists the markets for one sport and lets the user pick one; the pick
 * is handed back to a matches list when the sheet closes. onCreate unpacks the Parcels-wrapped
 * markets, custom markets and earlier selection from the arguments. For soccer with anyFlag set,
 * it also gathers the column-3 markets into an over/under group. populateItems then fills the
 * list, with the row at position 2 able to open that group as a sub-list. An ItemVH click records
 * the choice, sends the per-column map to the presenter for grouped soccer picks, and dismisses,
 * which triggers onDismiss.
 */
package com.evtario.sportpesa.ui.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.ke.R;

import app.ui.mvp.ViewActions;
import app.registration.util.NullSafe;
import app.ui.fragments.StatefulFragment;
import app.sport.Sport2;
import app.push.request.RequestBuilder;
import app.jalvedor.odds.JalveDorPresenter;
import app.jalvedor.odds.JalveDorUtils;
import app.jalvedor.odds.JalveDorView;
import app.home.list.BottomSheetShowListener;
import app.home.list.MarketNameComparator2;
import app.home.list.SelectMarketHolderRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

@SuppressLint({ "NonConstantResourceId", "InflateParams" })
public class SelectMarketBottomDialog extends StatefulFragment implements JalveDorView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.ll_items)
    public LinearLayout llItems;

    @BindView(R.id.img_go_back)
    public ImageView imgGoBack;

    // Set by whoever opens the sheet. onDismiss needs it, together with a selection, to reach the
    // matches adapter.
    public SelectMarketHolderRef adapter;
    public long sportId;
    // Read from "any_bool". Together with soccer, it turns on over/under grouping and column
    // tracking.
    public boolean anyFlag;
    // Column mode of the last row picked; it is copied to the matches adapter on dismiss.
    public boolean selectedColumnFlag;
    public Market selectedMarket;
    public Unbinder unbinder;
    public List<Market> markets;
    // Chosen market per column number. It is seeded from the custom markets and sent to the
    // presenter after each grouped pick.
    public final Map<Integer, Market> columnMarkets = new HashMap<>();
    public LayoutInflater inflater;
    // onItemClick calls this without a null check, so it must be set before a grouped soccer pick
    // can happen.
    public JalveDorPresenter presenter;
    // Soccer markets with inColumn 3. The list is filled only when anyFlag is set.
    public final List<Market> overUnderMarkets = new ArrayList<>();
    // Position passed to RequestBuilder.findMarketPosition to choose which over/under market is
    // inserted as the group row.
    public int defaultColumnIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflates without a parent and binds the annotated views; the unbinder is kept so
        // onDestroyView can release them.
        View root = View.inflate(getContext(), R.layout.dialog_select_market_bottom, null);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The inflater is cached for onItemClick, which rebuilds rows after the first population.
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        populateItems();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A material BottomSheetDialog replaces the default dialog, and its show listener receives
        // this fragment.
        Dialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(getContext(), getTheme());
        dialog.setOnShowListener(new BottomSheetShowListener(this));
        return dialog;
    }

    // Also serves as the back-arrow handler, so it resets the title, hides the arrow and clears
    // the list before rebuilding the top level.
    public final void populateItems() {
        tvTitle.setText(R.string.select_a_market);
        imgGoBack.setVisibility(View.GONE);

        llItems.removeAllViews();

        // Sorting happens before both the position lookup and the sub-list, so both see the same
        // order.
        Collections.sort(overUnderMarkets, new MarketNameComparator2(this));
        // A result of -2 means no position. Otherwise the market found there is inserted at index
        // 2 of markets, which throws IndexOutOfBoundsException if markets holds fewer than two
        // items.
        int index = RequestBuilder.findMarketPosition(overUnderMarkets, defaultColumnIndex, true);
        if(index != -2){
            Market market = RequestBuilder.getMarketAt(overUnderMarkets, index);
            markets.add(2, market);
        }

        for (int i = 0; i < markets.size(); i++) {
            final Market market = markets.get(i);
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.inc_sw_market_item, null);
            ItemVH itemVH = new ItemVH(view);
            // Row 2 is the group row. With more than one over/under market it shows the over/under
            // label and an arrow and opens the sub-list; otherwise it is an ordinary row titled
            // with its own market name.
            if(i == 2){
                itemVH.bind(
                        market, overUnderMarkets.size() > 1,
                        overUnderMarkets.size() > 1? getString(R.string.label_over_under) : market.getName(),
                        overUnderMarkets, sportId == Sport2.SOCCER.id
                );
                llItems.addView(view);
            }else{
                // Other column-3 markets are skipped for soccer with anyFlag set, since they live
                // inside the group. Example: markets [A, B, OU1, OU2], where the found market is
                // OU2, becomes [A, B, OU2, OU1, OU2]; the rows shown are A, B and Over/Under.
                if(!(market.getInColumn() == 3 && anyFlag && sportId == Sport2.SOCCER.id)){
                    itemVH.bind(market, false, market.getName(),null, false);
                    llItems.addView(view);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Nothing is unpacked unless both "object" and "id" are present; in that case markets
        // stays null, and populateItems needs it.
        if (bundle != null && bundle.containsKey("object") && bundle.containsKey("id")) {
            // The list is copied into a new ArrayList because populateItems inserts into it.
            markets = new ArrayList<>((Collection) Parcels.unwrap(bundle.getParcelable("object")));
            final List<Market> customMarkets = (List) Parcels.unwrap(bundle.getParcelable("content"));

            anyFlag = bundle.getBoolean("any_bool");
            sportId = bundle.getLong("id");
            // An earlier choice, when present, becomes the preselected radio button.
            final Market aid = (Market) Parcels.unwrap(bundle.getParcelable("aid"));

            if (aid != null) {
                selectedMarket = aid;
            }
            overUnderMarkets.clear();
            if(NullSafe.isNotEmpty(markets)){
                for(int i = 0; i < markets.size(); i++){
                    Market market = markets.get(i);
                    // Only soccer with anyFlag set gathers column-3 markets into the group.
                    if(sportId == Sport2.SOCCER.id && market.getInColumn() == 3 && anyFlag){
                        overUnderMarkets.add(market);
                    }
                }

                if(anyFlag && sportId == Sport2.SOCCER.id){
                    if(NullSafe.isNotEmpty(customMarkets)){
                        for(Market m : customMarkets){
                            // Entries are keyed by column, so a later custom market for the same
                            // column replaces an earlier one.
                            columnMarkets.put(m.getColumn(), m);
                        }
                    }
                    // RequestBuilder derives this from the stored column choices and the group;
                    // outside soccer with anyFlag set it stays 0.
                    defaultColumnIndex = RequestBuilder.findMarketIndex(columnMarkets, overUnderMarkets, true);
                }else{
                    defaultColumnIndex = 0;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // A dismiss with no selection, or with no adapter, changes nothing.
        if (adapter != null && selectedMarket != null) {
            // Hand the chosen market back to the matches list and redraw it
            SingleMatchesAdapter matchesAdapter = adapter.holder.adapter;
            matchesAdapter.selectedMarket = selectedMarket;
            matchesAdapter.selectedColumn = selectedColumnFlag;
            matchesAdapter.notifyDataSetChanged();
        }
    }

    // These view callbacks add no logic of their own; each passes this fragment, with its
    // arguments, to the matching ViewActions handler.
    @Override
    public void showResetPassword(String title, int errorCode) {
        ViewActions.onResetPassword(this, title, errorCode);
    }

    @Override
    public void showGenericError(int messageIndex) {
        ViewActions.onRequestUnknownError(this, messageIndex);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        ViewActions.onLoading(this, visible);
    }

    @Override
    public void showErrorMessage(int messageResId) {
        ViewActions.onRequestUnknownError(this, messageResId);
    }

    @Override
    public void showLoading(boolean loading) {
        ViewActions.onLoading(this, loading);
    }

    @Override
    public void showUserDormant(boolean isDormantMoreThan150Days) {
        ViewActions.onUserDormant(this, isDormantMoreThan150Days);
    }

    @Override
    public void showSelfExcluded() {
        ViewActions.onSelfExcluded(this);
    }

    @Override
    public void showTokenExpired(boolean loggedOut, String title, String message) {
        ViewActions.onTokenExpired(this, loggedOut, title, message);
    }

    @Override
    public void showSkeletonView(boolean visible) {
        ViewActions.onSkeletonView(this, visible);
    }

    @Override
    public void showTemporaryShutdown() {
        ViewActions.onTemporaryShutdown(this);
    }

    @Override
    public void showRequestError(int messageIndex) {
        ViewActions.onRequestError(this, messageIndex);
    }

    // Odds updates go to JalveDorUtils rather than ViewActions.
    @Override
    public void setAlreadySelectedOdds(Map map) {
        JalveDorUtils.updateOdds(this, map);
    }

    @Override
    public void showLiveChatError(String message) {
        ViewActions.onLiveChatError(this, message);
    }

    @Override
    public void showUserBlocked() {
        ViewActions.onUserBlocked(this);
    }

    @Override
    public void showErrorWithMessage(String message, int errorCode) {
        ViewActions.onErrorWithMessage(this, message, errorCode);
    }

    // An inner class, so each row can reach the dialog's title, list, inflater, presenter and
    // selection state.
    public class ItemVH {

        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.rb)
        public AppCompatRadioButton rb;

        @BindView(R.id.img_arrow)
        public ImageView imgArrow;

        /**
         * True for a group row; a click on it then opens the sub-list instead of making a
         * selection.
         */
        public boolean hasSubMarkets;
        public Market market;
        public List<Market> subMarkets;
        public boolean selectedColumn;

        public ItemVH(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(Market mar, boolean subFlag, String title, List<Market> subs, boolean selectedColumn) {
            // Binding is skipped once the fragment is detached, since getString and views need a
            // context.
            if(getContext() == null) return;
            this.market = mar;
            this.hasSubMarkets = subFlag;
            this.subMarkets = subs;
            this.selectedColumn = selectedColumn;

            tvName.setText(title);
            // Group rows show the arrow and hide the radio button with INVISIBLE, which keeps its
            // space; plain rows do the reverse.
            imgArrow.setVisibility(subFlag ? View.VISIBLE : View.GONE);
            rb.setVisibility(subFlag ? View.INVISIBLE : View.VISIBLE);
            // Rows match the preselected market by id. In column mode the spec values must also
            // match, so only the over/under line that was chosen is checked, not every line
            // sharing that id.
            if (selectedMarket != null && market != null && selectedMarket.getId() == market.getId()) {
                if(selectedColumn){
                    rb.setChecked(selectedMarket.getSpecValue() == market.getSpecValue());
                }else{
                    rb.setChecked(true);
                }
            }
        }

        @OnClick({R.id.rb, R.id.ll_item})
        public void onItemClick() {
            // For a group row, the list is replaced with one row per sub-market, each bound in
            // column mode, and the back arrow is shown so populateItems can restore the top level.
            if (hasSubMarkets) {
                imgGoBack.setVisibility(View.VISIBLE);
                final List<Market> subMarkets = this.subMarkets;
                final boolean selectedColumn = this.selectedColumn;
                llItems.removeAllViews();
                tvTitle.setText(getString(R.string.label_over_under));
                for (int i = 0; i < subMarkets.size(); i++) {
                    final View view = inflater.inflate(R.layout.inc_sw_market_item, null);
                    ItemVH itemVH = new ItemVH(view);
                    Market market = RequestBuilder.getMarketAt(subMarkets, i);
                    itemVH.bind(market, false,market.getName(),subMarkets, selectedColumn);
                    llItems.addView(view);
                }
                return;
            }

            // For a plain row, it is checked, and the market and its column mode are recorded for
            // onDismiss.
            rb.setChecked(true);
            selectedMarket = market;
            selectedColumnFlag = this.selectedColumn;

            // Only rows that carry the group list update the column map, and only for soccer with
            // anyFlag set.
            if(anyFlag && sportId == Sport2.SOCCER.id && NullSafe.isNotEmpty(subMarkets)){
                Market actualMarket = this.market;

                boolean updated = false;

                // Replaces the entry whose market sits in the picked market's column. Example: {3:
                // OU 2.5}, then picking OU 3.5 with inColumn 3, gives {3: OU 3.5}.
                for(Map.Entry<Integer, Market> entry : columnMarkets.entrySet()){
                    Market oldMarket = entry.getValue();
                    if(oldMarket.getColumn() == actualMarket.getInColumn()){
                        columnMarkets.put(oldMarket.getColumn(), actualMarket);
                        updated = true;
                        break;
                    }
                }

                // With no entry for that column, the pick is added under its inColumn.
                if(!updated){
                    columnMarkets.put(actualMarket.getInColumn(), actualMarket);
                }

                presenter.sendCustomMarkets(columnMarkets);
            }

            // Dismissing triggers onDismiss, which pushes the selection to the matches adapter.
            SelectMarketBottomDialog.this.dismiss();
        }
    }
}
