/*
 * Binds the bet-history details fragment's toolbar, share-or-rebet container and two action
 * buttons from the inflated layout into the fragment's fields, and copies three title strings from
 * resources into it. The constructor does all lookups at once and routes clicks on both buttons to
 * the fragment's onViewsClick. unbind later detaches those listeners and nulls the fields, and may
 * run only once per binding.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.ke.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DraveNorDetailsFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public DraveNorDetailsFragment target;

  /**
   * Kept so unbind can still remove the click listener after the fragment's own field for this
   * view has been nulled.
   */
  public View shareBtnView;

  public View rebetBtnView;

  public DraveNorDetailsFragment_ViewBinding(DraveNorDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the layout,
    // so a renamed id breaks here at bind time rather than at first use.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.tb_bethistorydetails, "field 'toolbar'"), R.id.tb_bethistorydetails, "field 'toolbar'", Toolbar.class);
    target.llShareOrRebet = Utils.castView(Utils.findRequiredView(source, R.id.rl_share_or_rebet, "field 'llShareOrRebet'"), R.id.rl_share_or_rebet, "field 'llShareOrRebet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_share_btn, "field 'llShareBtn' and method 'onViewsClick'");
    target.llShareBtn = Utils.castView(view, R.id.ll_share_btn, "field 'llShareBtn'", LinearLayout.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rebet_btn, "field 'llRebetBtn' and method 'onViewsClick'");
    target.llRebetBtn = Utils.castView(view, R.id.ll_rebet_btn, "field 'llRebetBtn'", LinearLayout.class);
    rebetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClick(v);
      }
    });

    // The strings are resolved once, from the context of the bound view, so a later configuration
    // change does not update them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.singleBetText = res.getString(R.string.label_title_singlebet);
    target.eSportsText = res.getString(R.string.label_title_esports);
    target.liveSingleBetText = res.getString(R.string.label_title_live_singlebet);
  }

  @Override
  public void unbind() {
    DraveNorDetailsFragment target = this.target;
    // target is nulled below, so a second unbind fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llShareOrRebet = null;
    target.llShareBtn = null;
    target.llRebetBtn = null;

    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    rebetBtnView.setOnClickListener(null);
    rebetBtnView = null;

    // The base class clears its own bindings only after this subclass has finished.
    super.unbind();
  }
}
