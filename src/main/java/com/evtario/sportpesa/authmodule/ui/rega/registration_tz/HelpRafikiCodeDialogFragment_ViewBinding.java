/*
 * Binds the help dialog's content text, its two images and its OK button from the inflated layout,
 * and loads the two help strings into the fragment. A debounced click on OK dismisses the dialog.
 * unbind clears the three view fields and the OK listener, and may run only once.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.sports.core.auth.R;

public class HelpRafikiCodeDialogFragment_ViewBinding implements Unbinder {
  public HelpRafikiCodeDialogFragment target;

  /**
   * Held only so unbind can detach the click listener, because the button is not stored on the
   * fragment.
   */
  public View btnOkView;

  public HelpRafikiCodeDialogFragment_ViewBinding(final HelpRafikiCodeDialogFragment target, View source) {
    this.target = target;

    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_dialog_content, "field 'tvContent'"), R.id.tv_dialog_content, "field 'tvContent'", TextView.class);
    target.imgDialog = Utils.castView(Utils.findRequiredView(source, R.id.img_dialog, "field 'imgDialog'"), R.id.img_dialog, "field 'imgDialog'", ImageView.class);
    target.imgDialogTitle = Utils.castView(Utils.findRequiredView(source, R.id.img_dialog_title, "field 'imgDialogTitle'"), R.id.img_dialog_title, "field 'imgDialogTitle'", ImageView.class);

    btnOkView = Utils.findRequiredView(source, R.id.btn_ok, "method 'onBtnClicked'");
    btnOkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Dismissal runs only when isVisible() returns true. Otherwise the tap does nothing.
        if (target.isVisible()) {
          target.dismiss();
        }
      }
    });

    Resources res = source.getContext().getResources();

    // onViewCreated joins these two strings and uses the length of each to place the link spans,
    // so both must be set here.
    target.rafikiHelpText1 = res.getString(R.string.rafiki_register_help1);
    target.rafikiHelpText2 = res.getString(R.string.rafiki_register_help2);
  }

  @Override
  public void unbind() {
    HelpRafikiCodeDialogFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.imgDialog = null;
    target.imgDialogTitle = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
