/*
 * Wires one JalveDorAdapter.MultiBonusVH to its layout by finding nine views by id, checking each
 * one's type and storing it on the holder; unbind() nulls them again.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.evtario.sportpesa.ke.R;

/**
 * Binds the view fields of a JalveDorAdapter.MultiBonusVH. It sets no listeners or resources, so
 * unbind() only has to null fields.
 */
public class JalveDorAdapter$MultiBonusVH_ViewBinding implements Unbinder {
  public JalveDorAdapter.MultiBonusVH target;

  /**
   * Every lookup is required. A missing id or a wrong widget type throws here, so the layout
   * passed as source must contain all nine ids.
   */
  public JalveDorAdapter$MultiBonusVH_ViewBinding(JalveDorAdapter.MultiBonusVH target, View source) {
    this.target = target;

    target.llMultiBetBonus = Utils.castView(Utils.findRequiredView(source, R.id.ll_multi_bet_bonus, "field 'llMultiBetBonus'"), R.id.ll_multi_bet_bonus, "field 'llMultiBetBonus'", LinearLayout.class);
    // MaterialCardView comes from the Material Components library, so the layout must use that
    // class or a subclass at both mcv ids.
    target.mcvInsidePrompt = Utils.castView(Utils.findRequiredView(source, R.id.mcv_inside_prompt, "field 'mcvInsidePrompt'"), R.id.mcv_inside_prompt, "field 'mcvInsidePrompt'", MaterialCardView.class);
    target.tvAddMoreGift = Utils.castView(Utils.findRequiredView(source, R.id.tv_add_more_gift, "field 'tvAddMoreGift'"), R.id.tv_add_more_gift, "field 'tvAddMoreGift'", TextView.class);
    target.mcvInsideConfirmation = Utils.castView(Utils.findRequiredView(source, R.id.mcv_inside_confirmation, "field 'mcvInsideConfirmation'"), R.id.mcv_inside_confirmation, "field 'mcvInsideConfirmation'", MaterialCardView.class);
    target.imgGiftBox = Utils.castView(Utils.findRequiredView(source, R.id.img_gift_box, "field 'imgGiftBox'"), R.id.img_gift_box, "field 'imgGiftBox'", ImageView.class);
    target.tvAddMoreDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_add_more_description, "field 'tvAddMoreDescription'"), R.id.tv_add_more_description, "field 'tvAddMoreDescription'", TextView.class);
    target.tvAddMoreGiftConfirm = Utils.castView(Utils.findRequiredView(source, R.id.tv_add_more_gift_confirm, "field 'tvAddMoreGiftConfirm'"), R.id.tv_add_more_gift_confirm, "field 'tvAddMoreGiftConfirm'", TextView.class);
    target.tvMinimumOddNoMbb = Utils.castView(Utils.findRequiredView(source, R.id.tv_minimum_odd_no_mbb, "field 'tvMinimumOddNoMbb'"), R.id.tv_minimum_odd_no_mbb, "field 'tvMinimumOddNoMbb'", TextView.class);
    target.tvMinimumOddMbb = Utils.castView(Utils.findRequiredView(source, R.id.tv_minimum_odd_mbb, "field 'tvMinimumOddMbb'"), R.id.tv_minimum_odd_mbb, "field 'tvMinimumOddMbb'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields are nulled, so a repeated call fails at the null
    // check instead of touching the fields again.
    JalveDorAdapter.MultiBonusVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are nulled here because this binding attached no listeners, and after this the
    // holder's views can be collected with the row.
    target.llMultiBetBonus = null;
    target.mcvInsidePrompt = null;
    target.tvAddMoreGift = null;
    target.mcvInsideConfirmation = null;
    target.imgGiftBox = null;
    target.tvAddMoreDescription = null;
    target.tvAddMoreGiftConfirm = null;
    target.tvMinimumOddNoMbb = null;
    target.tvMinimumOddMbb = null;
  }
}
