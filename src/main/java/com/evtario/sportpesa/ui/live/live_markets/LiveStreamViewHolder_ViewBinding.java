/*
 * Fills LiveStreamViewHolder's view fields from a source view and wires three of them to its click
 * handler. Each id is looked up as required and cast to its field type. The pin icon, stream image
 * and action button also get a debouncing listener that forwards to onImgStreamClick, and those
 * three views are kept in fields. unbind clears the holder's fields, then detaches the three
 * listeners through the kept views, and may run only once.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ke.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveStreamViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  public LiveStreamViewHolder target;

  /**
   * Kept only so unbind can remove this view's click listener; bgView and actionView serve the
   * same purpose.
   */
  public View pinView;

  public View bgView;

  public View actionView;

  public LiveStreamViewHolder_ViewBinding(final LiveStreamViewHolder target, View source) {
    this.target = target;

    target.tlTop = Utils.castView(Utils.findRequiredView(source, R.id.tl_top, "field 'tlTop'"), R.id.tl_top, "field 'tlTop'", TabLayout.class);
    target.wvLiveStream = Utils.castView(Utils.findRequiredView(source, R.id.wv_live_stream, "field 'wvLiveStream'"), R.id.wv_live_stream, "field 'wvLiveStream'", WebView.class);
    target.clPinUnpinPause = Utils.castView(Utils.findRequiredView(source, R.id.cl_pin_unpin_pause, "field 'clPinUnpinPause'"), R.id.cl_pin_unpin_pause, "field 'clPinUnpinPause'", ConstraintLayout.class);
    // One local is reused for each clickable view so that the same view can be stored in a field
    // and also given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_pin_unpin, "field 'imgPinUnpin' and method 'onImgStreamClick'");
    target.imgPinUnpin = Utils.castView(view, R.id.img_pin_unpin, "field 'imgPinUnpin'", ImageView.class);
    pinView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // re-enable has run. That gate is shared by all such listeners, so two quick taps on different
    // views produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgStreamClick(p0);
      }
    });
    target.tvPinUnpin = Utils.castView(Utils.findRequiredView(source, R.id.tv_pin_unpin, "field 'tvPinUnpin'"), R.id.tv_pin_unpin, "field 'tvPinUnpin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_live_stream_bg, "field 'imgLiveStreamBg' and method 'onImgStreamClick'");
    target.imgLiveStreamBg = Utils.castView(view, R.id.img_live_stream_bg, "field 'imgLiveStreamBg'", ImageView.class);
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgStreamClick(p0);
      }
    });
    target.llLiveStreamInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_live_stream_info, "field 'llLiveStreamInfo'"), R.id.ll_live_stream_info, "field 'llLiveStreamInfo'", LinearLayout.class);
    target.tvInfoTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_info_title, "field 'tvInfoTitle'"), R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.tvInfoDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_info_desc, "field 'tvInfoDesc'"), R.id.tv_info_desc, "field 'tvInfoDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onImgStreamClick'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgStreamClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveStreamViewHolder target = this.target;
    // Checked before nulling target, so a repeated unbind fails instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTop = null;
    target.wvLiveStream = null;
    target.clPinUnpinPause = null;
    target.imgPinUnpin = null;
    target.tvPinUnpin = null;
    target.imgLiveStreamBg = null;
    target.llLiveStreamInfo = null;
    target.tvInfoTitle = null;
    target.tvInfoDesc = null;
    target.btnAction = null;

    // Removing the listeners drops the views' references to the holder, which the anonymous
    // listener classes capture as target.
    pinView.setOnClickListener(null);
    pinView = null;
    bgView.setOnClickListener(null);
    bgView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
