/*
 * Connects the main screen's views to MainActivity after the base class has done its own binding.
 * The constructor looks up each view by id, casts it to its widget type and stores it in the
 * activity. For the clickable views it also keeps the raw view in a field here and attaches a
 * debouncing listener that forwards to onViewClicks, or to onBackClicked for the back arrow.
 * unbind reverses this in three steps: activity fields, then listeners, then the base class.
 */
package com.evtario.sportpesa.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity_ViewBinding;

/**
 * Binds MainActivity's header, jalvedor and chat views and their click handlers, on top of the
 * bindings made by the base class.
 */
public class MainActivity_ViewBinding extends BaseNavActivity_ViewBinding {
  /**
   * This class's own reference to the activity; unbind nulls it first, so a second call fails the
   * null check and throws.
   */
  public MainActivity target;

  /**
   * Each view field here holds the same view that received a click listener, so unbind can still
   * detach it after the matching activity field is nulled.
   */
  public View viewImgProfilePicture;

  public View viewImgProfileArrow;

  public View viewBtnBalance;

  public View viewBtnChips;

  public View viewBtnLoginJalvedor;

  public View viewBtnRegisterJalvedor;

  /**
   * Holds the back arrow, whose listener calls onBackClicked rather than onViewClicks.
   */
  public View viewImgBackArrow;

  public View viewLlJalvedor;

  public View viewImgSearch;

  public View viewLlShadow;

  public View viewImgFreeJP;

  public View viewFabLiveChat;

  public View viewTvLpMsg;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The base bindings are made first, and this constructor only adds to them.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception carrying the description string when the id is absent
    // from source, and castView throws when the view is not the expected type. A layout missing
    // any of these views therefore fails here rather than later with a null field.
    target.flContainer = Utils.castView(Utils.findRequiredView(source, R.id.fl_container, "field 'flContainer'"), R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // The same found view is cast into the activity field and also kept in viewImgProfilePicture
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.img_profile_picture, "field 'imgProfilePicture' and method 'onViewClicks'");
    target.imgProfilePicture = Utils.castView(view, R.id.img_profile_picture, "field 'imgProfilePicture'", ImageView.class);
    viewImgProfilePicture = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onViewClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets onViewClicks tell the tapped view apart, since twelve of the thirteen
        // listeners here call this same method.
        target.onViewClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_profile_arrow, "field 'imgProfileArrow' and method 'onViewClicks'");
    target.imgProfileArrow = Utils.castView(view, R.id.img_profile_arrow, "field 'imgProfileArrow'", ImageView.class);
    viewImgProfileArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    // The balance button is the layout itself; its text view is bound separately, with no
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_btn_balance, "field 'btnBalance' and method 'onViewClicks'");
    target.btnBalance = Utils.castView(view, R.id.ll_btn_balance, "field 'btnBalance'", LinearLayout.class);
    viewBtnBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    target.tvBtnBalance = Utils.castView(Utils.findRequiredView(source, R.id.tv_btn_balance, "field 'tvBtnBalance'"), R.id.tv_btn_balance, "field 'tvBtnBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_chips, "field 'btnChips' and method 'onViewClicks'");
    target.btnChips = Utils.castView(view, R.id.ll_btn_chips, "field 'btnChips'", LinearLayout.class);
    viewBtnChips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    // The chip icon and text get no listener of their own.
    target.imgBtnChips = Utils.castView(Utils.findRequiredView(source, R.id.img_btn_chips, "field 'imgBtnChips'"), R.id.img_btn_chips, "field 'imgBtnChips'", ImageView.class);
    target.tvBtnChips = Utils.castView(Utils.findRequiredView(source, R.id.tv_btn_chips, "field 'tvBtnChips'"), R.id.tv_btn_chips, "field 'tvBtnChips'", TextView.class);
    // These jalvedor texts are bound for display only.
    target.tvJalvedorType = Utils.castView(Utils.findRequiredView(source, R.id.tv_jalvedor_type, "field 'tvJalvedorType'"), R.id.tv_jalvedor_type, "field 'tvJalvedorType'", TextView.class);
    target.tvJalvedorOdds = Utils.castView(Utils.findRequiredView(source, R.id.tv_jalvedor_odds, "field 'tvJalvedorOdds'"), R.id.tv_jalvedor_odds, "field 'tvJalvedorOdds'", TextView.class);
    target.tvHaveCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_have_a_code, "field 'tvHaveCode'"), R.id.tv_have_a_code, "field 'tvHaveCode'", TextView.class);
    // The login and register buttons both report through onViewClicks, each passing its own view
    // as the argument.
    view = Utils.findRequiredView(source, R.id.btn_login_jalvedor, "field 'btnLoginJalvedor' and method 'onViewClicks'");
    target.btnLoginJalvedor = Utils.castView(view, R.id.btn_login_jalvedor, "field 'btnLoginJalvedor'", Button.class);
    viewBtnLoginJalvedor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_jalvedor, "field 'btnRegisterJalvedor' and method 'onViewClicks'");
    target.btnRegisterJalvedor = Utils.castView(view, R.id.btn_register_jalvedor, "field 'btnRegisterJalvedor'", Button.class);
    viewBtnRegisterJalvedor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    target.tvJalvedorCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_jalvedor_count, "field 'tvJalvedorCount'"), R.id.tv_jalvedor_count, "field 'tvJalvedorCount'", TextView.class);
    target.tvJalvedorTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_jalvedor_title, "field 'tvJalvedorTitle'"), R.id.tv_jalvedor_title, "field 'tvJalvedorTitle'", TextView.class);
    // The back arrow's listener calls onBackClicked with no view argument.
    view = Utils.findRequiredView(source, R.id.img_back_arrow, "field 'imgBackArrow'");
    target.imgBackArrow = Utils.castView(view, R.id.img_back_arrow, "field 'imgBackArrow'", ImageView.class);
    viewImgBackArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    // The logo and tab layout get fields only, with no listeners.
    target.imgSportpesaLogo = Utils.castView(Utils.findRequiredView(source, R.id.img_sportpesa_logo, "field 'imgSportpesaLogo'"), R.id.img_sportpesa_logo, "field 'imgSportpesaLogo'", ImageView.class);
    target.tabsLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabsLayout'"), R.id.tab_layout, "field 'tabsLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_jalvedor, "field 'llJalvedor' and method 'onViewClicks'");
    target.llJalvedor = Utils.castView(view, R.id.ll_jalvedor, "field 'llJalvedor'", LinearLayout.class);
    viewLlJalvedor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicks'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    viewImgSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    // The shadow layout is clickable too and reports through onViewClicks like the others.
    view = Utils.findRequiredView(source, R.id.ll_shadow, "field 'llShadow' and method 'onViewClicks'");
    target.llShadow = Utils.castView(view, R.id.ll_shadow, "field 'llShadow'", LinearLayout.class);
    viewLlShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    target.imgEmojiFlag = Utils.castView(Utils.findRequiredView(source, R.id.img_emoji_flag, "field 'imgEmojiFlag'"), R.id.img_emoji_flag, "field 'imgEmojiFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_free_jp, "field 'imgFreeJP' and method 'onViewClicks'");
    target.imgFreeJP = Utils.castView(view, R.id.img_free_jp, "field 'imgFreeJP'", ImageView.class);
    viewImgFreeJP = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.appbar_layout, "field 'appBarLayout'"), R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // The live chat button is a FloatingActionButton, and castView checks that type.
    view = Utils.findRequiredView(source, R.id.fab_live_chat, "field 'fabLiveChat' and method 'onViewClicks'");
    target.fabLiveChat = Utils.castView(view, R.id.fab_live_chat, "field 'fabLiveChat'", FloatingActionButton.class);
    viewFabLiveChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    // The message text view also forwards taps to onViewClicks.
    view = Utils.findRequiredView(source, R.id.tv_lp_msg, "field 'tvLpMsg' and method 'onViewClicks'");
    target.tvLpMsg = Utils.castView(view, R.id.tv_lp_msg, "field 'tvLpMsg'", TextView.class);
    viewTvLpMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicks(v);
      }
    });
    // The source's context is used so the dimension is resolved for the device's display density.
    Context context = source.getContext();
    // getDimensionPixelSize converts the dimension to whole pixels. For example, if it is declared
    // as 7dp, a display with density 2.0 gives 14, and density 1.5 gives 10.5, which rounds to 11.
    target.dp7 = context.getResources().getDimensionPixelSize(R.dimen.dp_7);
  }

  /**
   * Must be called at most once per binding; afterwards the activity holds no references to these
   * views, and no listeners remain on them.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field set in the constructor is nulled, flContainer included, so the activity
    // keeps no views after unbinding.
    target.flContainer = null;
    target.imgProfilePicture = null;
    target.imgProfileArrow = null;
    target.btnBalance = null;
    target.tvBtnBalance = null;
    target.btnChips = null;
    target.imgBtnChips = null;
    target.tvBtnChips = null;
    target.tvJalvedorType = null;
    target.tvJalvedorOdds = null;
    target.tvHaveCode = null;
    target.btnLoginJalvedor = null;
    target.btnRegisterJalvedor = null;
    target.tvJalvedorCount = null;
    target.tvJalvedorTitle = null;
    target.imgBackArrow = null;
    target.imgSportpesaLogo = null;
    target.tabsLayout = null;
    target.llJalvedor = null;
    target.imgSearch = null;
    target.llShadow = null;
    target.imgEmojiFlag = null;
    target.imgFreeJP = null;
    target.appBarLayout = null;
    target.fabLiveChat = null;
    target.tvLpMsg = null;

    // Listeners are detached through the kept views because the activity's fields were just
    // nulled; this drops each listener's reference to the activity.
    viewImgProfilePicture.setOnClickListener(null);
    viewImgProfilePicture = null;
    viewImgProfileArrow.setOnClickListener(null);
    viewImgProfileArrow = null;
    viewBtnBalance.setOnClickListener(null);
    viewBtnBalance = null;
    viewBtnChips.setOnClickListener(null);
    viewBtnChips = null;
    viewBtnLoginJalvedor.setOnClickListener(null);
    viewBtnLoginJalvedor = null;
    viewBtnRegisterJalvedor.setOnClickListener(null);
    viewBtnRegisterJalvedor = null;
    viewImgBackArrow.setOnClickListener(null);
    viewImgBackArrow = null;
    viewLlJalvedor.setOnClickListener(null);
    viewLlJalvedor = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
    viewLlShadow.setOnClickListener(null);
    viewLlShadow = null;
    viewImgFreeJP.setOnClickListener(null);
    viewImgFreeJP = null;
    viewFabLiveChat.setOnClickListener(null);
    viewFabLiveChat = null;
    viewTvLpMsg.setOnClickListener(null);
    viewTvLpMsg = null;

    // The base class clears its own bindings last, after this class's fields and listeners.
    super.unbind();
  }
}
