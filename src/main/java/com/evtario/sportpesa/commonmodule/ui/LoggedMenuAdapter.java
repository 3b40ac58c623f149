/*
 * Supplies the rows of the logged-in user menu popup from a list of LoggedMenuItem. It uses two
 * row types: a balance row at position 0 when showBalance is true, and plain rows everywhere else.
 * getView inflates a row once, keeps its holder in the view's tag for recycled views, then calls
 * the holder's bindData. bindData picks a top, middle or bottom background and shows the balance
 * taken from item 0, or a progress wheel while it is blank. A tap on a plain row reaches
 * onItemClick, which casts navigator to MainActivity, pushes a screen chosen by item id and
 * dismisses the activity's popup.
 */
package com.evtario.sportpesa.commonmodule.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.commonmodule.data.models.LoggedMenuItem;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import com.evtario.sportpesa.ui.favorites.FavoritesFragment;
import com.evtario.sportpesa.ke.R;

import app.ui.common.Callbacks;
import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.settings.Defaults;
import app.core.base.res.Drawables;
import app.core.base.res.Layouts;
import app.common.constants.ViewIds;
import app.util.view.ViewUtils;

import java.util.List;

public class LoggedMenuAdapter extends ArrayAdapter<LoggedMenuItem> {

    public Context context;
    /**
     * Read by onItemClick, which casts it to MainActivity. It must be assigned before any plain
     * row is tapped.
     */
    public Callbacks navigator;
    /**
     * Converts 15 dp to pixels once, at construction, using the activity's display density.
     */
    public final int marginPx;
    public boolean showBalance;
    /**
     * Layout for plain rows. It is also handed to the ArrayAdapter constructor, but getView
     * inflates rows itself.
     */
    public static final int itemLayoutId = Layouts.inc_logged_menu_item;
    public static final int balanceLayoutId = Layouts.inc_logged_menu_item_balance_chips;

    public LoggedMenuAdapter(Activity context, List<LoggedMenuItem> items, boolean showBalance) {
        super(context, itemLayoutId, items);
        this.context = context;
        this.showBalance = showBalance;
        marginPx = ViewUtils.dpToPx(context, 15.0F);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        // A row's id is its item's icon resource id, which hasStableIds declares stable. Two items
        // with the same icon therefore report the same id.
        return getItem(position).getIconId();
    }

    // view type 1 is the balance row, 0 the plain item row
    @Override
    public int getItemViewType(int position) {
        // For example, with showBalance false every row, the first included, is a plain row
        // handled by ItemViewHolder.
        if (position == 0 && showBalance) return 1;
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two types make the list recycle balance views only into balance rows and plain views
        // only into plain rows. The getTag casts in getView rely on that.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 1) {
            BalanceItemViewHolder holder;
            if (convertView == null) {
                // Inflated without a parent, so the root's XML layout params are not applied. The
                // new holder is stored in the tag for later reuse.
                convertView = LayoutInflater.from(context)
                        .inflate(balanceLayoutId, null);
                holder = new BalanceItemViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                // A recycled view of this type always carries the holder that was set when it was
                // first inflated.
                holder = (BalanceItemViewHolder) convertView.getTag();
            }

            LoggedMenuItem item = getItem(position);
            holder.bindData(item, position);

        } else {
            ItemViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(itemLayoutId, null);
                holder = new ItemViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            LoggedMenuItem item = getItem(position);
            holder.bindData(item, position);
        }

        return convertView;
    }

    /**
     * Holds the views of a plain row, filled by ButterKnife.bind through the matching view
     * binding. itemId records which item the row last showed, so a tap acts on that item.
     */
    @SuppressLint("NonConstantResourceId")
    public class ItemViewHolder {

        @BindView(R.id.tv_balance_value) public TextView tvBalanceValue;
        @BindView(R.id.progressBar) public ProgressWheel progressBar;
        @BindView(R.id.tv_label) public TextView tvLabel;
        @BindView(R.id.v_separator) public View vSeparator;
        @BindView(R.id.img_menu_icon) public AppCompatImageView imgMenuIcon;
        @BindView(R.id.rl_user_menu_item) public RelativeLayout rlItem;
        public int itemId;

        public ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bindData(LoggedMenuItem item, int position) {
            // Saved because onItemClick takes no arguments and needs to know which entry was
            // tapped. Rebinding a recycled view replaces it.
            itemId = item.getId();

            // Position 0 gets the top shape, the last position gets the bottom shape, and the rest
            // get the plain shape. A one-item list takes the top shape, because the first test
            // wins.
            if (position == 0) {
                rlItem.setBackgroundResource(DrawableUtils.resolveThemeResourceId(context, Drawables.btn_logged_menu_top));
            } else if (position == getCount() - 1) {
                rlItem.setBackgroundResource(DrawableUtils.resolveThemeResourceId(context, Drawables.btn_logged_menu_bottom));
            } else
                rlItem.setBackgroundResource(DrawableUtils.resolveThemeResourceId(context, Drawables.btn_logged_menu_rect));

            // A null label leaves the previous text in place, which on a recycled view belongs to
            // an earlier item.
            if (item.getLabel() != null) tvLabel.setText(item.getLabel());

            // The balance always comes from item 0, whichever row is being bound. A null or blank
            // value is treated as still loading.
            LoggedMenuItem balanceItem = getItem(0);
            boolean setProgress = balanceItem.getBalanceValue() == null ||
                    !NullSafe.isNotBlank(balanceItem.getBalanceValue());

            // Position 0 reaches this holder only when showBalance is false. The row then shows
            // the balance, or the wheel, and is disabled so taps do nothing.
            if (position == 0) {
                if (!setProgress) {
                    tvBalanceValue.setText(item.getBalanceValue());
                    tvBalanceValue.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                } else progressBar.setVisibility(View.VISIBLE);

                rlItem.setEnabled(false);

            } else {
                tvBalanceValue.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                // Rows after the first are restored to full opacity and enabled, since a recycled
                // view may have been in another state.
                tvLabel.setAlpha(1);
                imgMenuIcon.setAlpha(1);
                rlItem.setEnabled(true);
            }

            // An icon id of 0 means no icon. After loading, the icon is tinted with the theme's
            // menu text colour.
            if (item.getIconId() != 0) {
                imgMenuIcon.setImageResource(item.getIconId());
                imgMenuIcon.setVisibility(View.VISIBLE);
                imgMenuIcon.setImageDrawable(DrawableUtils.tint(
                        imgMenuIcon.getDrawable(),
                        DrawableUtils.resolveThemeColor(context, Drawables.logged_menu_text)));
            } else imgMenuIcon.setVisibility(View.GONE);

            // Every row except the last shows its separator.
            if (position != getCount() - 1) {
                vSeparator.setVisibility(View.VISIBLE);
            } else vSeparator.setVisibility(View.GONE);
        }

        /**
         * The navigator field must hold a MainActivity or the cast throws. Ids 1 to 5 open a
         * screen and 6 opens transfer chips; any other id only dismisses the popup. A null navigator
         * skips navigation, but the popup is still dismissed.
         */
        public void onItemClick() {
            MainActivity activity = (MainActivity) navigator;
            switch (itemId) {
                case 1: {
                    FundsFragment fragment = FundsFragment.newInstance(0);
                    // Each branch pushes only when the activity's navigator exists. Otherwise the
                    // fragment is built but never shown.
                    if (activity.navigator != null) {
                        activity.navigator.pushFragment(fragment);
                    }
                    break;
                }
                case 2: {
                    // This screen receives the activity's chipsFlag and balanceFlag at creation.
                    DraveNorFragment fragment = DraveNorFragment.newInstance(
                            activity.chipsFlag, activity.balanceFlag);
                    if (activity.navigator != null) {
                        activity.navigator.pushFragment(fragment);
                    }
                    break;
                }
                case 3: {
                    TransactionsFragment fragment = new TransactionsFragment();
                    if (activity.navigator != null) {
                        activity.navigator.pushFragment(fragment);
                    }
                    break;
                }
                case 4: {
                    FavoritesFragment fragment = new FavoritesFragment();
                    if (activity.navigator != null) {
                        activity.navigator.pushFragment(fragment);
                    }
                    break;
                }
                case 5: {
                    // Settings receives the default flag array under the key any_bool.
                    boolean[] flags = Defaults.flags;
                    Fragment fragment = new SettingsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBooleanArray("any_bool", flags);
                    fragment.setArguments(bundle);
                    if (activity.navigator != null) {
                        activity.navigator.pushFragment(fragment);
                    }
                    break;
                }
                case 6:
                    activity.showProfileComplete();
                    break;
                default:
                    break;
            }
            // runOnUiThread runs at once when already on the UI thread, so the dismissal follows
            // any push in order.
            activity.runOnUiThread(activity.loggedMenuPopup::dismiss);
        }

    }

    /**
     * Holds the views of the balance row. The row shows the account balance and, when the item has
     * casino enabled, the chips balance as well.
     */
    @SuppressLint("NonConstantResourceId")
    public class BalanceItemViewHolder {

        @BindView(R.id.tv_balance_value) public TextView tvBalanceValue;
        @BindView(R.id.tv_chips_balance_value) public TextView tvChipsBalanceValue;
        @BindView(R.id.tv_label_chips) public TextView tvLabelChips;
        @BindView(R.id.progressBar) public ProgressWheel progressBar;
        @BindView(R.id.cl_user_menu_item) public ConstraintLayout clItem;

        public BalanceItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bindData(LoggedMenuItem item, int position) {
            // A null item leaves the recycled row exactly as it was.
            if (item == null) return;
            // getItemViewType gives the balance type only at position 0, so in practice this row
            // always takes the top background.
            if (position == 0)
                clItem.setBackgroundResource(DrawableUtils.resolveThemeResourceId(context, Drawables.btn_logged_menu_top));
            else if (position == getCount() - 1)
                clItem.setBackgroundResource(DrawableUtils.resolveThemeResourceId(context, Drawables.btn_logged_menu_bottom));
            else
                clItem.setBackgroundResource(DrawableUtils.resolveThemeResourceId(context, Drawables.btn_logged_menu_rect));

            LoggedMenuItem balanceItem = getItem(0);
            boolean setProgress = balanceItem.getBalanceValue() == null ||
                    !NullSafe.isNotBlank(balanceItem.getBalanceValue());

            if (position == 0) {
                if (!setProgress) {
                    tvBalanceValue.setText(item.getBalanceValue());
                    tvBalanceValue.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                } else progressBar.setVisibility(View.VISIBLE);

                // The chips label and value are shown or hidden together, according to the item's
                // casino flag.
                if (item.isCasinoEnabled()) {
                    tvLabelChips.setVisibility(View.VISIBLE);
                    tvChipsBalanceValue.setVisibility(View.VISIBLE);
                    tvChipsBalanceValue.setText(item.getChipsBalance());
                } else {
                    tvLabelChips.setVisibility(View.GONE);
                    tvChipsBalanceValue.setVisibility(View.GONE);
                }

                // Disabled and made non-clickable, and its binding sets no click listener, so the
                // balance row never reacts to taps.
                clItem.setEnabled(false);
                clItem.setClickable(false);
            }
        }

    }
}
