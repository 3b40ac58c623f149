/*
 * Binds the help dialog's content text, two images and OK button after the base dialog bindings,
 * and sends OK taps to onBtnClicked through a debouncing listener. It also copies the two help
 * strings out of the source view's resources into the fragment, so they are set before
 * onViewCreated joins them. Unbind nulls the view fields and detaches the button listener, leaving
 * the strings set. It then calls the base unbind, and a second call throws IllegalStateException.
 */
package com.evtario.sportpesa.ui.settings.rafiki_promo;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseDialogFragment_ViewBinding;

public class HelpRafikiCodeDialogFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  private HelpRafikiCodeDialogFragment target;

  private View view2131361852;

  public HelpRafikiCodeDialogFragment_ViewBinding(final HelpRafikiCodeDialogFragment target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvContent'", TextView.class);
    target.imgDialog = Utils.findRequiredViewAsType(source, R.id.img_dialog, "field 'imgDialog'", ImageView.class);
    target.imgDialogTitle = Utils.findRequiredViewAsType(source, R.id.img_dialog_title, "field 'imgDialogTitle'", ImageView.class);
    // The button is looked up only for its click and is not stored on the fragment; the local
    // field keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onBtnClicked'");
    view2131361852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClicked();
      }
    });
    // Strings are read through the source view's context, so they follow that context's current
    // locale configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.rafikiHelpText1 = res.getString(R.string.rafiki_register_help1);
    target.rafikiHelpText2 = res.getString(R.string.rafiki_register_help2);
  }

  @Override
  public void unbind() {
    HelpRafikiCodeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.imgDialog = null;
    target.imgDialogTitle = null;

    // Clearing the listener drops the anonymous class's hold on the fragment, which it captured as
    // target.
    view2131361852.setOnClickListener(null);
    view2131361852 = null;

    super.unbind();
  }
}
