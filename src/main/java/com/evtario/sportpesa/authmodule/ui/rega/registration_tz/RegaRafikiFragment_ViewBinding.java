/*
 * Binds the Rafiki step's input views and three click targets for RegaRafikiFragment. The next and
 * skip targets both call onViewsClick, which tells them apart by view id. The help image opens
 * HelpRafikiCodeDialogFragment with the fragment's current link and theme. unbind nulls the view
 * fields, detaches all three listeners, and throws if called twice.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.sports.core.auth.R;

public class RegaRafikiFragment_ViewBinding implements Unbinder {
  public RegaRafikiFragment target;

  /**
   * The three click targets are kept so unbind can remove their listeners, and only the next
   * button is also stored on the fragment.
   */
  public View btnNextView;
  public View tvSkipStepView;
  public View imgHelpRafikiBtnView;

  public RegaRafikiFragment_ViewBinding(final RegaRafikiFragment target, View source) {
    this.target = target;

    target.clInputRafiki = Utils.castView(Utils.findRequiredView(source, R.id.cl_input_rafiki, "field 'clInputRafiki'"), R.id.cl_input_rafiki, "field 'clInputRafiki'", ConstraintLayout.class);
    target.tvInputHintRafiki = Utils.castView(Utils.findRequiredView(source, R.id.tv_input_hint_rafiki, "field 'tvInputHintRafiki'"), R.id.tv_input_hint_rafiki, "field 'tvInputHintRafiki'", TextView.class);
    target.etRafikiNumber = Utils.castView(Utils.findRequiredView(source, R.id.et_rafiki_number, "field 'etRafikiNumber'"), R.id.et_rafiki_number, "field 'etRafikiNumber'", SettingsEditText.class);
    target.tvRafikiErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_rafiki_err, "field 'tvRafikiErr'"), R.id.tv_rafiki_err, "field 'tvRafikiErr'", TextView.class);
    target.tvCountryCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode'"), R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);

    View view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNext' and method 'onViewsClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next_step, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_skip_step, "method 'onViewsClick'");
    tvSkipStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.img_help_rfiki_btn, "method 'onRafikiHelpClick'");
    imgHelpRafikiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // link and darkTheme are read when the help image is tapped, so values passed to setParams
        // after binding are the ones used.
        String link = target.link;
        boolean darkTheme = target.darkTheme;

        HelpRafikiCodeDialogFragment dialog = new HelpRafikiCodeDialogFragment();

        // Both argument keys are always set, which passes the dialog's check that both are
        // present, and a null link is still stored under its key.
        Bundle args = new Bundle();
        args.putString("link", link);
        args.putBoolean("t_dark", darkTheme);

        dialog.setArguments(args);

        // The dialog is shown through this fragment's child fragment manager with an empty tag,
        // and it can be closed with back or by touching outside it.
        dialog.setCancelable(true);
        dialog.show(target.getChildFragmentManager(), "");
      }
    });
  }

  @Override
  public void unbind() {
    RegaRafikiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clInputRafiki = null;
    target.tvInputHintRafiki = null;
    target.etRafikiNumber = null;
    target.tvRafikiErr = null;
    target.tvCountryCode = null;
    target.btnNext = null;

    // Detaching the listeners removes the anonymous listeners' references to the fragment.
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    tvSkipStepView.setOnClickListener(null);
    tvSkipStepView = null;

    imgHelpRafikiBtnView.setOnClickListener(null);
    imgHelpRafikiBtnView = null;
  }
}
