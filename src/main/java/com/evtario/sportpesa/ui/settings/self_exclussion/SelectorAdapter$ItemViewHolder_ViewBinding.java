/*
 * Binds each popup row's views to its ItemViewHolder and installs the row click that records a
 * choice in the self-exclusion fragment. A click reads the holder's current position and its
 * adapter's isPeriod flag, then stores the index in the fragment's selection field and shows the
 * label in the matching edit text. It also moves the adapter's tick, toggles the save icon and
 * dismisses the popup. The colour and drawables used for row backgrounds are loaded here too.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class SelectorAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public SelectorAdapter.ItemViewHolder target;

  public View itemClickView;

  public SelectorAdapter$ItemViewHolder_ViewBinding(final SelectorAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvLabel = Utils.castView(Utils.findRequiredView(source, R.id.tv_label, "field 'tvLabel'"), R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.vSeparator = Utils.findRequiredView(source, R.id.v_separator, "field 'vSeparator'");
    view = Utils.findRequiredView(source, R.id.rl_item, "field 'rlItem' and method 'onItemClick'");
    target.rlItem = Utils.castView(view, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        SelectorAdapter adapter = target.adapter;
        // isPeriod decides which selection, field and popup are updated. Both branches assume the
        // host is ElroRoFragment.
        if (adapter.isPeriod) {
          int position = target.position;
          ElroRoFragment fragment = (ElroRoFragment) adapter.host;
          // Row 0 is the placeholder heading, so tapping it changes nothing and only closes the
          // popup. For example, tapping row 3 sets selectedPeriod to 3 and shows periodItems[3]'s
          // label.
          if (position != 0) {
            fragment.selectedPeriod = position;
            fragment.etPeriod.setText(fragment.periodItems[position].getLabel());
            fragment.periodAdapter.selectedPosition = position;
            // Save appears only when the other choice is already non-zero; with a period picked
            // first and no reason yet it stays hidden.
            fragment.imgSave.setVisibility(fragment.selectedReason != 0 ? View.VISIBLE : View.GONE);
            fragment.periodPopup.setSelection(position);
          }

          fragment.periodPopup.dismiss();
        } else {
          int position = target.position;
          ElroRoFragment fragment = (ElroRoFragment) adapter.host;
          if (position != 0) {
            fragment.selectedReason = position;
            fragment.etReason.setText(fragment.reasonItems[position].getLabel());
            fragment.imgSave.setVisibility(fragment.selectedPeriod != 0 ? View.VISIBLE : View.GONE);
            // Unlike the period branch, this branch makes no setSelection call; the comments box
            // below is shown only for index 7, the others entry, and hidden for any other reason.
            fragment.reasonAdapter.selectedPosition = position;

            // its other
            fragment.llComments.setVisibility(position == 7 ? View.VISIBLE : View.GONE);
          }

          // close popup
          fragment.reasonPopup.dismiss();
        }
      }
    });
    target.imgTick = Utils.castView(Utils.findRequiredView(source, R.id.img_tick, "field 'imgTick'"), R.id.img_tick, "field 'imgTick'", ImageView.class);
    target.imgArrow = Utils.castView(Utils.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'"), R.id.img_arrow, "field 'imgArrow'", ImageView.class);

    Context context = source.getContext();
    target.clrWhite = ContextCompat.getColor(context, R.color.white);
    target.roundedTopBg = ContextCompat.getDrawable(context, R.drawable.btn_logged_menu_top_light);
    target.roundedBottomBg = ContextCompat.getDrawable(context, R.drawable.btn_logged_menu_bottom_light);
  }

  @Override
  public void unbind() {
    SelectorAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.vSeparator = null;
    target.rlItem = null;
    target.imgTick = null;
    target.imgArrow = null;

    // Detaching the listener drops its closure over the holder.
    itemClickView.setOnClickListener(null);
    itemClickView = null;
  }
}
