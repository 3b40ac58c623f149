/*
 * Binds DraveNorFragment to its layout in the ButterKnife style. Required views are found by id
 * and cast into the fragment's fields, and debounced click listeners are set on both date fields,
 * the filter icon and the reset bar. The calendar colour is also resolved. unbind clears those
 * fields and listeners; a second call throws.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ke.R;

import androidx.core.content.ContextCompat;

import app.dravenor.listeners.FilterButtonEnableTask;

public class DraveNorFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public DraveNorFragment target;

    /**
     * Kept so unbind can remove their click listeners.
     */
    public View fromDateView;
    public View toDateView;
    public View filterView;
    public View resetFilterView;

    public DraveNorFragment_ViewBinding(DraveNorFragment target, View source) {
        this.target = target;

        target.llTabLayout = Utils.castView(
            Utils.findRequiredView(source, R.id.ll_tab_layout, "field 'llTabLayout'"),
            R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
        target.tabLayout = Utils.castView(
            Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"),
            R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.castView(
            Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"),
            R.id.viewPager, "field 'viewPager'", ViewPager2.class);

        int originalViewResult = R.id.tv_from_date;
        // Both date fields call fromClicked, which tells them apart by view id.
        View view = Utils.findRequiredView(source, originalViewResult, "field 'tvFromDate' and method 'fromClicked'");
        target.tvFromDate = Utils.castView(view, originalViewResult, "field 'tvFromDate'", TextView.class);
        fromDateView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.fromClicked(Utils.castParam(clickedView, "doClick", 0, "fromClicked", 0, TextView.class));
                }
            });

        int originalViewResult2 = R.id.tv_to_date;
        View view2 = Utils.findRequiredView(source, originalViewResult2, "field 'tvToDate' and method 'fromClicked'");
        target.tvToDate = Utils.castView(view2, originalViewResult2, "field 'tvToDate'", TextView.class);
        toDateView = view2;
        view2.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.fromClicked(Utils.castParam(clickedView, "doClick", 0, "fromClicked", 0, TextView.class));
                }
            });

        target.tbDraveNor = Utils.castView(
            Utils.findRequiredView(source, R.id.tb_dravenor, "field 'tbDraveNor'"),
            R.id.tb_dravenor, "field 'tbDraveNor'", Toolbar.class);
        int originalViewResult3 = R.id.img_filter;
        View view3 = Utils.findRequiredView(source, originalViewResult3, "field 'imgFilter' and method 'filterClicked'");
        target.imgFilter = Utils.castView(view3, originalViewResult3, "field 'imgFilter'", ImageView.class);
        filterView = view3;
        view3.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    // Disables the filter icon and schedules FilterButtonEnableTask 1500 ms later
                    // on a Handler for the click thread's looper, so rapid taps cannot open
                    // several dialogs. The filter the dialog returns goes to applyFilterDates,
                    // which updates the dates, the presenter and the current page.
                    DraveNorFragment fragment = target;
                    fragment.imgFilter.setEnabled(false);
                    fragment.imgFilter.setClickable(false);
                    new Handler().postDelayed(new FilterButtonEnableTask(fragment), 1500L);
                    DraveNorFilterDialog bhFilterDialog = new DraveNorFilterDialog();
                    if (!bhFilterDialog.isAdded()) {
                        bhFilterDialog.callback =
                            (btFilter) -> {
                                fragment.applyFilterDates(btFilter);
                            };
                        bhFilterDialog.show(fragment.getChildFragmentManager(), "");
                    }
                }
            });

        target.llResetFilterInc = Utils.castView(
            Utils.findRequiredView(source, R.id.i_reset_filter, "field 'llResetFilterInc'"),
            R.id.i_reset_filter, "field 'llResetFilterInc'", LinearLayout.class);

        int originalViewResult4 = R.id.ll_reset_filter;
        // Bound only for its click, with no field. Reset clears the filter in place, so
        // target.filter must be non-null, then asks the presenter to apply it.
        View view4 = Utils.findRequiredView(source, originalViewResult4, "method 'resetFilterClicked'");
        resetFilterView = view4;
        view4.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.resetFilter();
                    target.presenter.applyFilters();
                }
            });

        // Resolved once, at bind time, from the source view's context.
        target.calendarColor = ContextCompat.getColor(source.getContext(), R.color.calendar_header_light);
    }

    @Override
    public void unbind() {
        // Clears the view fields the fragment null-checks, then the click listeners.
        DraveNorFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.llTabLayout = null;
            target.tabLayout = null;
            target.viewPager = null;
            target.tvFromDate = null;
            target.tvToDate = null;
            target.tbDraveNor = null;
            target.imgFilter = null;
            target.llResetFilterInc = null;

            fromDateView.setOnClickListener(null);
            fromDateView = null;

            toDateView.setOnClickListener(null);
            toDateView = null;

            filterView.setOnClickListener(null);
            filterView = null;

            resetFilterView.setOnClickListener(null);
            resetFilterView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
