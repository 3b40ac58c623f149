/*
 * Binds FavoritesFragment's toolbar and makes its settings icon open FavoritesSettingsFragment
 * through the host activity's navigator, on top of the bindings of
 * CommonBaseRViewFragment_ViewBinding. The icon view is kept so that unbind can remove its
 * listener.
 */
package com.evtario.sportpesa.ui.favorites;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment;

import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;

public class FavoritesFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public FavoritesFragment target;

  public View settingsView;

  public FavoritesFragment_ViewBinding(final FavoritesFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tbFavorites = Utils.castView(Utils.findRequiredView(source, R.id.tb_favorites, "field 'tbFavorites'"), R.id.tb_favorites, "field 'tbFavorites'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_settings, "method 'settingsClick'");
    settingsView = view;
    // DebouncingOnClickListener ignores taps that arrive right after a handled one, so a quick
    // double tap pushes one settings screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        FavoritesFragment fragment = target;
        // Settings only open when there are favorites to manage
        if (fragment.adapter.getItemCount() != 0) {
          HostActivity host = fragment.contentListener;
          FavoritesSettingsFragment settingsFragment = new FavoritesSettingsFragment();
          // The host activity must be a BaseNavActivity or the cast throws, and a null navigator
          // drops the push without notice.
          FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
          if (navigator != null) {
            navigator.pushFragment(settingsFragment);
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    FavoritesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFavorites = null;

    // The listener is removed before the view reference is dropped, so the view no longer calls
    // into the old target.
    settingsView.setOnClickListener(null);
    settingsView = null;

    super.unbind();
  }
}
