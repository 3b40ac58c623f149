/*
 * Shows casino history entries in a `RecyclerView` using the paging base adapter. View types are
 * layout resource ids: `CARD_LAYOUT` rows get an `ItemViewHolder` and `LOADING_LAYOUT` rows get a
 * `LoadingViewHolder`. `onBindViewHolder` fills card rows from the base class's `items` list. It
 * formats the date, id, game name, stake and return, and styles the return by comparing it with
 * the stake.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import com.evtario.sportpesa.ke.R;

import app.casino.ViewIds;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.gamesmodule.data.models.DraveNorCasino;

import app.util.view.ViewUtils;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.DateUtils2;
import app.registration.util.NullSafe;
import app.casino.FontIds;
import app.casino.StringResourceIds;

public class DraveNorCasinoAdapter extends BaseRViewAdapter {

    public static final int CARD_LAYOUT = R.layout.adapter_dravenor_casino_card;

    @Override
    public int getItemLayoutId() {
        return CARD_LAYOUT;
    }

    @Override
    public int getLoadingTextId() {
        return StringResourceIds.loading_more_items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh;
        // Any view type other than these two layout ids throws through `unknownViewTypeException`.
        if (viewType == CARD_LAYOUT) {
            vh = new ItemViewHolder(inflater.inflate(CARD_LAYOUT, parent, false));
        } else if (viewType == LOADING_LAYOUT) {
            vh = new LoadingViewHolder(inflater.inflate(LOADING_LAYOUT, parent, false));
        } else
            throw unknownViewTypeException();
        return vh;
    }

    @SuppressLint("NonConstantResourceId")
    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_id)
        public TextView tvId;

        @BindView(R.id.tv_game_name)
        public TextView tvGameName;

        @BindView(R.id.tv_stake)
        public TextView tvStake;

        @BindView(R.id.tv_date)
        public TextView tvDate;

        @BindView(R.id.tv_return)
        public TextView tvReturn;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecyclerView.ViewHolder vh = (BaseViewHolder) viewHolder;
        // Loading rows fall through without binding, since only card rows carry data.
        if (vh.getItemViewType() == CARD_LAYOUT) {
            ItemViewHolder holder = (ItemViewHolder) vh;
            // Items are cast to `DraveNorCasino`, so the list must hold only that type at card
            // positions. A null entry skips binding and leaves the recycled row's previous text.
            DraveNorCasino model = (DraveNorCasino) items.get(position);
            if (model != null) {
                // `time` is a string parsed and reformatted with the Joda date-time pattern from
                // `DateUtils2`.
                holder.tvDate.setText(DateUtils2.formatParsed(model.getTime(), DateUtils2.jodaDateTimeFormat));
                holder.tvId.setText(context.getString(StringResourceIds.id_label_param, model.getId().toString()));
                // A blank name shows the "not provided" string instead of an empty cell.
                holder.tvGameName.setText(NullSafe.isNotBlank(model.getGameName()) ? model.getGameName() :
                        context.getString(StringResourceIds.game_name_not_provided));
                holder.tvStake.setText(context.getString(StringResourceIds.chips_value, ViewUtils.formatMoney(model.getStake())));
                holder.tvReturn.setText(context.getString(StringResourceIds.chips_value, ViewUtils.formatMoney(model.getReturnValue())));
                // The return is emphasized only when it exceeds the stake. For example, stake 100
                // and return 150 gives bold at full opacity, while stake 100 and return 100 gives
                // regular at 0.6. Both branches set alpha and typeface so a recycled row never
                // keeps the previous item's style.
                if (model.getStake() < model.getReturnValue()) {
                    holder.tvReturn.setAlpha(1.0F);
                    holder.tvReturn.setTypeface(ResourcesCompat.getFont(context, FontIds.roboto_bold));
                } else {
                    holder.tvReturn.setAlpha(0.6F);
                    holder.tvReturn.setTypeface(ResourcesCompat.getFont(context, FontIds.roboto_regular));
                }
            }
        }
    }
}
