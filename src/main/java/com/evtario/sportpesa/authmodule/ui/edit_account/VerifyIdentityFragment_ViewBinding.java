/*
 * Wires the identity-verification fragment's views and click handlers to the fragment, and later
 * undoes that wiring. The constructor looks up each required view in the source hierarchy and
 * casts it into the matching fragment field. For each clickable view, it keeps the view in one of
 * the numbered fields and attaches a debouncing listener. Those listeners call back into the
 * fragment, start a file-picker or camera-permission flow, or, for the save icon, send the upload
 * request through the presenter's repository. unbind may run only once after the constructor; it
 * nulls the fragment fields and detaches each listener the constructor attached.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import android.Manifest;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.data.models.UploadFilesRequest;

import app.account.profile.HideLoadingRetryAction;
import app.account.profile.ProfilePresenter;
import app.account.profile.ResponseBodySubscriber;
import app.account.profile.ShowLoadingRetryAction;
import app.modules.ViewIds;
import app.preferences.AppPreferences;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerifyIdentityFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public VerifyIdentityFragment target;

  /**
   * Clickable views are held only so unbind can detach their listeners; view2 is the save icon,
   * and view3 to view14 follow the order they are bound in the constructor.
   */
  public View view2;

  public View view3;

  public View view4;

  public View view5;

  public View view6;

  public View view7;

  public View view8;

  public View view9;

  public View view10;

  public View view11;

  public View view12;

  public View view13;

  public View view14;

  /**
   * Binding follows the layout's order; findRequiredView fails with the quoted description when an
   * id is absent from source, so every id listed here must exist in the inflated layout.
   */
  public VerifyIdentityFragment_ViewBinding(final VerifyIdentityFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.castView(Utils.findRequiredView(source, ViewIds.toolbar, "field 'toolbar'"), ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    // The save icon is both stored on the fragment and made clickable, so its description names
    // both the field and the method in case the id is missing.
    view = Utils.findRequiredView(source, ViewIds.img_save, "field 'imgSave' and method 'uploadFiles'");
    target.imgSave = Utils.castView(view, ViewIds.img_save, "field 'imgSave'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // On each debounced tap, copies the stored user id and token from the presenter's
        // preferences onto the fragment's pending request. uploadFilesRequest must already be
        // non-null, and preferences must be an AppPreferences or the cast fails.
        ProfilePresenter presenter = target.presenter;
        UploadFilesRequest request = target.uploadFilesRequest;
        request.setUserId(((AppPreferences) presenter.preferences).getUserId());
        request.setToken(((AppPreferences) presenter.preferences).getToken());
        // The upload runs on the io scheduler and delivers on the main thread. Loading is shown on
        // subscribe and hidden on terminate, which covers both success and error, and the response
        // goes to ResponseBodySubscriber.
        Subscription subscription = presenter.repository.authUserApi.uploadFiles(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new ShowLoadingRetryAction(presenter))
            .doOnTerminate(new HideLoadingRetryAction(presenter))
            .subscribe(new ResponseBodySubscriber(presenter));
        // Adding the subscription to the presenter's composite lets the presenter unsubscribe this
        // upload together with its other work.
        presenter.compositeSubscription.add(subscription);
      }
    });
    target.llUploadMethod = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_upload_method, "field 'llUploadMethod'"), ViewIds.ll_upload_method, "field 'llUploadMethod'", LinearLayout.class);
    target.llNoteModifyAccount = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_note_modify_account, "field 'llNoteModifyAccount'"), ViewIds.ll_note_modify_account, "field 'llNoteModifyAccount'", LinearLayout.class);
    // The three add panels share onUploadFileClick, which receives the tapped view; that is how
    // one handler serves all three.
    view = Utils.findRequiredView(source, ViewIds.ll_add_first_img, "field 'llAddFirstImg' and method 'onUploadFileClick'");
    target.llAddFirstImg = Utils.castView(view, ViewIds.ll_add_first_img, "field 'llAddFirstImg'", LinearLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadFileClick(p0);
      }
    });
    target.tvAddFirstImg = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_add_first_img, "field 'tvAddFirstImg'"), ViewIds.tv_add_first_img, "field 'tvAddFirstImg'", TextView.class);
    // Likewise, close1, close2 and close3 all route to onCloseClick with the tapped view.
    view = Utils.findRequiredView(source, ViewIds.img_close_1, "field 'close1' and method 'onCloseClick'");
    target.close1 = Utils.castView(view, ViewIds.img_close_1, "field 'close1'", ImageView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
    target.img1 = Utils.castView(Utils.findRequiredView(source, ViewIds.img_1, "field 'img1'"), ViewIds.img_1, "field 'img1'", ImageView.class);
    view = Utils.findRequiredView(source, ViewIds.ll_add_second_img, "field 'llAddSecondImg' and method 'onUploadFileClick'");
    target.llAddSecondImg = Utils.castView(view, ViewIds.ll_add_second_img, "field 'llAddSecondImg'", LinearLayout.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadFileClick(p0);
      }
    });
    target.tvAddSecondImg = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_add_second_img, "field 'tvAddSecondImg'"), ViewIds.tv_add_second_img, "field 'tvAddSecondImg'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.img_close_2, "field 'close2' and method 'onCloseClick'");
    target.close2 = Utils.castView(view, ViewIds.img_close_2, "field 'close2'", ImageView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
    target.img2 = Utils.castView(Utils.findRequiredView(source, ViewIds.img_2, "field 'img2'"), ViewIds.img_2, "field 'img2'", ImageView.class);
    view = Utils.findRequiredView(source, ViewIds.ll_add_address_img, "field 'llAddAddressImg' and method 'onUploadFileClick'");
    target.llAddAddressImg = Utils.castView(view, ViewIds.ll_add_address_img, "field 'llAddAddressImg'", LinearLayout.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadFileClick(p0);
      }
    });
    target.tvAddAddressImg = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_add_address_img, "field 'tvAddAddressImg'"), ViewIds.tv_add_address_img, "field 'tvAddAddressImg'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.img_close_3, "field 'close3' and method 'onCloseClick'");
    target.close3 = Utils.castView(view, ViewIds.img_close_3, "field 'close3'", ImageView.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
    target.img3 = Utils.castView(Utils.findRequiredView(source, ViewIds.img_3, "field 'img3'"), ViewIds.img_3, "field 'img3'", ImageView.class);
    // Error labels, one per image slot, are bound without listeners.
    target.tvErrImg1 = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_err_img1, "field 'tvErrImg1'"), ViewIds.tv_err_img1, "field 'tvErrImg1'", TextView.class);
    target.tvErrImg2 = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_err_img2, "field 'tvErrImg2'"), ViewIds.tv_err_img2, "field 'tvErrImg2'", TextView.class);
    target.tvErrImg3 = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_err_img3, "field 'tvErrImg3'"), ViewIds.tv_err_img3, "field 'tvErrImg3'", TextView.class);
    // Tapping the shadow overlay hides the overlay and the upload-method panel together, so the
    // two always close as one.
    view = Utils.findRequiredView(source, ViewIds.ll_shadow, "field 'llShadow' and method 'onShadowClick'");
    target.llShadow = Utils.castView(view, ViewIds.ll_shadow, "field 'llShadow'", LinearLayout.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llShadow.setVisibility(View.GONE);
        target.llUploadMethod.setVisibility(View.GONE);
      }
    });
    // This only asks for the camera permission; the user's answer arrives in the fragment's
    // permission-result callback under code 555.
    view = Utils.findRequiredView(source, ViewIds.ll_take_photo, "method 'onCameraClick'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // 555 is the camera permission request code
        target.requestPermissions(new String[]{Manifest.permission.CAMERA}, 555);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.ll_upload_file, "method 'onUploadFile'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeTypes = {"application/pdf", "image/*"};
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        // 251 is the file picker request code
        target.startActivityForResult(intent, 251);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.ll_upload_image, "method 'onUploadImage'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Picks an image only, reusing request code 251, so its result reaches the fragment under
        // the same code as the file picker.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        target.startActivityForResult(intent, 251);
      }
    });
    // Both info icons call onInfoClick with the tapped view, so one handler serves the ID and
    // address documents.
    view = Utils.findRequiredView(source, ViewIds.img_doc_id_info, "method 'onInfoClick'");
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.img_doc_address_info, "method 'onInfoClick'");
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's bound fields first, then detaches and drops each stored clickable view.
   */
  @Override
  public void unbind() {
    VerifyIdentityFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgSave = null;
    target.llUploadMethod = null;
    target.llNoteModifyAccount = null;
    target.llAddFirstImg = null;
    target.tvAddFirstImg = null;
    target.close1 = null;
    target.img1 = null;
    target.llAddSecondImg = null;
    target.tvAddSecondImg = null;
    target.close2 = null;
    target.img2 = null;
    target.llAddAddressImg = null;
    target.tvAddAddressImg = null;
    target.close3 = null;
    target.img3 = null;
    target.tvErrImg1 = null;
    target.tvErrImg2 = null;
    target.tvErrImg3 = null;
    target.llShadow = null;

    // Detaching the listeners drops their references to the fragment, which each anonymous
    // listener captures through the final target parameter.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
  }
}
