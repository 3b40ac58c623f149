/*
 * Binds an ItemViewHolder's view fields to the views in one row's layout, looking each one up by
 * id, and routes clicks on the help button to helpBtnClicked. The constructor fills every field on
 * the target, keeping the target and the help button view. unbind reverses this by nulling each
 * field and removing the click listener. unbind works once per binding: a second call finds the
 * target already cleared and throws.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class MoreMarketsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind; a null value is how unbind knows the bindings were already
     * cleared.
     */
    public MoreMarketsAdapter.ItemViewHolder target;

    /**
     * Kept only so unbind can detach the click listener it set on this view.
     */
    public View viewImgHelpBtn;

    @UiThread
    public MoreMarketsAdapter$ItemViewHolder_ViewBinding(final MoreMarketsAdapter.ItemViewHolder target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the row layout, and the quoted
        // description names the field in that error.
        target.clMarket = Utils.findRequiredViewAsType(source, R.id.cl_market, "field 'clMarket'", ConstraintLayout.class);
        target.vHome = Utils.findRequiredView(source, R.id.v_home, "field 'vHome'");
        target.vDraw = Utils.findRequiredView(source, R.id.v_draw, "field 'vDraw'");
        target.vAway = Utils.findRequiredView(source, R.id.v_away, "field 'vAway'");
        target.vAwayEmpty = Utils.findRequiredView(source, R.id.v_away_empty, "field 'vAwayEmpty'");
        target.vAwayRightEmpty = Utils.findRequiredView(source, R.id.v_away_right_empty, "field 'vAwayRightEmpty'");
        target.vHomeEmpty = Utils.findRequiredView(source, R.id.v_home_empty, "field 'vHomeEmpty'");
        target.vHomeLeftEmpty = Utils.findRequiredView(source, R.id.v_home_left_empty, "field 'vHomeLeftEmpty'");
        target.vDrawEmpty = Utils.findRequiredView(source, R.id.v_draw_empty, "field 'vDrawEmpty'");
        target.vHomeDisabled = Utils.findRequiredView(source, R.id.v_home_disabled, "field 'vHomeDisabled'");
        target.vAwayDisabled = Utils.findRequiredView(source, R.id.v_away_disabled, "field 'vAwayDisabled'");
        target.vDrawDisabled = Utils.findRequiredView(source, R.id.v_draw_disabled, "field 'vDrawDisabled'");
        target.vHomeLeft = Utils.findRequiredView(source, R.id.v_home_left, "field 'vHomeLeft'");
        target.vHomeLeftDisabled = Utils.findRequiredView(source, R.id.v_home_left_disabled, "field 'vHomeLeftDisabled'");
        target.vAwayRight = Utils.findRequiredView(source, R.id.v_away_right, "field 'vAwayRight'");
        target.vAwayRightDisabled = Utils.findRequiredView(source, R.id.v_away_right_disabled, "field 'vAwayRightDisabled'");
        target.tvMarketName = Utils.findRequiredViewAsType(source, R.id.tv_market_name, "field 'tvMarketName'", TextView.class);
        // The help button is looked up once as a plain View, then cast into the field, stored and
        // given a listener, so its description names both the field and the click method.
        view = Utils.findRequiredView(source, R.id.img_help_btn, "field 'imgQuestionMark' and method 'helpBtnClicked'");
        target.imgQuestionMark = Utils.castView(view, R.id.img_help_btn, "field 'imgQuestionMark'", ImageView.class);
        viewImgHelpBtn = view;
        // ButterKnife's debouncing listener ignores further clicks until the pending one has been
        // posted, so a double tap calls helpBtnClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.helpBtnClicked();
            }
        });
        target.spacer1 = Utils.findRequiredViewAsType(source, R.id.spacer1, "field 'spacer1'", Space.class);
        target.spacer2 = Utils.findRequiredViewAsType(source, R.id.spacer2, "field 'spacer2'", Space.class);
        target.vOutcome = Utils.findRequiredView(source, R.id.v_outcome, "field 'vOutcome'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreMarketsAdapter.ItemViewHolder target = this.target;
        // Guards against a second unbind, since the target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call fails at the check above.
        this.target = null;

        target.clMarket = null;
        target.vHome = null;
        target.vDraw = null;
        target.vAway = null;
        target.vAwayEmpty = null;
        target.vAwayRightEmpty = null;
        target.vHomeEmpty = null;
        target.vHomeLeftEmpty = null;
        target.vDrawEmpty = null;
        target.vHomeDisabled = null;
        target.vAwayDisabled = null;
        target.vDrawDisabled = null;
        target.vHomeLeft = null;
        target.vHomeLeftDisabled = null;
        target.vAwayRight = null;
        target.vAwayRightDisabled = null;
        target.tvMarketName = null;
        target.imgQuestionMark = null;
        target.spacer1 = null;
        target.spacer2 = null;
        target.vOutcome = null;

        // Removing the listener drops the anonymous class's reference to the target, so the row
        // view no longer keeps the holder reachable.
        viewImgHelpBtn.setOnClickListener(null);
        viewImgHelpBtn = null;
    }
}
