/*
 * Finds the help dialog's text view and two images by id in the inflated layout, stores them in
 * the fragment and makes the OK button dismiss the dialog. unbind undoes each step and nulls
 * target first, so a second call throws.
 */
package com.evtario.sportpesa.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class HelpDialogFragment_ViewBinding implements Unbinder {
  public HelpDialogFragment target;

  /**
   * Kept so unbind can remove the OK button's listener, since the fragment has no field for that
   * button.
   */
  public View viewBtnOk;

  public HelpDialogFragment_ViewBinding(final HelpDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_dialog_content, "field 'tvContent'"), R.id.tv_dialog_content, "field 'tvContent'", TextView.class);
    target.imgDialog = Utils.castView(Utils.findRequiredView(source, R.id.img_dialog, "field 'imgDialog'"), R.id.img_dialog, "field 'imgDialog'", ImageView.class);
    target.imgDialogTitle = Utils.castView(Utils.findRequiredView(source, R.id.img_dialog_title, "field 'imgDialogTitle'"), R.id.img_dialog_title, "field 'imgDialogTitle'", ImageView.class);
    // Fails with an exception that carries the description string if the layout has no btn_ok
    // view.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onBtnClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Closes the dialog when the OK button is pressed
        if (target.isVisible()) {
          target.dismiss();
        }
      }
    });
  }

  @Override
  public void unbind() {
    HelpDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.imgDialog = null;
    target.imgDialogTitle = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
