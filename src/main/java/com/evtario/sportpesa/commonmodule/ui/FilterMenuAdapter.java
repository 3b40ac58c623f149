/*
 * Supplies rows for a filter popup from a fixed FilterMenuItem array. getView inflates a row or
 * reuses one, keeps its ItemViewHolder in the view tag, and styles the row by position: a top,
 * bottom or middle background, a bold label and a tick for selectedPosition, and a separator on
 * the first row only. Taps reach ItemViewHolder.onItemClick through the holder's binding. That
 * method reads the adapter's listener as a TransactionsFragment and updates its filter, so
 * listener must be set before any row is tapped.
 */
package com.evtario.sportpesa.commonmodule.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;
import com.evtario.sportpesa.ke.R;

import app.common.constants.DrawableIds;
import app.common.constants.LayoutIds;
import app.common.constants.ViewIds;
import app.ui.common.Listener;
import app.registration.util.DrawableUtils;

public class FilterMenuAdapter implements ListAdapter {

  public static final int itemLayout;
  public final Context context;
  public final FilterMenuItem[] items;

  /**
   * Set by the owner; the non-static ItemViewHolder reads it on each click.
   */
  public Listener listener;

  /**
   * Row drawn bold with a tick. It defaults to 0, so the first row is highlighted until this is
   * set, and a change shows only once the rows are redrawn.
   */
  public int selectedPosition;

  public FilterMenuAdapter(Context context, FilterMenuItem[] items) {
    this.context = context;
    this.items = items;
  }

  /**
   * Observers are not kept, so the list is never told of changes; the items array is fixed at
   * construction.
   */
  @Override
  public void registerDataSetObserver(DataSetObserver dataSetObserver) {}

  @Override
  public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {}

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
    // Every row reports id 0, consistent with hasStableIds() returning false.
    return 0;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public View getView(int position, View view, ViewGroup viewGroup) {

    if (view == null) {

      // With a null parent, the root layout_ attributes of the layout are not applied.
      view = LayoutInflater.from(context).inflate(itemLayout, null);
      // The holder is kept in the tag, so a recycled view skips ButterKnife binding.
      view.setTag(new ItemViewHolder(view));
    }
      ItemViewHolder viewHolder = (ItemViewHolder) view.getTag();

      final FilterMenuItem fmi = items[position];
      // position is reassigned on every bind, so a recycled holder reports the row it now shows
      // when it is clicked.
      viewHolder.position = position;

      // A null entry skips all styling, so a recycled view keeps the previous row's text, tick and
      // background.
      if (fmi != null) {

        // Position 0 is tested first, so a one-item menu gets the top background, not the bottom
        // one. With three items the result is 0 top, 1 rect, 2 bottom.
        if (position == 0) {
          viewHolder.rlItem.setBackgroundResource(DrawableUtils
              .resolveThemeResourceId(context, DrawableIds.btn_logged_menu_top));
        } else if (position == items.length - 1) {
          viewHolder.rlItem.setBackgroundResource(DrawableUtils
              .resolveThemeResourceId(context, DrawableIds.btn_logged_menu_bottom));
        } else {
          viewHolder.rlItem.setBackgroundResource(DrawableUtils
              .resolveThemeResourceId(context, DrawableIds.btn_logged_menu_rect));
        }

        viewHolder.tvLabel.setText(fmi.getLabel());

        if (position == selectedPosition) {
          viewHolder.tvLabel.setTypeface(null, Typeface.BOLD);
          viewHolder.imgTick.setVisibility(View.VISIBLE);
        } else {
          viewHolder.tvLabel.setTypeface(null, Typeface.NORMAL);
          viewHolder.imgTick.setVisibility(View.GONE);
        }

        // only first item(s) (position:0) will have a separator(s)
        if (position == 0) {
          viewHolder.vSeparator.setVisibility(View.VISIBLE);
        } else {
          viewHolder.vSeparator.setVisibility(View.GONE);
        }
      }
    return view;
  }

  @Override
  public boolean isEmpty() {
    return items.length == 0;
  }

  @Override
  public int getItemViewType(int position) {
    return 1;
  }

  @Override
  public int getViewTypeCount() {
    return 1;
  }

  @Override
  public boolean isEnabled(int position) {
    // Every row reports itself disabled, so the list does not treat rows as clickable; taps are
    // handled by the listener bound on rlItem.
    return false;
  }

  @Override
  public boolean areAllItemsEnabled() {
    return false;
  }

  static {
    // Static initialiser for itemLayout, the layout inflated for every row.
    itemLayout = LayoutIds.inc_dravenor_filter_item;
  }

  @Override
  public CharSequence[] getAutofillOptions() {
    return new CharSequence[0];
  }

  /**
   * Holds one row's views. It is non-static so that onItemClick can read the adapter's listener,
   * and its fields are filled by the binding class when ButterKnife.bind runs in the constructor.
   */
  @SuppressLint("NonConstantResourceId")
  public class ItemViewHolder {

    public int position;
    @BindView(R.id.tv_label) public TextView tvLabel;
    @BindView(R.id.img_tick) public ImageView imgTick;
    @BindView(R.id.v_separator) public View vSeparator;
    @BindView(R.id.rl_filter_item) public RelativeLayout rlItem;

    public ItemViewHolder(View view) {
      ButterKnife.bind(this, view);
    }

    // applies the clicked filter (the first item only closes the popup)
    public void onItemClick() {
      // listener must be a TransactionsFragment, otherwise this cast throws ClassCastException.
      TransactionsFragment fragment = (TransactionsFragment) listener;
      // Example: a tap on row 2 sets filterPosition and the presenter to 2, logs the label of
      // filterMenuItems[2], applies the filter and then dismisses the popup; a tap on row 0 goes
      // straight to dismiss.
      if (position >= 1) {
        // filterPosition must be set before the label lookup below, which indexes with it.
        fragment.filterPosition = position;
        fragment.presenter.setFilterItemPos(position);
        // The label is looked up in the fragment's own filterMenuItems at the new index. That array
        // must line up with this adapter's items.
        String label = fragment.filterMenuItems[fragment.filterPosition].getLabel();
        Bundle bundle = new Bundle();
        bundle.putString("Transactions_filter_value", label);
        // Logs a Transactions_filter event with the chosen label under the key
        // Transactions_filter_value.
        fragment.presenter.analytics.logEventWithParams("Transactions_filter", bundle);
        fragment.applyTypeFilter();
      }
      // Runs on every tap, including row 0.
      fragment.filterPopup.dismiss();
    }
  }
}
