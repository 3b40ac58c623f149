/*
 * Shows one country row and keeps the country id and expanded flag that the row's click handler
 * reads later. The constructor resolves four themed background resources once per holder. bind
 * then sorts the row into single, top, bottom or plain-rectangle style from its position and the
 * list size, and applyItemStyle sets the margins, background and separator together. bind must run
 * on each reuse, since every one of these values changes with the row.
 */
package com.evtario.sportpesa.ui.home.countries.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtario.sportpesa.ke.R;

import app.util.view.ViewUtils;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.DrawableUtils;
import app.home.countries.ui.CountriesMarker;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CountryViewHolder extends BaseViewHolder {
    public final Context context;
    /**
     * These are resource ids resolved from theme attributes, so the drawables follow the theme of
     * the item's context.
     */
    public final int rectBackground;
    public final int roundedBackground;
    public final int roundedBottomBackground;
    public final int roundedTopBackground;

    public CountriesMarker fragment;

    public long countryId;
    public boolean expanded;

    @BindView(R.id.rl_item) public RelativeLayout rlCountryItem;
    @BindView(R.id.tv_country_name) public TextView tvCountryName;
    @BindView(R.id.v_separator) public View separator;

    public CountryViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        this.rectBackground = DrawableUtils.resolveThemeResourceId(context, R.attr.bg_favorite_rect);
        this.roundedBackground = DrawableUtils.resolveThemeResourceId(context, R.attr.bg_favorite_rounded);
        this.roundedBottomBackground = DrawableUtils.resolveThemeResourceId(context, R.attr.bg_favorite_rounded_bottom);
        this.roundedTopBackground = DrawableUtils.resolveThemeResourceId(context, R.attr.bg_favorite_rounded_top);
    }

    public void bind(List<Object> items, String countryName, long id, int position, boolean expanded) {
        this.expanded = expanded;
        this.countryId = id;

        // The id and expanded flag are stored before this return. A row with no name still carries
        // the new country for clicks, while its text and style stay as last bound.
        if (countryName == null) return;

        tvCountryName.setText(countryName);

        // For example, with 2 items and not expanded, the row gets a 6dp top margin, a 16dp bottom
        // margin, a rounded background and no separator. With 5 items and not expanded, position 1
        // is top, position 4 is bottom, and positions 2 and 3 are rectangles.
        if ((items.size() == 1 && expanded) || (items.size() == 2 && !expanded)) {
            //single
            applyItemStyle(6, 16, roundedBackground, false);
        } else if ((position == 0 && expanded) || (position == 1 && !expanded)) {
            //top
            applyItemStyle(6, 0, roundedTopBackground, true);
        } else if (position == items.size() - 1) {
            //bottom
            applyItemStyle(0, 16, roundedBottomBackground, false);
        } else {
            //rect
            applyItemStyle(0, 0, rectBackground, true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void applyItemStyle(int top, int bottom, int backgroundResource, boolean showSeparator) {
        // The cast needs the row's layout params to be RecyclerView.LayoutParams. The horizontal
        // margins are fixed at 8dp; only the top and bottom margins vary by style.
        ViewGroup.MarginLayoutParams layoutParams =
                (RecyclerView.LayoutParams) rlCountryItem.getLayoutParams();
        layoutParams.setMargins(
                ViewUtils.dpToPx(context, 8.0F),
                ViewUtils.dpToPx(context, top),
                ViewUtils.dpToPx(context, 8.0F),
                ViewUtils.dpToPx(context, bottom)
        );

        rlCountryItem.setBackgroundResource(backgroundResource);
        separator.setVisibility(showSeparator ? View.VISIBLE : View.GONE);

        // Setting the params back after changing the margins requests a new layout, so the margins
        // take effect on a recycled row.
        rlCountryItem.setLayoutParams(layoutParams);
    }
}
