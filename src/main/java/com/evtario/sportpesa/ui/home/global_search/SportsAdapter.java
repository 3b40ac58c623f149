/*
 * Shows one row per sport group in the global search. Each row has a localized group title, a
 * sport icon and a background that is fully opaque or dimmed depending on whether it is the
 * selected sport. Rows come from sportsByGroup, whose entries are reached by position through
 * groupKeys, so both must be filled in matching order. Tapping a row whose sport differs from the
 * current selection makes the owning search screen reload its display list with its current time
 * filter and checkbox states. It then records the new selection and redraws every row.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.ke.R;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.NullSafe;
import app.sport.Sport2;
import app.market.odds.search.GlobalSearchRef;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SportsAdapter extends BaseRViewAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Name compared with each group's first sport to decide which row shows as selected; a click
     * reads it with equals, so it must be set before rows are tapped.
     */
    public String selectedSportName;
    /**
     * Keys of sportsByGroup in row order. onBindViewHolder and setSports index it by adapter
     * position, so it needs at least getItemCount entries.
     */
    public String[] groupKeys;
    public Map<String, List<Sport>> sportsByGroup;
    public GlobalSearchRef listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A LinkedHashMap keeps groups in insertion order. The map is created only here, so clear
        // and getItemCount need onAttach to have run first.
        sportsByGroup = new LinkedHashMap<>();
    }

    @Override
    public void clear() {
        super.clear();
        sportsByGroup.clear();

        notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_global_sports;
    }

    @Override
    public int getLoadingTextId() {
        return R.string.loading_more_games;
    }

    @Override
    public int getItemCount() {
        // Counts groups, not sports, because each group fills exactly one row.
        return sportsByGroup.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.adapter_global_sports) {
            View view = inflater.inflate(R.layout.adapter_global_sports,
                    parent, false);

            return new SportsAdapter.ItemViewHolder(view);
        }

        throw unknownViewTypeException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder h = (BaseViewHolder) holder;

        if (h.getItemViewType() == R.layout.adapter_global_sports) {
            ((ItemViewHolder) h).setSports(sportsByGroup.get(groupKeys[position]), position);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.ll_item)
        public LinearLayout llItem;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.img_icon)
        public ImageView imgIcon;
        public Sport sport;
        public List<Sport> sports;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context context = itemView.getContext();
        }

        public void setSports(List<Sport> sports, int position) {
            // An empty or null list returns early and leaves the row's views as the last bind set
            // them.
            if (!NullSafe.isNotEmpty(sports)) {
                return;
            }
            this.sports = sports;
            // The group's first sport stands for the whole row: its name, id and live flag drive
            // the selection, the icon and the click handling.
            sport = sports.get(0);

            // Alpha 255 marks the selected sport; every other row gets 102, which is 40% of 255.
            llItem.getBackground().setAlpha(sport.getName().equals(selectedSportName) ? 255 : 102);

            // A key such as "x⌤Table Tennis" splits on ⌤ and its second part, "Table Tennis", is
            // used. A key without the separator is used whole.
            String[] split = groupKeys[position].split("⌤");
            String key = split.length > 1 ? split[1] : split[0];
            // The key is lowercased, stripped of spaces and prefixed, so "Table Tennis" looks up
            // the string resource sp_tabletennis. getIdentifier returns 0 when no such resource
            // exists, and then the raw group key is shown.
            @StringRes
            int stringRes = context.getResources().getIdentifier("sp_" + key.toLowerCase().replace(" ", ""),
                    "string", context.getPackageName());
            String name = stringRes != 0 ? context.getString(stringRes) : groupKeys[position];
            tvTitle.setText(name);
            // Live sports take their icon from the alternate id table; all other sports use the
            // plain id table.
            imgIcon.setImageResource(sport.isLiveSport() ?
                    Sport2.iconForAltId(sport.getId()) :
                    Sport2.iconForId(sport.getId()));
        }

        @OnClick(R.id.ll_item)
        public void onItemClicked() {
            GlobalSearchRef listener = SportsAdapter.this.listener;
            if (listener != null) {
                String selected = sport.getName();
                List<Sport> sports = this.sports;
                long id = sport.getId();

                GlobalSearchFragment f = listener.fragment;

                // Tapping the sport that is already selected does nothing, so no reload is sent.
                if (!f.sportsAdapter.selectedSportName.equals(selected)) {
                    f.searchPresenter.updateDisplayList(sports, f.selectedTimeFilter,
                            f.cbPreMatch.isChecked(),
                            f.cbLive.isChecked(),
                            f.cbSolsarix.isChecked(),
                            false);
                    SportsAdapter sportsAdapter = f.sportsAdapter;
                    sportsAdapter.selectedSportName = selected;
                    // Redraws every row so that both the old and the new selection update their
                    // opacity.
                    sportsAdapter.notifyDataSetChanged();
                    f.rvSports.setVisibility(View.VISIBLE);
                    f.sportsHidden = false;
                    f.selectedSportId = (int) id;
                }
            }
        }
    }
}
