package com.evtario.sportpesa.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import d.h.f.a;

import e.b.b;
import e.b.d_2;

public class SelectMarketBottomDialog_ViewBinding implements Unbinder {
  public SelectMarketBottomDialog target;

  public View goBackView;

  public SelectMarketBottomDialog_ViewBinding(final SelectMarketBottomDialog target, View source) {
    this.target = target;

    View view;
    // The dialog keeps no fields for these views; the lookups still verify the layout
    d_2.b(d_2.c(source, R.id.cl_parent, "field 'clParent'"), R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    d_2.b(d_2.c(source, R.id.sv_nested, "field 'nestedScrollView'"), R.id.sv_nested, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvTitle = d_2.b(d_2.c(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llItems = d_2.b(d_2.c(source, R.id.ll_items, "field 'llItems'"), R.id.ll_items, "field 'llItems'", LinearLayout.class);
    view = d_2.c(source, R.id.img_go_back, "field 'imgGoBack' and method 'onViewGoBack'");
    target.imgGoBack = d_2.b(view, R.id.img_go_back, "field 'imgGoBack'", ImageView.class);
    goBackView = view;
    // The back arrow calls populateItems directly. That rebuilds the top-level list, resets the
    // title and hides the arrow again.
    view.setOnClickListener(new b() {
      @Override
      public void a(View view) {
        target.populateItems();
      }
    });
    Context context = source.getContext();
    Resources resources = context.getResources();
    a.b(context, R.color.icon_bottom_menu);
    resources.getString(R.string.select_a_market);
  }

  @Override
  public void unbind() {
    SelectMarketBottomDialog target = this.target;
    // unbind works once. A second call throws. Afterwards the dialog's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llItems = null;
    target.imgGoBack = null;

    // Clears the listener so the arrow no longer holds the dialog.
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
