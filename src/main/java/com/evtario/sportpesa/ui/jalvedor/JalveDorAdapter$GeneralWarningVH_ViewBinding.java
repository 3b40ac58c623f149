package com.evtario.sportpesa.ui.jalvedor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import e.b.b;
import e.b.d_2;

public class JalveDorAdapter$GeneralWarningVH_ViewBinding implements Unbinder {
  public JalveDorAdapter.GeneralWarningVH target;

  public View closeView;

  public JalveDorAdapter$GeneralWarningVH_ViewBinding(final JalveDorAdapter.GeneralWarningVH target,
      View source) {
    this.target = target;

    View view;
    target.llWarning = d_2.b(d_2.c(source, R.id.ll_warning, "field 'llWarning'"), R.id.ll_warning, "field 'llWarning'", LinearLayout.class);
    target.tvWarning = d_2.b(d_2.c(source, R.id.tv_warning, "field 'tvWarning'"), R.id.tv_warning, "field 'tvWarning'", TextView.class);
    view = d_2.c(source, R.id.img_close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        // Close hides llWarning on the holder itself. The field is read when clicked, not when
        // bound.
        target.llWarning.setVisibility(View.GONE);
      }
    });
  }

  @Override
  public void unbind() {
    JalveDorAdapter.GeneralWarningVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWarning = null;
    target.tvWarning = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
