/*
 * Fills SelectMarketBottomDialog's title, item list and back-arrow fields from the sheet layout,
 * and makes the back arrow rebuild the top-level market list through populateItems. The
 * constructor throws if the layout lacks any required id. unbind nulls the three fields and
 * detaches the arrow's listener, and throws if it is called a second time.
 */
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

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectMarketBottomDialog_ViewBinding implements Unbinder {
  public SelectMarketBottomDialog target;

  public View goBackView;

  public SelectMarketBottomDialog_ViewBinding(final SelectMarketBottomDialog target, View source) {
    this.target = target;

    View view;
    // The dialog keeps no fields for these views; the lookups still verify the layout
    Utils.castView(Utils.findRequiredView(source, R.id.cl_parent, "field 'clParent'"), R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.sv_nested, "field 'nestedScrollView'"), R.id.sv_nested, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llItems = Utils.castView(Utils.findRequiredView(source, R.id.ll_items, "field 'llItems'"), R.id.ll_items, "field 'llItems'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_go_back, "field 'imgGoBack' and method 'onViewGoBack'");
    target.imgGoBack = Utils.castView(view, R.id.img_go_back, "field 'imgGoBack'", ImageView.class);
    // Held only so unbind can remove the click listener set on it.
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Going back is a full rebuild: populateItems resets the title, hides the arrow and
        // repopulates the first screen.
        target.populateItems();
      }
    });
    Context context = source.getContext();
    Resources resources = context.getResources();
    ContextCompat.getColor(context, R.color.icon_bottom_menu);
    resources.getString(R.string.select_a_market);
  }

  @Override
  public void unbind() {
    SelectMarketBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llItems = null;
    target.imgGoBack = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
