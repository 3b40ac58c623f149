/*
 * Binds JpFragment's fields: the constructor finds the three required views by id, casts them to
 * their widget types and loads the two strings from the view context's resources. unbind nulls the
 * view fields, and a second call throws.
 */
package com.evtario.sportpesa.ui.prisatia;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.ke.R;

import butterknife.internal.Utils;

public class JpFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  public JpFragment fragment;

  public JpFragment_ViewBinding(JpFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;
    fragment.tvPrize = Utils.castView(Utils.findRequiredView(source, R.id.tv_prize, "field 'tvPrize'"), R.id.tv_prize, "field 'tvPrize'", TextView.class);
    fragment.tvNumGames = Utils.castView(Utils.findRequiredView(source, R.id.tv_num_games, "field 'tvNumGames'"), R.id.tv_num_games, "field 'tvNumGames'", TextView.class);
    fragment.llPrize = Utils.castView(Utils.findRequiredView(source, R.id.ll_prize, "field 'llPrize'"), R.id.ll_prize, "field 'llPrize'", LinearLayout.class);
    // The strings come from the source view's context, so they follow that context's
    // configuration.
    Resources res = source.getContext().getResources();
    fragment.sFootball = res.getString(R.string.sp_football);
    fragment.strMarketTitle = res.getString(R.string.three_way);
  }

  @Override
  public void unbind() {
    JpFragment fragment = this.fragment;
    // A null fragment here means unbind already ran once.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.tvPrize = null;
    fragment.tvNumGames = null;
    fragment.llPrize = null;
    super.unbind();
  }
}
