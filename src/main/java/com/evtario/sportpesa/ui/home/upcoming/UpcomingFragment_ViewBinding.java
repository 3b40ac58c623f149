/*
 * Binds UpcomingFragment's views and strings and routes its clicks. The constructor looks up each
 * required view by id, casts it into the fragment's fields, and attaches debouncing click
 * listeners that call onViewClicked on five views. It keeps those five views so that unbind can
 * detach the listeners, null the fragment's fields and then let the parent class release its own
 * bindings.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ke.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpcomingFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  /**
   * Set to null by unbind, which lets unbind detect a second call.
   */
  public UpcomingFragment target;

  public View imgBackView;

  public View filterGamesView;

  public View searchView;

  public View searchActionView;

  public View closeFilterView;

  public UpcomingFragment_ViewBinding(UpcomingFragment target, View source) {
    super(target, source);
    this.target = target;
    // The shadow view is looked up only to require that it exists in the layout; the result is
    // discarded.
    Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
    // One local view variable is reused for each click target in turn, and each one is also stored
    // in a field for unbind.
    View view;
    target.imgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'"), R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing listener drops repeat clicks that come in before the previous one
    // has been handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicker0) {
        target.onViewClicked(clicker0);
      }
    });
    target.etSearch = Utils.castView(Utils.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'", SettingsEditText.class);
    target.llSearchContainer = Utils.castView(Utils.findRequiredView(source, R.id.ll_search_container, "field 'llSearchContainer'"), R.id.ll_search_container, "field 'llSearchContainer'", LinearLayout.class);
    target.llOddsFilter = Utils.castView(Utils.findRequiredView(source, R.id.ll_reset_filter, "field 'llOddsFilter'"), R.id.ll_reset_filter, "field 'llOddsFilter'", LinearLayout.class);
    target.tvOddsFilter = Utils.castView(Utils.findRequiredView(source, R.id.tv_odds_filter_value, "field 'tvOddsFilter'"), R.id.tv_odds_filter_value, "field 'tvOddsFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_games, "method 'onViewClicked'");
    filterGamesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicker0) {
        target.onViewClicked(clicker0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicker0) {
        target.onViewClicked(clicker0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_action, "method 'onViewClicked'");
    searchActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicker0) {
        target.onViewClicked(clicker0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_filter, "method 'onViewClicked'");
    closeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicker0) {
        target.onViewClicked(clicker0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The drawable is loaded and the result discarded.
    ContextCompat.getDrawable(context, R.drawable.bg_spinner_rounded_bg);
    // The error string is resolved once, at bind time.
    target.strInputEmpty = res.getString(R.string.err_input_empty);
  }

  @Override
  public void unbind() {
    UpcomingFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields leaves no views held after the view is gone;
    // updateOddsFilterView checks two of these for null.
    target.imgBack = null;
    target.etSearch = null;
    target.llSearchContainer = null;
    target.llOddsFilter = null;
    target.tvOddsFilter = null;

    // Each listener is removed before its view reference is dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    filterGamesView.setOnClickListener(null);
    filterGamesView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    searchActionView.setOnClickListener(null);
    searchActionView = null;
    closeFilterView.setOnClickListener(null);
    closeFilterView = null;

    // The parent class unbinds last, after this class's own bindings are cleared.
    super.unbind();
  }
}
