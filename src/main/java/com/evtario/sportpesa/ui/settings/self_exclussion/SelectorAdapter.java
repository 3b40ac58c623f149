/*
 * Supplies rows for a ListPopupWindow from a FilterMenuItem array, where row 0 is a disabled
 * heading and the other rows are choices. getView inflates a row layout when none is reused, binds
 * an ItemViewHolder to it, and styles the row by position. Row 0 gets heading text, a separator
 * and an arrow, the two end rows get rounded backgrounds, and the row at selectedPosition gets a
 * tick. The holder's click binding writes selections back through host, so host and
 * selectedPosition are shared state set from outside.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem;
import com.evtario.sportpesa.ke.R;

import app.settings.exclusion.ElroRoCallback;

public class SelectorAdapter implements ListAdapter {

    public Context context;
    public FilterMenuItem[] items;

    // whether its popup for selecting period or reason
    public boolean isPeriod;

    /**
     * Index of the row that shows the tick; while it stays 0 no tick appears, since row 0 never
     * shows one.
     */
    public int selectedPosition;

    /**
     * Receives row clicks. The item click binding casts it to ElroRoFragment, so any other
     * implementation fails with a ClassCastException on the first tap.
     */
    public ElroRoCallback host;

    public SelectorAdapter(Context context, FilterMenuItem[] items, boolean isPeriod) {
        this.context = context;
        this.items = items;
        this.isPeriod = isPeriod;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Row 0 is the heading, so the list treats it as not clickable; the row's own click listener
     * still fires for it, which is why the click handler ignores position 0.
     */
    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    /**
     * Observers are not kept, and nothing here ever notifies a list of changes.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // Every id is 0, in line with hasStableIds returning false.
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * A new view is inflated only when none is passed in; either way the row is bound to the item
     * at this position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.inc_item_selector_self_exc, null);
            convertView.setTag(new ItemViewHolder(convertView));
        }
            // The holder comes from the tag and its position is updated on every bind, so a reused
            // row's click reports the position it now shows.
            ItemViewHolder viewHolder = (ItemViewHolder) convertView.getTag();
            FilterMenuItem item = items[position];
            viewHolder.position = position;

            if (item != null) {
                // Selectable rows get the lighter description colour, while the heading gets the
                // title colour, text size 20 and a normal typeface.
                if (isEnabled(position)) {
                    viewHolder.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.not_available_desc_light));

                } else {
                    viewHolder.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.common_dialog_title_light));
                    viewHolder.tvLabel.setTextSize(20);
                    viewHolder.tvLabel.setTypeface(null, Typeface.NORMAL);
                }

                viewHolder.vSeparator.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                viewHolder.imgArrow.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

                // With eight items, row 0 takes the rounded top, row 7 the rounded bottom, and
                // rows 1 to 6 a plain white fill; a one-item array only ever uses the top
                // background.
                if (position == 0) {
                    viewHolder.rlItem.setBackground(viewHolder.roundedTopBg);

                } else if (position == items.length - 1) {
                    viewHolder.rlItem.setBackground(viewHolder.roundedBottomBg);

                } else {
                    viewHolder.rlItem.setBackgroundColor(viewHolder.clrWhite);
                }

                viewHolder.tvLabel.setText(item.getLabel());
                // The tick is GONE on the heading and VISIBLE on selectedPosition. Other rows use
                // INVISIBLE, so every choice row keeps the same spacing.
                viewHolder.imgTick.setVisibility(position == 0
                        ? View.GONE : position == selectedPosition
                        ? View.VISIBLE : View.INVISIBLE);
            }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // The heading has its own view type, so the list reuses its view only for row 0 and the
        // size-20 styling does not carry into choice rows.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEmpty() {
        return items.length == 0;
    }

    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }

    /**
     * Holds one row's views and its current position; the view binding fills the views and
     * resources, and its click handler reads position and adapter.
     */
    public class ItemViewHolder {
        @BindView(R.id.tv_label)
        public TextView tvLabel;
        @BindView(R.id.v_separator)
        public View vSeparator;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindDrawable(R.drawable.btn_logged_menu_top_light)
        public Drawable roundedTopBg;
        @BindDrawable(R.drawable.btn_logged_menu_bottom_light)
        public Drawable roundedBottomBg;
        @BindColor(R.color.white)
        public int clrWhite;
        @BindView(R.id.img_tick)
        public ImageView imgTick;
        @BindView(R.id.img_arrow)
        public ImageView imgArrow;

        public int position;
        // the enclosing adapter, read by the generated view binding
        final SelectorAdapter adapter;

        public ItemViewHolder(View itemView) {
            // Set before binding, so it is in place whenever the installed click listener runs.
            adapter = SelectorAdapter.this;

            ButterKnife.bind(this, itemView);
        }
    }
}
