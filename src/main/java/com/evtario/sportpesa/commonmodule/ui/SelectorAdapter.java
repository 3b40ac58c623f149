/*
 * Feeds a popup list of StringPair choices, showing each pair's first decoded value as the label
 * and bolding the row at selectedPosition. Tapping a row hands that row's pair and position to the
 * EditAccountFragment held in listener. The fragment's country, province or nationality field is
 * filled according to filterType, and the fragment's popup is then closed. Items are read straight
 * from the list given to the constructor, and data set observers are not stored.
 */
package com.evtario.sportpesa.commonmodule.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;
import com.evtario.sportpesa.ke.R;

import app.ui.common.Presenter;
import app.ui.common.StringPair;
import app.registration.util.DrawableUtils;
import app.config.AppConfig;
import app.core.base.res.Drawables;
import app.core.base.res.Layouts;
import app.common.constants.ViewIds;

import java.util.List;

public class SelectorAdapter implements ListAdapter {

    public final Context context;
    /**
     * Chooses which field a tap fills. Values other than 0, 1 and 2 only refresh the province
     * field's clickability, notify the fragment and close the popup.
     */
    public int filterType;

    /**
     * Must be an EditAccountFragment when a row is tapped, or the cast in onItemClick throws.
     */
    public Presenter listener;
    public final List<StringPair> items;

    public static final int filterLayoutId = Layouts.inc_dravenor_filter_item;
    /**
     * Defaults to 0, so the first row is bold until another position is stored.
     */
    public int selectedPosition;

    public SelectorAdapter(Context context, List<StringPair> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, and hasStableIds says ids are not stable.
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;

        if (convertView == null) {
            // Inflated without a parent, and the holder is kept in the tag so recycled views skip
            // the lookup.
            convertView = LayoutInflater.from(context).inflate(filterLayoutId, null);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        StringPair item = items.get(position);
        holder.bindData(item, position);

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // No row is enabled as a list item, so the list's own item click does not fire. Taps reach
        // onItemClick only through the listener bound on each row's container.
        return false;
    }

    @SuppressLint("NonConstantResourceId")
    public class ItemViewHolder {
        @BindView(R.id.rl_filter_item) public RelativeLayout rlItem;
        @BindView(R.id.tv_label) public TextView tvLabel;
        @BindView(R.id.v_separator) public View vSeparator;
        public int position;
        public StringPair item;

        public ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bindData(StringPair item, int position) {
            // Stored before the null check so onItemClick acts on the pair and index this row last
            // showed.
            this.item = item;
            this.position = position;

            if (item == null) return;

            if (position == 0) {
                rlItem.setBackgroundResource(DrawableUtils.resolveThemeResourceId(context, Drawables.btn_logged_menu_top));
            } else if (position == getCount() - 1) {
                rlItem.setBackgroundResource(DrawableUtils.resolveThemeResourceId(context, Drawables.btn_logged_menu_bottom));
            } else {
                rlItem.setBackgroundResource(DrawableUtils.resolveThemeResourceId(context, Drawables.btn_logged_menu_rect));
            }

            tvLabel.setText(item.firstDecoded());

            if (position == selectedPosition) {
                tvLabel.setTypeface(null, Typeface.BOLD);
            } else {
                tvLabel.setTypeface(null, Typeface.NORMAL);
            }

            // Only the first row shows its separator.
            if (position == 0) {
                vSeparator.setVisibility(View.VISIBLE);
            } else vSeparator.setVisibility(View.GONE);
        }

        // filterType 0 picks the country, 1 the province, 2 the nationality
        public void onItemClick() {
            EditAccountFragment fragment = (EditAccountFragment) listener;
            if (filterType == 0) {
                fragment.countryIndex = position;
                fragment.etCountry.setText(item.firstDecoded());
                fragment.selectedCountry = item;
                // The chosen pair's second value is compared with ke, ignoring case. Any other
                // value clears the province choice and hides its edit icon. A match shows the icon
                // and puts the first province's name in the field.
                if (!item.secondDecoded().equalsIgnoreCase("ke")) {
                    fragment.provinceIndex = 0;
                    fragment.selectedProvince = new StringPair("", "");
                    fragment.etProvince.setText("");
                    fragment.imgPenProvince.setVisibility(View.GONE);
                } else {
                    fragment.imgPenProvince.setVisibility(View.VISIBLE);
                    // Only the field text changes here, and provinceIndex and selectedProvince
                    // keep their earlier values.
                    fragment.etProvince.setText(fragment.provinces.get(0).firstDecoded());
                }
            } else if (filterType == 1) {
                fragment.provinceIndex = position;
                fragment.selectedProvince = item;
                fragment.etProvince.setText(item.firstDecoded());
            } else if (filterType == 2) {
                fragment.nationalityIndex = position;
                fragment.selectedNationality = item;
                fragment.etNationality.setText(item.firstDecoded());
            }
            // Runs for every filter type and reads selectedCountry, so a country must already be
            // set before a province or nationality tap. For example, with province selection
            // enabled in config and a country whose second value is KE, the province field becomes
            // clickable.
            fragment.etProvince.setClickable(AppConfig.isProvinceSelectionEnabled()
                    && fragment.selectedCountry.secondDecoded().equalsIgnoreCase("ke"));
            // The fragment gets the filter type and the chosen pair's second value before its
            // popup is dismissed.
            fragment.onSelectionChanged(filterType, item.secondDecoded());
            fragment.popupWindow.dismiss();
        }

    }
}
