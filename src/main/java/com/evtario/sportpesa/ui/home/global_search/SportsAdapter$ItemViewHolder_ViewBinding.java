/*
 * Binds one sports-list row to an ItemViewHolder: it looks up the required row, title and icon
 * views and casts them into the holder's fields. It also sends debounced row clicks to
 * onItemClicked. unbind undoes all of this, and it may be called only once.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class SportsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public SportsAdapter.ItemViewHolder target;
    /**
     * Keeps the row view whose click listener is set here, so unbind can clear that listener
     * later.
     */
    public View viewItem;

    public SportsAdapter$ItemViewHolder_ViewBinding(final SportsAdapter.ItemViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView rejects a row layout without this id. The description names both the
        // field and the click method that depend on the view.
        view = Utils.findRequiredView(source, R.id.ll_item, "field 'llItem' and method 'onItemClicked'");
        target.llItem = Utils.castView(view, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        viewItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClicked();
            }
        });
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        SportsAdapter.ItemViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llItem = null;
        target.tvTitle = null;
        target.imgIcon = null;

        viewItem.setOnClickListener(null);
        viewItem = null;
    }
}
