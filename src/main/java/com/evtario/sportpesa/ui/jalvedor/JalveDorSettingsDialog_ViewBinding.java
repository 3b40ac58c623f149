/*
 * Binds the settings dialog's fields to its layout, in the ButterKnife generated style. The
 * constructor first lets the base binding run, then looks up each required view by id in source
 * and casts it into the matching field on the target. It also hooks the back arrow, through a
 * debounced click listener, to onGoBackClick, and resolves the status colours and strings from the
 * view's context. unbind reverses this: it clears the view fields and the click listener, then
 * unbinds the base.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment_ViewBinding;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

public class JalveDorSettingsDialog_ViewBinding extends BaseBottomDialogFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  public JalveDorSettingsDialog target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  public View viewImgGoBack;

  public JalveDorSettingsDialog_ViewBinding(final JalveDorSettingsDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout and castView throws when the
    // type differs; the quoted field name goes into that error message.
    target.rbAccept = Utils.castView(Utils.findRequiredView(source, R.id.rb_accept, "field 'rbAccept'"), R.id.rb_accept, "field 'rbAccept'", RadioButton.class);
    target.rbDontAccept = Utils.castView(Utils.findRequiredView(source, R.id.rb_dont_accept, "field 'rbDontAccept'"), R.id.rb_dont_accept, "field 'rbDontAccept'", RadioButton.class);
    target.rgOddsUpdate = Utils.castView(Utils.findRequiredView(source, R.id.rg_odds_update, "field 'rgOddsUpdate'"), R.id.rg_odds_update, "field 'rgOddsUpdate'", RadioGroup.class);
    target.tvDefaultMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_default_money, "field 'tvDefaultMoney'"), R.id.tv_default_money, "field 'tvDefaultMoney'", TextView.class);
    target.pmCountView = Utils.castView(Utils.findRequiredView(source, R.id.pm_count_view, "field 'pmCountView'"), R.id.pm_count_view, "field 'pmCountView'", PlusMinusCountView.class);
    target.tvDirectBetStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_direct_bet_status, "field 'tvDirectBetStatus'"), R.id.tv_direct_bet_status, "field 'tvDirectBetStatus'", TextView.class);
    target.scDirectBet = Utils.castView(Utils.findRequiredView(source, R.id.sc_direct_bet, "field 'scDirectBet'"), R.id.sc_direct_bet, "field 'scDirectBet'", SwitchCompat.class);
    target.scSkipSpinnerAnimation = Utils.castView(Utils.findRequiredView(source, R.id.sc_skip_spinner_anim, "field 'scSkipSpinnerAnimation'"), R.id.sc_skip_spinner_anim, "field 'scSkipSpinnerAnimation'", SwitchCompat.class);
    target.tvBetSpinner = Utils.castView(Utils.findRequiredView(source, R.id.tv_bet_spinner, "field 'tvBetSpinner'"), R.id.tv_bet_spinner, "field 'tvBetSpinner'", TextView.class);
    target.llSkipAnimation = Utils.castView(Utils.findRequiredView(source, R.id.ll_skip_anim, "field 'llSkipAnimation'"), R.id.ll_skip_anim, "field 'llSkipAnimation'", LinearLayout.class);
    target.tvSkipAnim = Utils.castView(Utils.findRequiredView(source, R.id.tv_skip_anim_description, "field 'tvSkipAnim'"), R.id.tv_skip_anim_description, "field 'tvSkipAnim'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_go_back, "method 'onGoBackClick'");
    viewImgGoBack = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps on the
    // back arrow call onGoBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoBackClick();
      }
    });

    // Colours and strings come from the inflated view's context; ContextCompat.getColor handles
    // the API-level differences in colour lookup.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.clrEnabled = ContextCompat.getColor(context, R.color.direct_bet_enabled);
    target.clrDisabled = ContextCompat.getColor(context, R.color.direct_bet_disabled);
    target.strEnabled = res.getString(R.string.label_enabled);
    target.strDisabled = res.getString(R.string.label_disabled);
  }

  @Override
  public void unbind() {
    JalveDorSettingsDialog target = this.target;
    // A second unbind fails loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so a later unbind call hits the check
    // above.
    this.target = null;

    // Dropping the view references lets the destroyed view hierarchy be collected while the
    // fragment object lives on.
    target.rbAccept = null;
    target.rbDontAccept = null;
    target.rgOddsUpdate = null;
    target.tvDefaultMoney = null;
    target.pmCountView = null;
    target.tvDirectBetStatus = null;
    target.scDirectBet = null;
    target.scSkipSpinnerAnimation = null;
    target.tvBetSpinner = null;
    target.llSkipAnimation = null;
    target.tvSkipAnim = null;

    // The listener is removed, because its anonymous class holds the target.
    viewImgGoBack.setOnClickListener(null);
    viewImgGoBack = null;

    // The base binding clears its own fields last, the reverse of the construction order.
    super.unbind();
  }
}
