/*
 * Binds the avatar-editing fragment's views and wires two debounced click handlers that persist
 * the choice. Delete removes the current user's entry from the avatar map in AppPreferences,
 * reports success and navigates back. Save builds initials from the presenter's profile for the
 * chosen naming mode, then writes a UserAvatar for the user into that map. When a new user would
 * join a map of five, save first drops its first entry. Both handlers read the fragment's
 * presenter and its preferences, analytics and profile fields, so these must be set before a
 * click. unbind nulls the fragment fields and removes both listeners.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.modules.ViewIds;
import app.account.profile.AvatarPresenter;
import app.account.profile.ProfileMvpView;
import app.preferences.AppPreferences;
import app.registration.util.NullSafe;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public class EditAvatarFragment_ViewBinding implements Unbinder {
  public EditAvatarFragment target;

  /**
   * Held only so that unbind can remove the listeners from these two views.
   */
  public View viewBtnDeleteAvatar;

  public View viewImgSave;

  public EditAvatarFragment_ViewBinding(final EditAvatarFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.castView(Utils.findRequiredView(source, ViewIds.toolbar, "field 'toolbar'"), ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.llAvatars = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_avatars, "field 'llAvatars'"), ViewIds.ll_avatars, "field 'llAvatars'", LinearLayout.class);
    target.rgSelection = Utils.castView(Utils.findRequiredView(source, ViewIds.rg_selection, "field 'rgSelection'"), ViewIds.rg_selection, "field 'rgSelection'", RadioGroup.class);
    target.rbFirstName = Utils.castView(Utils.findRequiredView(source, ViewIds.rb_first_name, "field 'rbFirstName'"), ViewIds.rb_first_name, "field 'rbFirstName'", RadioButton.class);
    target.rbSecondName = Utils.castView(Utils.findRequiredView(source, ViewIds.rb_second_name, "field 'rbSecondName'"), ViewIds.rb_second_name, "field 'rbSecondName'", RadioButton.class);
    target.rbFirstAndSecond = Utils.castView(Utils.findRequiredView(source, ViewIds.rb_first_and_second, "field 'rbFirstAndSecond'"), ViewIds.rb_first_and_second, "field 'rbFirstAndSecond'", RadioButton.class);
    view = Utils.findRequiredView(source, ViewIds.btn_delete_avatar, "field 'btnDeleteAvatar' and method 'onDeleteAvatarClick'");
    target.btnDeleteAvatar = Utils.castView(view, ViewIds.btn_delete_avatar, "field 'btnDeleteAvatar'", Button.class);
    viewBtnDeleteAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        EditAvatarFragment fragment = target;
        AvatarPresenter presenter = fragment.presenter;
        // The analytics event is logged before the stored map is touched.
        presenter.analytics.logEvent("Avatar_is_deleted");
        // Remove the stored avatar of the current user
        LinkedHashMap<String, UserAvatar> avatars = ((AppPreferences) presenter.preferences).getAvatars();
        // When no map is stored there is nothing to remove, and the null value is passed to
        // setAvatars as it is.
        if (avatars != null) {
          avatars.remove(((AppPreferences) presenter.preferences).getUserId());
        }
        ((AppPreferences) presenter.preferences).setAvatars(avatars);
        // Success goes through the same path as saving: broadcast, hidden save button, toast. The
        // host activity must be a BaseNavActivity, or the cast throws ClassCastException.
        fragment.showSuccessChanged();
        ((BaseNavActivity) fragment.getActivity()).onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.img_save, "field 'imgSave' and method 'onImageSaveClick'");
    target.imgSave = Utils.castView(view, ViewIds.img_save, "field 'imgSave'", ImageView.class);
    viewImgSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        EditAvatarFragment fragment = target;
        AvatarPresenter presenter = fragment.presenter;
        String avatarKey = fragment.selectedAvatarKey;
        String avatarName = fragment.selectedAvatarName;
        // Nothing happens unless both key and name are non-blank, so tapping save with no
        // selection has no effect.
        if (NullSafe.isNotBlank(avatarKey) && NullSafe.isNotBlank(avatarName)) {
          // Initials shown on the avatar, depending on the selected naming mode
          String initials;
          // Initials come from presenter.userProfile, not from the fragment's userProfile. With
          // "ava_fs", a first name starting with M and a last name starting with K give "MK".
          // "ava_second" gives "K", and an unknown key or a blank name gives "".
          UserProfile profile = presenter.userProfile;
          switch (avatarKey) {
            case "ava_fs":
              if (profile != null && NullSafe.isNotBlank(profile.getfName()) && NullSafe.isNotBlank(profile.getlName())) {
                initials = profile.getfName().substring(0, 1) + profile.getlName().substring(0, 1);
              } else {
                initials = "";
              }
              break;
            case "ava_second":
              if (profile != null && NullSafe.isNotBlank(profile.getlName())) {
                initials = profile.getlName().substring(0, 1);
              } else {
                initials = "";
              }
              break;
            case "ava_first":
              if (profile != null && NullSafe.isNotBlank(profile.getfName())) {
                initials = profile.getfName().substring(0, 1);
              } else {
                initials = "";
              }
              break;
            default:
              initials = "";
              break;
          }

          LinkedHashMap<String, UserAvatar> avatars = ((AppPreferences) presenter.preferences).getAvatars();
          String userId = ((AppPreferences) presenter.preferences).getUserId();
          if (avatars == null) {
            avatars = new LinkedHashMap<>();
          }
          // A returning user's entry is removed and re-added so that it moves to the end of the
          // insertion order. A plain put on an existing key would keep its old position and could
          // make it the next one dropped.
          if (avatars.containsKey(userId)) {
            avatars.remove(userId);
            avatars.put(userId, new UserAvatar(avatarKey, avatarName, initials));
          } else {
            // Keep at most five stored avatars, dropping the oldest one
            if (avatars.size() == 5) {
              // The iterator's first key is the earliest inserted entry, which is the one removed.
              // Removal happens only when the size is exactly five, so after the put the map holds
              // five entries again.
              Set<String> keys = avatars.keySet();
              if (keys != null) {
                Iterator<String> iterator = keys.iterator();
                if (iterator != null && iterator.hasNext()) {
                  avatars.remove(iterator.next());
                }
              }
            }
            avatars.put(userId, new UserAvatar(avatarKey, avatarName, initials));
          }
          ((AppPreferences) presenter.preferences).setAvatars(avatars);
          presenter.analytics.logEvent("Avatar_is_set");
          ((ProfileMvpView) presenter.view).showSuccessChanged();
          presenter.onAvatarSaved();
        }
      }
    });
  }

  @Override
  public void unbind() {
    EditAvatarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llAvatars = null;
    target.rgSelection = null;
    target.rbFirstName = null;
    target.rbSecondName = null;
    target.rbFirstAndSecond = null;
    target.btnDeleteAvatar = null;
    target.imgSave = null;

    viewBtnDeleteAvatar.setOnClickListener(null);
    viewBtnDeleteAvatar = null;
    viewImgSave.setOnClickListener(null);
    viewImgSave = null;
  }
}
