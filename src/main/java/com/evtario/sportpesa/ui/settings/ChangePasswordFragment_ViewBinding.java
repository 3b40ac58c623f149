/*
 * Connects ChangePasswordFragment to its layout. The constructor finds the toolbar, the phone
 * label and the three password fields and stores them in the fragment. It then attaches click
 * listeners that call onViewClicked for the save icon and showHidePassword for the three eye
 * icons. The clicked views are kept in fields so unbind can detach their listeners. unbind clears
 * every fragment field and listener, then lets the base binding release its part, and it can
 * succeed only once.
 */
package com.evtario.sportpesa.ui.settings;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class ChangePasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChangePasswordFragment target;

  private View viewImgSave;
  private View viewImgShowPwd;
  private View viewImgShowNewPwd;
  private View viewImgShowRepeatNewPwd;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", SettingsEditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", SettingsEditText.class);
    target.etRepeatNewPassword = Utils.findRequiredViewAsType(source, R.id.et_repeat_new_password, "field 'etRepeatNewPassword'", SettingsEditText.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, so a renamed view id fails at
    // bind time instead of leaving a button without a listener.
    view = Utils.findRequiredView(source, R.id.img_save, "method 'onViewClicked'");
    viewImgSave = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on save
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_show_pwd, "method 'showHidePassword'");
    viewImgShowPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam passes the clicked view on as the ImageView that showHidePassword expects, and
        // throws if the view with this id is another type. The handler then tells the icons apart
        // by id.
        target.showHidePassword(Utils.castParam(p0, "doClick", 0, "showHidePassword", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_show_new_pwd, "method 'showHidePassword'");
    viewImgShowNewPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHidePassword(Utils.castParam(p0, "doClick", 0, "showHidePassword", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_show_repeat_new_pwd, "method 'showHidePassword'");
    viewImgShowRepeatNewPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHidePassword(Utils.castParam(p0, "doClick", 0, "showHidePassword", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // The first unbind cleared target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvPhone = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etRepeatNewPassword = null;

    // Listeners are detached before the references are dropped, so the views stop calling into a
    // fragment whose fields are now null.
    viewImgSave.setOnClickListener(null);
    viewImgSave = null;
    viewImgShowPwd.setOnClickListener(null);
    viewImgShowPwd = null;
    viewImgShowNewPwd.setOnClickListener(null);
    viewImgShowNewPwd = null;
    viewImgShowRepeatNewPwd.setOnClickListener(null);
    viewImgShowRepeatNewPwd = null;

    super.unbind();
  }
}
