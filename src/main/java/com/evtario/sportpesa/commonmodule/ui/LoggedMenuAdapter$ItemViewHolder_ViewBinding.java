/*
 * Wires a LoggedMenuAdapter.ItemViewHolder to the views of one plain menu row and routes taps on
 * the row's container to the holder's onItemClick. The container is stored in the rlItem field and
 * also in clickView, so unbind can still reach it to detach the listener after the field is
 * cleared. Each required lookup throws if its id is absent from the row. unbind nulls every field
 * the constructor set and may be called only once, because a second call throws.
 */
package com.evtario.sportpesa.commonmodule.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.constants.ViewIds;

public class LoggedMenuAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public LoggedMenuAdapter.ItemViewHolder target;

    /**
     * Same view as target.rlItem. It is held here because unbind nulls the holder's field before
     * it removes the listener.
     */
    public View clickView;

    public LoggedMenuAdapter$ItemViewHolder_ViewBinding(LoggedMenuAdapter.ItemViewHolder target,
                                                        View source) {
        this.target = target;

        target.tvLabel = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_label, "field 'tvLabel'"), ViewIds.tv_label, "field 'tvLabel'", TextView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, ViewIds.progressBar, "field 'progressBar'"), ViewIds.progressBar, "field 'progressBar'", ProgressWheel.class);
        target.tvBalanceValue = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_balance_value, "field 'tvBalanceValue'"), ViewIds.tv_balance_value, "field 'tvBalanceValue'", TextView.class);
        target.imgMenuIcon = Utils.castView(Utils.findRequiredView(source, ViewIds.img_menu_icon, "field 'imgMenuIcon'"), ViewIds.img_menu_icon, "field 'imgMenuIcon'", AppCompatImageView.class);
        target.vSeparator = Utils.findRequiredView(source, ViewIds.v_separator, "field 'vSeparator'");
        View click = Utils.findRequiredView(source, ViewIds.rl_user_menu_item, "field 'rlItem' and method 'onItemClick'");
        target.rlItem = Utils.castView(click, ViewIds.rl_user_menu_item, "field 'rlItem'", RelativeLayout.class);
        clickView = click;
        // DebouncingOnClickListener ignores repeat taps that land before the first one has been
        // handled on the main thread, so a quick double tap calls onItemClick once.
        click.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick();
            }
        });
    }

    @Override
    public void unbind() {
        LoggedMenuAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLabel = null;
        target.progressBar = null;
        target.tvBalanceValue = null;
        target.imgMenuIcon = null;
        target.vSeparator = null;
        target.rlItem = null;

        // Removing the listener drops the anonymous listener's reference to the holder.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
