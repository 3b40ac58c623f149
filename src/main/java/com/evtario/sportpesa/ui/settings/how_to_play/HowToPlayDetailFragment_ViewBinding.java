/*
 * Wires the detail fragment's views and clicks to the given root view. The constructor looks up
 * each required view by id, assigns the fragment's fields and attaches debouncing click listeners.
 * It keeps the clickable views so unbind can detach them later. unbind clears every field and
 * listener set here, then defers to the base binding, and a second call throws.
 */
package com.evtario.sportpesa.ui.settings.how_to_play;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;

public class HowToPlayDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    private HowToPlayDetailFragment target;
    private View imgNextView;
    private View tvDoneView;
    private View tvCloseView;

    public HowToPlayDetailFragment_ViewBinding(final HowToPlayDetailFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tlHtp = Utils.findRequiredViewAsType(source, R.id.tl_htp, "field 'tlHtp'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        View view;
        // One lookup serves both the field cast and the click listener, since img_next is both.
        view = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext' and method 'clickNext'");
        target.imgNext = Utils.castView(view, R.id.img_next, "field 'imgNext'", ImageView.class);
        this.imgNextView = view;
        // Debouncing drops taps that arrive in quick succession, so a fast double tap advances
        // only one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'closeClick'");
        target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
        this.tvDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeClick();
            }
        });
        // tv_close has a click handler but no field, so its view is kept only for unbind.
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'closeClick'");
        this.tvCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeClick();
            }
        });
    }

    @Override
    public void unbind() {
        HowToPlayDetailFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tlHtp = null;
            target.viewPager = null;
            target.imgNext = null;
            target.tvDone = null;
            // Removing the listeners stops the views from referring to the fragment after
            // unbinding.
            this.imgNextView.setOnClickListener(null);
            this.imgNextView = null;
            this.tvDoneView.setOnClickListener(null);
            this.tvDoneView = null;
            this.tvCloseView.setOnClickListener(null);
            this.tvCloseView = null;
            super.unbind();
        }
    }
}
