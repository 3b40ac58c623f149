/*
 * Binds the views of the event card holder and routes clicks on the card container to
 * ItemViewHolder.onEventClick. The constructor looks up each id under source and writes the view
 * into the holder. It keeps the card view in cardView so that unbind can remove its click listener
 * again. unbind clears the holder fields and the listener, and throws if the bindings were already
 * cleared.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class DraveNorDetailsJP2020Adapter$ItemViewHolder_ViewBinding implements Unbinder {
    public DraveNorDetailsJP2020Adapter.ItemViewHolder target;

    /**
     * Refers to the same view as holder.llDraveNorCard and is kept only so that unbind can detach
     * the click listener.
     */
    public View cardView;

    public DraveNorDetailsJP2020Adapter$ItemViewHolder_ViewBinding(
            final DraveNorDetailsJP2020Adapter.ItemViewHolder holder, View source) {
        this.target = holder;

        // A single lookup serves both the field and the click handler, which is why the
        // description names both for the failure message.
        View view = Utils.findRequiredView(
                source, R.id.ll_dravenor_card, "field 'llDraveNorCard' and method 'onEventClick'");
        holder.llDraveNorCard = Utils.castView(view, R.id.ll_dravenor_card,
                "field 'llDraveNorCard'", LinearLayout.class);
        cardView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has
        // re-enabled it after the previous click, so a quick double tap reaches onEventClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                holder.onEventClick();
            }

        });

        holder.tvTitle = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),
                R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.imgDetailArrow = Utils.castView(
                Utils.findRequiredView(source, R.id.img_detail_arrow, "field 'imgDetailArrow'"),
                R.id.img_detail_arrow, "field 'imgDetailArrow'", ImageView.class);
        holder.tvNumJackpot = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_num_jp, "field 'tvNumJackpot'"),
                R.id.tv_num_jp, "field 'tvNumJackpot'", TextView.class);
        holder.tvResult = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_result, "field 'tvResult'"),
                R.id.tv_result, "field 'tvResult'", TextView.class);
        holder.tvDate = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"),
                R.id.tv_date, "field 'tvDate'", TextView.class);
        holder.tvPick = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_pick, "field 'tvPick'"),
                R.id.tv_pick, "field 'tvPick'", TextView.class);
        // vUnion and vSpace need no cast because the holder uses them as plain Views.
        holder.vUnion = Utils.findRequiredView(source, R.id.v_union, "field 'vUnion'");
        holder.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
        holder.imgCheck1 = Utils.castView(
                Utils.findRequiredView(source, R.id.img_check1, "field 'imgCheck1'"),
                R.id.img_check1, "field 'imgCheck1'", ImageView.class);
        holder.imgCheck2 = Utils.castView(
                Utils.findRequiredView(source, R.id.img_check2, "field 'imgCheck2'"),
                R.id.img_check2, "field 'imgCheck2'", ImageView.class);
        holder.imgCheck3 = Utils.castView(
                Utils.findRequiredView(source, R.id.img_check3, "field 'imgCheck3'"),
                R.id.img_check3, "field 'imgCheck3'", ImageView.class);
        holder.llEvent = Utils.castView(
                Utils.findRequiredView(source, R.id.ll_event, "field 'llEvent'"),
                R.id.ll_event, "field 'llEvent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DraveNorDetailsJP2020Adapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llDraveNorCard = null;
        target.tvTitle = null;
        target.imgDetailArrow = null;
        target.tvNumJackpot = null;
        target.tvResult = null;
        target.tvDate = null;
        target.tvPick = null;
        target.vUnion = null;
        target.vSpace = null;
        target.imgCheck1 = null;
        target.imgCheck2 = null;
        target.imgCheck3 = null;
        target.llEvent = null;

        // Removing the listener drops the anonymous class's reference to the holder, and then
        // cardView is released as well.
        cardView.setOnClickListener(null);
        cardView = null;
    }
}
