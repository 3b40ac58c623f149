/*
 * Shows sports as a horizontal list of icon-and-title rows. The row whose sport id equals
 * selectedSportId is tinted with the holder's active color, and every other row with a theme
 * color. setSelectedSportId repaints all rows after a change. A tap travels from the binding's
 * listener to ItemViewHolder.onItemClicked, which passes the sport id and the row position saved
 * at bind time to listener. Only one view type is created; any other throws.
 */
package com.evtario.sportpesa.ui;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.ke.R;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;

import app.sport.Sport2;
import ui.holder.TimestampListener;
import app.registration.util.DrawableUtils;

public class SportsHorizontalAdapter extends BaseRViewAdapter<Sport, RecyclerView.ViewHolder> {

    /**
     * Starts at 0, so no row is highlighted until this is set, unless a sport has id 0.
     */
    public long selectedSportId;
    /**
     * A value of 1 selects Sport2.iconFor(id, true); any other value selects Sport2.iconForId.
     */
    public int iconMode;
    /** Hears a tap on a sport: its id and its position. */
    public TimestampListener listener;

    @Override
    public int getLoadingTextId() {
        return R.string.loading_more_games;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_sports_horizontal;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;

        int viewType = viewHolder.getItemViewType();
        // View types are layout ids; rows of any other type are left untouched here.
        if (viewType == R.layout.adapter_sports_horizontal) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            Sport sport = items.get(i);
            // Saved so a later tap reports the sport and position this holder was last bound to.
            itemViewHolder.sport = sport;
            itemViewHolder.position = i;

            // A null item leaves the recycled row showing whatever it was last bound to.
            if (sport != null) {
                int defaultIconColor = DrawableUtils.resolveThemeColor(
                        context, R.attr.sportsTitleDefault);

                itemViewHolder.imgIcon.setImageResource(iconMode == 1 ?
                        Sport2.iconFor(sport.getId(), true) :
                        Sport2.iconForId(sport.getId()));

                // SRC_IN replaces the icon's colors with the tint while keeping its shape.
                itemViewHolder.imgIcon.setColorFilter(
                        sport.getId() == selectedSportId ? itemViewHolder.clrActive : defaultIconColor,
                        PorterDuff.Mode.SRC_IN);

                // Use a localized "sp_<name>" string when one exists, else the sport's own name
                String name = sport.getName();
                String sportLower = name.toLowerCase();
                // For example, "Table Tennis" becomes "sp_tabletennis"; getIdentifier returns 0
                // when no string resource has that name, and the raw name is then shown.
                String idName = "sp_" + sportLower.replace(" ", "");
                int stringResId = context.getResources().getIdentifier(idName, "string", context.getPackageName());
                String localizedName = stringResId == 0 ? name : context.getResources().getString(stringResId);
                itemViewHolder.tvTitle.setText(localizedName);

                // Makes the same choice as the icon tint, so the icon and title always match.
                int color = sport.getId() != selectedSportId ? defaultIconColor : itemViewHolder.clrActive;
                itemViewHolder.tvTitle.setTextColor(color);
            }
        }
    }

    public void setSelectedSportId(long id) {
        selectedSportId = id;
        // Every row is rebound, so both the old and the new selection are repainted.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        if (viewType == R.layout.adapter_sports_horizontal) {
            return new ItemViewHolder(inflater.inflate(
                    R.layout.adapter_sports_horizontal, parent, false));
        } else {
            throw unknownViewTypeException();
        }
    }

    @SuppressLint("NonConstantResourceId")
    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.img_icon)
        public ImageView imgIcon;

        @BindView(R.id.tv_title)
        public TextView tvTitle;

        @BindColor(R.color.white)
        public int clrActive;

        public int position;
        public Sport sport;

        public ItemViewHolder(View rowView) {
            super(rowView);
            ButterKnife.bind(this, rowView);
        }

        public void onItemClicked() {
            // Requires listener to be set before any row is tapped.
            listener.onSportClicked(sport.getId(), position);
        }
    }
}
