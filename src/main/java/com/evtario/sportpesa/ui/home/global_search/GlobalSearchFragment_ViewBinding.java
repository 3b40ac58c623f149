/*
 * Connects GlobalSearchFragment's view fields and click handlers to its inflated layout, and
 * removes those links again on unbind. The constructor looks up each required view by id and casts
 * it into the matching fragment field. For clickable ids it installs a debouncing listener that
 * forwards to onViewsClick, onFilterClick or onBtnClicked. Those listener views are kept in fields
 * so that unbind can detach them. It also reads the sp_18 dimension into popupTitleTxtSize, and
 * unbind may run only once per instance.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ke.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GlobalSearchFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
  /**
   * Fragment being bound. unbind sets it to null, which marks this binding as used up.
   */
  public GlobalSearchFragment target;

  /**
   * Views that received click listeners, held only so unbind can remove them. For img_go_back,
   * img_filter, btn_clear and btn_apply, these fields are the only references kept.
   */
  public View viewImgClose;

  public View viewDateFilter;

  public View viewSportsFilter;

  public View viewGoBack;

  public View viewFilter;

  public View viewClear;

  public View viewApply;

  public GlobalSearchFragment_ViewBinding(final GlobalSearchFragment target, View source) {
    // The base binding runs first, then the fragment's own views. If a required id is missing from
    // the layout, findRequiredView throws an exception naming the field or method given.
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.castView(Utils.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'", SettingsEditText.class);
    target.lvSuggestions = Utils.castView(Utils.findRequiredView(source, R.id.lv_suggestions, "field 'lvSuggestions'"), R.id.lv_suggestions, "field 'lvSuggestions'", ListView.class);
    target.rvSports = Utils.castView(Utils.findRequiredView(source, R.id.rv_sports, "field 'rvSports'"), R.id.rv_sports, "field 'rvSports'", RecyclerView.class);
    // img_close is both a field and a click target, so the same view is cast into imgClose and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewsClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    viewImgClose = view;
    // DebouncingOnClickListener drops rapid repeat clicks. The clicked view is cast to ImageView
    // to fit the handler's parameter type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_ClickedView) {
        target.onViewsClick(Utils.castParam(p_ClickedView, "doClick", 0, "onViewsClick", 0, ImageView.class));
      }
    });
    target.vSingleSportName = Utils.castView(Utils.findRequiredView(source, R.id.v_single_sport_name, "field 'vSingleSportName'"), R.id.v_single_sport_name, "field 'vSingleSportName'", ViewGroup.class);
    target.tvSportName = Utils.castView(Utils.findRequiredView(source, R.id.tv_sport_name, "field 'tvSportName'"), R.id.tv_sport_name, "field 'tvSportName'", TextView.class);
    target.rlFilterOptions = Utils.castView(Utils.findRequiredView(source, R.id.rl_filter_options, "field 'rlFilterOptions'"), R.id.rl_filter_options, "field 'rlFilterOptions'", RelativeLayout.class);
    // Both filter rows share onFilterClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_date_filter, "field 'rlDateFilter' and method 'onFilterClick'");
    target.rlDateFilter = Utils.castView(view, R.id.rl_date_filter, "field 'rlDateFilter'", RelativeLayout.class);
    viewDateFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_ClickedView) {
        target.onFilterClick(Utils.castParam(p_ClickedView, "doClick", 0, "onFilterClick", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sports_filter, "field 'rlSportFilter' and method 'onFilterClick'");
    target.rlSportFilter = Utils.castView(view, R.id.rl_sports_filter, "field 'rlSportFilter'", RelativeLayout.class);
    viewSportsFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_ClickedView) {
        target.onFilterClick(Utils.castParam(p_ClickedView, "doClick", 0, "onFilterClick", 0, RelativeLayout.class));
      }
    });
    target.tvAllSports = Utils.castView(Utils.findRequiredView(source, R.id.tv_all_sports, "field 'tvAllSports'"), R.id.tv_all_sports, "field 'tvAllSports'", TextView.class);
    target.tvAnyTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_any_time, "field 'tvAnyTime'"), R.id.tv_any_time, "field 'tvAnyTime'", TextView.class);
    target.cbPreMatch = Utils.castView(Utils.findRequiredView(source, R.id.cb_prematch, "field 'cbPreMatch'"), R.id.cb_prematch, "field 'cbPreMatch'", CheckBox.class);
    target.cbLive = Utils.castView(Utils.findRequiredView(source, R.id.cb_live, "field 'cbLive'"), R.id.cb_live, "field 'cbLive'", CheckBox.class);
    target.cbSolsarix = Utils.castView(Utils.findRequiredView(source, R.id.cb_solsarix, "field 'cbSolsarix'"), R.id.cb_solsarix, "field 'cbSolsarix'", CheckBox.class);
    target.filterToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tb_filter, "field 'filterToolbar'"), R.id.tb_filter, "field 'filterToolbar'", Toolbar.class);
    // img_go_back and img_filter are click-only: no fragment field is set, and both route into
    // onViewsClick, which branches on the id.
    view = Utils.findRequiredView(source, R.id.img_go_back, "method 'onViewsClick'");
    viewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_ClickedView) {
        target.onViewsClick(Utils.castParam(p_ClickedView, "doClick", 0, "onViewsClick", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'onViewsClick'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_ClickedView) {
        target.onViewsClick(Utils.castParam(p_ClickedView, "doClick", 0, "onViewsClick", 0, ImageView.class));
      }
    });
    // Both buttons route into onBtnClicked, with the view cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onBtnClicked'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_ClickedView) {
        target.onBtnClicked(Utils.castParam(p_ClickedView, "doClick", 0, "onBtnClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onBtnClicked'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_ClickedView) {
        target.onBtnClicked(Utils.castParam(p_ClickedView, "doClick", 0, "onBtnClicked", 0, Button.class));
      }
    });

    Context context = source.getContext();
    // getDimensionPixelSize converts the dimension to whole pixels before styleMenuItem uses it.
    target.popupTitleTxtSize = context.getResources().getDimensionPixelSize(R.dimen.sp_18);
  }

  @Override
  public void unbind() {
    GlobalSearchFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field set in the constructor, so the fragment keeps no views afterwards.
    // popupTitleTxtSize is an int and is left unchanged.
    target.etSearch = null;
    target.lvSuggestions = null;
    target.rvSports = null;
    target.imgClose = null;
    target.vSingleSportName = null;
    target.tvSportName = null;
    target.rlFilterOptions = null;
    target.rlDateFilter = null;
    target.rlSportFilter = null;
    target.tvAllSports = null;
    target.tvAnyTime = null;
    target.cbPreMatch = null;
    target.cbLive = null;
    target.cbSolsarix = null;
    target.filterToolbar = null;

    // Each listener's anonymous class holds target, so it is detached before the view reference is
    // dropped.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewDateFilter.setOnClickListener(null);
    viewDateFilter = null;
    viewSportsFilter.setOnClickListener(null);
    viewSportsFilter = null;
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewApply.setOnClickListener(null);
    viewApply = null;

    // The base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
