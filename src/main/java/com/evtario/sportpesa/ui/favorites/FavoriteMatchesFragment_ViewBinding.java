/*
 * Binds the toolbar, header title and settings icon of FavoriteMatchesFragment on top of the
 * bindings made by CommonBaseRViewFragment_ViewBinding.
 */
package com.evtario.sportpesa.ui.favorites;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.ke.R;

public class FavoriteMatchesFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public FavoriteMatchesFragment target;

  public FavoriteMatchesFragment_ViewBinding(FavoriteMatchesFragment target, View source) {
    // The base binding runs first, so the shared views are bound before this class's own fields.
    super(target, source);

    this.target = target;

    target.tbFavorites = Utils.castView(Utils.findRequiredView(source, R.id.tb_favorites, "field 'tbFavorites'"), R.id.tb_favorites, "field 'tbFavorites'", Toolbar.class);
    target.tvHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'"), R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.imgSettings = Utils.castView(Utils.findRequiredView(source, R.id.img_settings, "field 'imgSettings'"), R.id.img_settings, "field 'imgSettings'", ImageView.class);
  }

  @Override
  public void unbind() {
    FavoriteMatchesFragment target = this.target;
    // Checking its own target first makes a second unbind throw before the base binding is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFavorites = null;
    target.tvHeaderTitle = null;
    target.imgSettings = null;

    // The base class is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
