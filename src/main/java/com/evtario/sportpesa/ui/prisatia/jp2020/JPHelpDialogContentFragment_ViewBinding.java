/*
 * Finds the help page's title, content and image views by id and assigns them to the fragment's
 * fields, failing if any is missing or of the wrong type. unbind nulls those fields and throws if
 * the bindings were already cleared.
 */
package com.evtario.sportpesa.ui.prisatia.jp2020;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class JPHelpDialogContentFragment_ViewBinding implements Unbinder {
  public JPHelpDialogContentFragment target;

  public JPHelpDialogContentFragment_ViewBinding(JPHelpDialogContentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field name when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_HTP, "field 'imgHTP'");
    target.imgHTP = Utils.castView(view, R.id.img_HTP, "field 'imgHTP'", ImageView.class);
  }

  @Override
  public void unbind() {
    JPHelpDialogContentFragment target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.imgHTP = null;
  }
}
