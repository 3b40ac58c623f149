/*
 * Binds the unverified dialog's description view, its two click handlers and its resources. The
 * click logic is written inline here rather than in a target method: the action button asks the
 * host to open a page and then dismisses, while the close icon only dismisses. The strings and the
 * color are resolved from the source view's context and must be set before onViewCreated reads
 * them. unbind clears the view field and the listeners, and throws if called twice.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import androidx.core.content.ContextCompat;

public class UnverifiedDialog_ViewBinding implements Unbinder {
  public UnverifiedDialog target;

  public View btnActionView;

  public View imgCloseView;

  public UnverifiedDialog_ViewBinding(final UnverifiedDialog target, View source) {
    this.target = target;

    View view;
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "method 'onViewClicked'");
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The id check passes only for btn_action. listener is cast to MainActivity, so this
        // throws if listener is null or is some other FundsMarker.
        UnverifiedDialog dialog = target;
        if (v.getId() == R.id.btn_action) {
          ((MainActivity) dialog.listener).openPage("pt_ver_id");
        }
        // Dismiss runs after the optional page request, so the dialog closes whichever branch ran.
        dialog.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view here is img_close, so the btn_action check never matches and the tap
        // only dismisses.
        UnverifiedDialog dialog = target;
        if (v.getId() == R.id.btn_action) {
          ((MainActivity) dialog.listener).openPage("pt_ver_id");
        }
        dialog.dismiss();
      }
    });
    Context context = source.getContext();
    Resources resources = context.getResources();
    // The color and the three strings are read from the context of the inflated source view.
    target.clickClr = ContextCompat.getColor(context, R.color.reset_filters_light);
    target.sDesc1 = resources.getString(R.string.deposit_unverified_desc1);
    target.sSupportZaEmail = resources.getString(R.string.support_za_email);
    target.sDesc2 = resources.getString(R.string.deposit_unverified_desc2);
  }

  @Override
  public void unbind() {
    UnverifiedDialog target = this.target;
    // target doubles as the cleared marker, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;

    // The listeners capture the dialog, so they are removed before the view references are
    // dropped.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
