/*
 * Holds and fills an empty-state view made of an icon, a title, a description and optional action
 * text. ButterKnife.bind in the constructor sets the views, the icon tint colour and the click
 * handling for the action text. The setters then change text, tint, visibility and placement. The
 * title resource saved by setContent or setContentWithAction is later used as a format string by
 * setTitleText, and retryCallback runs when the action text is tapped.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.ke.R;

import app.ui.fragments.Callback2;
import app.util.misc.AppUtils;

@SuppressLint("NonConstantResourceId")
public class NotAvailableHolder {
  public final View rootView;
  public final Context context;
  @BindView(R.id.img_icon)
  public ImageView imgIcon;
  @BindView(R.id.tv_err_title)
  public TextView tvTitle;
  @BindView(R.id.tv_err_desc)
  public TextView tvDesc;
  /**
   * Layouts without the action view leave this null, and every method that touches it checks
   * first.
   */
  @Nullable @BindView(R.id.tv_clickable)
  public TextView tvClickable;
  @BindColor(R.color.not_available_img)
  public int imgColor;
  /**
   * Set only when a non-zero title is given; setTitleText formats this resource.
   */
  public int titleRes;
  /**
   * Read at click time by the binding's listener, so it can be assigned after construction; when
   * it is null a tap does nothing.
   */
  public Callback2 retryCallback;

  public NotAvailableHolder(View view) {
    ButterKnife.bind(this, view);
    rootView = view;
    context = view.getContext();
  }

  public void setContent(int titleRes, int descRes, int iconRes) {
    // 0 means no title: the view is hidden and titleRes keeps its earlier value.
    if (titleRes != 0) {
      tvTitle.setText(titleRes);
      this.titleRes = titleRes;
    } else tvTitle.setVisibility(View.GONE);
    
    if (descRes != 0) {
      tvDesc.setText(descRes);
    } else tvDesc.setVisibility(View.GONE);
    
    imgIcon.setImageResource(iconRes);
    // SRC_IN paints every opaque pixel of the icon in imgColor while keeping its transparency.
    imgIcon.setColorFilter(imgColor, PorterDuff.Mode.SRC_IN);
  }

  /**
   * Includes an action or a call to action {@link TextView}
   * for the user to interact with the view.
   */
  public void setContentWithAction(int titleRes, int descRes,
                                   int iconRes, int actionRes) {
    if (titleRes != 0) {
      tvTitle.setText(titleRes);
      this.titleRes = titleRes;
    } else tvTitle.setVisibility(View.GONE);
    if (descRes != 0) {
      tvDesc.setText(descRes);
    } else tvDesc.setVisibility(View.GONE);
    imgIcon.setImageResource(iconRes);
    imgIcon.setColorFilter(imgColor, PorterDuff.Mode.SRC_IN);

    if (tvClickable != null) tvClickable.setText(actionRes);
  }

  public void setIcon(int iconRes) {
    imgIcon.setImageResource(iconRes);
    imgIcon.setColorFilter(imgColor, PorterDuff.Mode.SRC_IN);
  }

  public void setTitleText(String s) {
    // Passes s as the single format argument of the saved title resource; for example, a title
    // with one placeholder and s "Football" shows that word in the placeholder.
    AppUtils.setFormattedText(context, titleRes, new Object[]{s}, tvTitle);
  }

  public void setClickableText(int actionRes) {
    if (tvClickable != null) tvClickable.setText(actionRes);
  }

  public void setClickableVisible(boolean visible) {
    if (tvClickable != null) tvClickable.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
  
  public void setTopMargin(int topMargin) {
    // Replaces the root's layout params with FrameLayout params, so the root is expected to sit in
    // a FrameLayout.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    layoutParams.setMargins(0, topMargin, 0, 0);
    // A zero margin centres the view both ways; a margin of 48 keeps it centred horizontally and
    // pushes its top down 48 pixels.
    if (topMargin == 0) {
      layoutParams.gravity = Gravity.CENTER;
    } else layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

    rootView.setLayoutParams(layoutParams);
  }

  /** The lists' name for setTopMargin. */
  public void setTopOffset(int topOffset) {
    setTopMargin(topOffset);
  }

  /** While an odds filter is active the action that resets it shows. */
  public void setFilterActive(boolean active) {
    setClickableVisible(active);
  }

  public void setVisible(boolean visible) {
    rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
