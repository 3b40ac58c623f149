/*
 * Fills the fragment's view and string fields from the inflated source view and its resources, and
 * wires the logout button to hide the keyboard and open the home screen built by MainActivity.
 * Every view lookup is required, so a layout lacking one of these ids fails during construction.
 * unbind removes the logout listener and clears the view fields but leaves the strings set; a
 * second call throws IllegalStateException.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import app.util.view.ViewUtils;

public class ElroRoSuccessFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the bindings as already released.
   */
  public ElroRoSuccessFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  public View logoutView;

  public ElroRoSuccessFragment_ViewBinding(final ElroRoSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    // castView checks the found view's type and names the field in its error if the type does not
    // match.
    target.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tv_text1, "field 'tvText'"), R.id.tv_text1, "field 'tvText'", TextView.class);
    target.tvGambleware = Utils.castView(Utils.findRequiredView(source, R.id.gambleware2, "field 'tvGambleware'"), R.id.gambleware2, "field 'tvGambleware'", TextView.class);
    target.tvGamCare = Utils.castView(Utils.findRequiredView(source, R.id.tv_gamcare, "field 'tvGamCare'"), R.id.tv_gamcare, "field 'tvGamCare'", TextView.class);
    target.flWebView = Utils.castView(Utils.findRequiredView(source, R.id.fl_web_view, "field 'flWebView'"), R.id.fl_web_view, "field 'flWebView'", FrameLayout.class);
    target.tvGambleWareTitle = Utils.castView(Utils.findRequiredView(source, R.id.gambleware_title, "field 'tvGambleWareTitle'"), R.id.gambleware_title, "field 'tvGambleWareTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onLogoutClick'");
    logoutView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not start the home
    // activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is read from target at tap time, and the keyboard is hidden before leaving the
        // screen.
        ViewUtils.hideKeyboard(target.getView());
        target.startActivity(MainActivity.createHomeIntent(target.requireContext()));
      }
    });
    // Strings are resolved through the source view's context, so they follow its configuration and
    // locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.txt1 = res.getString(R.string.already_excluded_txt1);
    target.txt2 = res.getString(R.string.already_excluded_txt2);
    target.txt3 = res.getString(R.string.already_excluded_txt3);
    target.txt4 = res.getString(R.string.gamcare_title);
    res.getString(R.string.gamcare_txt);
    target.txt6 = res.getString(R.string.gambleware);
    target.txt7 = res.getString(R.string.gambleware_txt2);
    target.txt8 = res.getString(R.string.gambleware_txt3);
  }

  @Override
  public void unbind() {
    ElroRoSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind hits the check above.
    this.target = null;

    target.tvText = null;
    target.tvGambleware = null;
    target.tvGamCare = null;
    target.flWebView = null;
    target.tvGambleWareTitle = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
