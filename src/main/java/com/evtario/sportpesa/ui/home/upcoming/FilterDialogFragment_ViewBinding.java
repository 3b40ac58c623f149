/*
 * Connects FilterDialogFragment to its inflated views: the constructor finds each required view
 * under source, casts it to the field's type and stores it in the fragment's public fields, hooks
 * seven clickable views to onViewClicked, and resolves the colour and string resources. unbind
 * reverses this by nulling the view fields and removing the listeners, so the fragment must not
 * touch its views afterwards; resource fields stay set. Calling unbind twice throws, because
 * target is then already null.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

import androidx.core.content.ContextCompat;

public class FilterDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is what makes a second unbind
   * fail.
   */
  public FilterDialogFragment target;

  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  public View viewBtnClear;

  public View viewBtnFilter;

  public View viewImgClose;

  public View viewLlFromDate;

  public View viewLlToDate;

  public View viewLlCountry;

  public View viewLlLeague;

  /**
   * Every lookup searches within source, so it must be the root that contains all bound ids.
   */
  public FilterDialogFragment_ViewBinding(final FilterDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field when the id is absent, and castView
    // throws when the view has another type, so the layout and fields must stay in sync.
    target.spCountries = Utils.castView(Utils.findRequiredView(source, R.id.sp_countries, "field 'spCountries'"), R.id.sp_countries, "field 'spCountries'", Spinner.class);
    target.spLeague = Utils.castView(Utils.findRequiredView(source, R.id.sp_league, "field 'spLeague'"), R.id.sp_league, "field 'spLeague'", Spinner.class);
    target.imgArrowCountry = Utils.castView(Utils.findRequiredView(source, R.id.img_arrow_country, "field 'imgArrowCountry'"), R.id.img_arrow_country, "field 'imgArrowCountry'", ImageView.class);
    target.imgArrowLeague = Utils.castView(Utils.findRequiredView(source, R.id.img_arrow_league, "field 'imgArrowLeague'"), R.id.img_arrow_league, "field 'imgArrowLeague'", ImageView.class);
    target.vDividerCountry = Utils.findRequiredView(source, R.id.v_divider_country, "field 'vDividerCountry'");
    target.vDividerLeague = Utils.findRequiredView(source, R.id.v_divider_league, "field 'vDividerLeague'");
    target.tvFromDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_from_date, "field 'tvFromDate'"), R.id.tv_from_date, "field 'tvFromDate'", TextView.class);
    target.tvToDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_to_date, "field 'tvToDate'"), R.id.tv_to_date, "field 'tvToDate'", TextView.class);
    target.imgFrom = Utils.castView(Utils.findRequiredView(source, R.id.img_from, "field 'imgFrom'"), R.id.img_from, "field 'imgFrom'", ImageView.class);
    target.vDividerFrom = Utils.findRequiredView(source, R.id.v_divider_from, "field 'vDividerFrom'");
    target.tvTo = Utils.castView(Utils.findRequiredView(source, R.id.tv_to, "field 'tvTo'"), R.id.tv_to, "field 'tvTo'", TextView.class);
    target.imgTo = Utils.castView(Utils.findRequiredView(source, R.id.img_to, "field 'imgTo'"), R.id.img_to, "field 'imgTo'", ImageView.class);
    target.vDividerTo = Utils.findRequiredView(source, R.id.v_divider_to, "field 'vDividerTo'");
    target.tvFrom = Utils.castView(Utils.findRequiredView(source, R.id.tv_from, "field 'tvFrom'"), R.id.tv_from, "field 'tvFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    viewBtnClear = view;
    // Every listener forwards to the single onViewClicked, which switches on the view id;
    // DebouncingOnClickListener drops a tap that closely follows another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'onViewClicked'");
    viewBtnFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_from_date, "method 'onViewClicked'");
    viewLlFromDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_date, "method 'onViewClicked'");
    viewLlToDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_country, "method 'onViewClicked'");
    viewLlCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_league, "method 'onViewClicked'");
    viewLlLeague = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Colours and strings are resolved through the source view's context, one for each @BindColor
    // or @BindString field.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.calendarColor = ContextCompat.getColor(context, R.color.calendar_header_light);
    target.cancelCalendarColor = ContextCompat.getColor(context, R.color.cancel_calendar_light);
    target.clrDateDefault = ContextCompat.getColor(context, R.color.date_not_selected);
    target.sPickDate = res.getString(R.string.filter_date_format);
    target.strCountry = res.getString(R.string.label_country);
    target.strLeague = res.getString(R.string.label_league);
    target.strTournaments = res.getString(R.string.tab_tournaments);
  }

  @Override
  public void unbind() {
    FilterDialogFragment target = this.target;
    // target doubles as the bound flag, so a repeated call fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spCountries = null;
    target.spLeague = null;
    target.imgArrowCountry = null;
    target.imgArrowLeague = null;
    target.vDividerCountry = null;
    target.vDividerLeague = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.imgFrom = null;
    target.vDividerFrom = null;
    target.tvTo = null;
    target.imgTo = null;
    target.vDividerTo = null;
    target.tvFrom = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
    viewBtnFilter.setOnClickListener(null);
    viewBtnFilter = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewLlFromDate.setOnClickListener(null);
    viewLlFromDate = null;
    viewLlToDate.setOnClickListener(null);
    viewLlToDate = null;
    viewLlCountry.setOnClickListener(null);
    viewLlCountry = null;
    viewLlLeague.setOnClickListener(null);
    viewLlLeague = null;
  }
}
