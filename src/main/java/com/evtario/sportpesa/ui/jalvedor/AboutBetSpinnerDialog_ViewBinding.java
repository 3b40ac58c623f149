/*
 * Binds AboutBetSpinnerDialog to its inflated view using Butter Knife's helpers. The constructor
 * looks up the required description TextView and makes the close button dismiss the dialog. It
 * also resolves the link colour and both strings from resources into the dialog's fields. unbind
 * clears the view reference and the click listener, and a second call throws.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutBetSpinnerDialog_ViewBinding implements Unbinder {

  public AboutBetSpinnerDialog target;

  public View closeView;

  public AboutBetSpinnerDialog_ViewBinding(final AboutBetSpinnerDialog target,
                                           View source) {
    this.target = target;

    // findRequiredView throws if the layout has no tv_desc, and the quoted label names the field
    // in that error message.
    target.tvDescription = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDescription'"),
        R.id.tv_desc, "field 'tvDescription'", TextView.class);
    // This label only appears in the missing-view error; the listener below calls dismiss
    // directly.
    closeView = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    // Butter Knife's DebouncingOnClickListener drops repeat clicks that arrive in quick
    // succession, so a double tap does not dismiss twice.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View button) {
        target.dismiss();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the colour through the context on every API level.
    target.clickClr = ContextCompat.getColor(context, R.color.reset_filters_light);
    target.sAboutBetSpinner = res.getString(R.string.about_bet_spinner_txt);
    target.sAboutBetSpinnerTC = res.getString(R.string.about_bet_spinner_tc);
  }

  @Override
  public void unbind() {
    AboutBetSpinnerDialog target = this.target;
    // A null target means unbind has already run, so a second call fails fast instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
