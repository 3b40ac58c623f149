/*
 * Binds FavoritesMatchFragment's toolbar, header title and settings icon after the superclass
 * constructor has made the base list bindings. Each view is looked up by id and cast to its type.
 * unbind clears these three fields before calling the base unbind, and a second call throws
 * because target is already null.
 */
package com.evtario.sportpesa.ui.favorites;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragment_ViewBinding;

public class FavoritesMatchFragment_ViewBinding extends BaseRViewFragment_ViewBinding {
  private FavoritesMatchFragment target;

  public FavoritesMatchFragment_ViewBinding(FavoritesMatchFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tb_favorites, "field 'tbFavorites'");
    target.tbFavorites = Utils.castView(view, R.id.tb_favorites, "field 'tbFavorites'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = Utils.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_settings, "field 'imgSettings'");
    target.imgSettings = Utils.castView(view, R.id.img_settings, "field 'imgSettings'", ImageView.class);
  }

  @Override
  public void unbind() {
    FavoritesMatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFavorites = null;
    target.tvHeaderTitle = null;
    target.imgSettings = null;

    // The base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
