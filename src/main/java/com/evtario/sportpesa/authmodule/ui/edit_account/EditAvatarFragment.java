/*
 * Lets the user pick an avatar from rows of three images and choose a naming mode: first name,
 * last name or both. setProfile, part of the ProfileMvpView contract, rebuilds the avatar rows
 * from typed-array resources and shows only the naming radios that the profile's names allow. It
 * also marks the current avatar and records the choice in selectedAvatarKey and
 * selectedAvatarName. The image, radio and back listeners receive the fragment itself and act on
 * that shared state, and the save and delete handlers in the binding read it. setProfile depends
 * on inflater, which is set in onViewCreated.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import com.evtario.sportpesa.ke.R;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;

import app.util.view.ViewUtils;

import app.modules.LayoutRes;
import app.modules.StringIds;
import app.modules.ViewIds;
import app.account.profile.AvatarPresenter;
import app.account.profile.ProfileMvpView;
import app.authmodule.editaccount.listeners.AvatarImageClickListener;
import app.authmodule.editaccount.listeners.AvatarRadioListener;
import app.authmodule.editaccount.listeners.EditAvatarBackListener;
import app.events.AppEvents;
import app.ui.fragments.BaseFragment;
import app.registration.util.NullSafe;

import java.util.ArrayList;
import java.util.List;

public class EditAvatarFragment extends BaseFragment implements ProfileMvpView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.ll_avatars)
    public LinearLayout llAvatars;
    @BindView(R.id.rg_selection)
    public RadioGroup rgSelection;
    @BindView(R.id.rb_first_name)
    public RadioButton rbFirstName;
    @BindView(R.id.rb_second_name)
    public RadioButton rbSecondName;
    @BindView(R.id.rb_first_and_second)
    public RadioButton rbFirstAndSecond;

    @BindView(R.id.btn_delete_avatar)
    public Button btnDeleteAvatar;
    @BindView(R.id.img_save)
    public ImageView imgSave;

    /**
     * Created in onViewCreated from the fragment's context; setProfile inflates rows with it, so
     * it must run after onViewCreated.
     */
    public LayoutInflater inflater;

    /**
     * Naming-mode key, such as "ava_first", "ava_second" or "ava_fs", and the avatar's image key
     * and caption joined by ⌤.
     */
    public String selectedAvatarKey;
    public String selectedAvatarName;

    /**
     * Not assigned anywhere in this class; it must be set before setFirstNameAsDefault or the
     * binding's save and delete handlers run.
     */
    public AvatarPresenter presenter;
    /**
     * The last profile and URL passed to setProfile, kept so that setFirstNameAsDefault can
     * rebuild the page with the same data.
     */
    public UserProfile userProfile;
    public String avatarBase;

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_edit_avatar;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        inflater = LayoutInflater.from(getContext());

        // The back and radio listeners receive this fragment so they can read and change its
        // selection fields.
        toolbar.setNavigationOnClickListener(new EditAvatarBackListener(this));

        rgSelection.setOnCheckedChangeListener(new AvatarRadioListener(this));
    }

    /**
     * Returns a new array of five false flags on each call, so a caller changing it does not
     * affect later calls.
     */
    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void setProfile(UserProfile profile, String url, String selectedAvatarKey, String selectedAvatarName) {
        userProfile = profile;
        avatarBase = url;

        // Blank names count as absent. With a first name but a blank last name, only the
        // first-name radio stays visible and the combined radio is hidden too.
        boolean hasFirst = NullSafe.isNotBlank(profile.getfName());
        boolean hasLast = NullSafe.isNotBlank(profile.getlName());

        rbFirstName.setVisibility(hasFirst ? View.VISIBLE : View.GONE);
        rbSecondName.setVisibility(hasLast ? View.VISIBLE : View.GONE);
        rbFirstAndSecond.setVisibility(hasFirst && hasLast ? View.VISIBLE : View.GONE);

        // Entry i of rows supplies three avatar keys, and entry i of texts supplies the captions
        // at the same positions 0 to 2. texts must therefore be at least as long as rows, and each
        // entry must hold three values.
        List<TypedArray> rows = ViewUtils.getTypedArrays(getContext(), "row");
        List<TypedArray> texts = ViewUtils.getTypedArrays(getContext(), "txt");

        // Selection markers of all avatars on the page
        List<ImageView> imgSelectedAvatars = new ArrayList<>();
        // Clear avatars at start
        llAvatars.removeAllViews();

        // Each pass inflates one three-avatar row without attaching it to a parent, then appends
        // it to llAvatars at the end.
        for (int i = 0; i < rows.size(); i++) {
            TypedArray rowAvatars = rows.get(i);
            TypedArray rowNames = texts.get(i);

            View mainView = inflater.inflate(LayoutRes.inc_avatars, null, false);

            ImageView imgFirst = mainView.findViewById(ViewIds.img_1);
            ImageView imgSelected1 = mainView.findViewById(ViewIds.img_selected_1);
            // Every row adds its markers to the one list. The same list object is handed to every
            // row's listener and keeps growing, so by the time the user taps an image it holds the
            // markers of all rows.
            imgSelectedAvatars.add(imgSelected1);
            String key1 = rowAvatars.getString(0);
            String text1 = rowNames.getString(0);
            ViewUtils.showAvatar(profile, selectedAvatarKey, imgFirst, key1, text1);

            ImageView imgSecond = mainView.findViewById(ViewIds.img_2);
            ImageView imgSelected2 = mainView.findViewById(ViewIds.img_selected_2);
            imgSelectedAvatars.add(imgSelected2);
            String key2 = rowAvatars.getString(1);
            String text2 = rowNames.getString(1);
            ViewUtils.showAvatar(profile, selectedAvatarKey, imgSecond, key2, text2);

            ImageView imgThird = mainView.findViewById(ViewIds.img_3);
            ImageView imgSelected3 = mainView.findViewById(ViewIds.img_selected_3);
            imgSelectedAvatars.add(imgSelected3);
            String key3 = rowAvatars.getString(2);
            String text3 = rowNames.getString(2);
            ViewUtils.showAvatar(profile, selectedAvatarKey, imgThird, key3, text3);


            // The stored name is split on ⌤ into image key and caption. The image key decides
            // which marker in this row is shown, and showOnlySelected hides every marker collected
            // so far, including those of earlier rows.
            if (NullSafe.isNotBlank(selectedAvatarKey) && NullSafe.isNotBlank(selectedAvatarName)) {
                String[] selectedAvatarData = selectedAvatarName.split("⌤");
                String selectedAvatarKeyName = selectedAvatarData[0];
                String selectedAvatarText = selectedAvatarData[1];

                // Show only the marker of the selected avatar
                if (selectedAvatarKeyName.equals(key1)) {
                    showOnlySelected(imgSelected1, imgSelectedAvatars);
                } else if (selectedAvatarKeyName.equals(key2)) {
                    showOnlySelected(imgSelected2, imgSelectedAvatars);
                } else if (selectedAvatarKeyName.equals(key3)) {
                    showOnlySelected(imgSelected3, imgSelectedAvatars);
                }
                // Check proper radio
                switch (selectedAvatarKey) {
                    case "ava_first":
                        rbFirstName.setChecked(true);
                        break;
                    case "ava_second":
                        rbSecondName.setChecked(true);
                        break;
                    case "ava_fs":
                        rbFirstAndSecond.setChecked(true);
                }

                // Stored only when both key and name are non-blank; a call without a selection
                // keeps the previous values.
                this.selectedAvatarKey = selectedAvatarKey;
                this.selectedAvatarName = selectedAvatarKeyName + "⌤" + selectedAvatarText;
            }

            // One listener per row serves its three images; it receives each key, caption and
            // marker, the shared marker list and the key passed into setProfile.
            AvatarImageClickListener avListener = new AvatarImageClickListener(
                    this,
                    key1, text1, imgSelected1,
                    imgSelectedAvatars,
                    key2, text2, imgSelected2,
                    key3, text3, imgSelected3,
                    selectedAvatarKey);
            imgFirst.setOnClickListener(avListener);
            imgSecond.setOnClickListener(avListener);
            imgThird.setOnClickListener(avListener);

            llAvatars.addView(mainView);
        }
    }

    @Override
    public void showSuccessChanged() {
        // Announces the change as an AVATAR_HAS_CHANGED broadcast, then hides save because nothing
        // is pending.
        getActivity().sendBroadcast(new Intent().setAction(AppEvents.AVATAR_HAS_CHANGED));
        showSaveButton(false);
        ViewUtils.showToast(getContext(), getString(StringIds.msg_profile_saved));
    }

    @Override
    public void setFirstNameAsDefault() {
        rbFirstName.setChecked(true);
        setProfile(userProfile, avatarBase, "ava_first", selectedAvatarName);
        presenter.checkProfileChanged("ava_first", selectedAvatarName);
        selectedAvatarKey = "ava_first";
    }

    @Override
    public void showSaveButton(boolean show) {
        imgSave.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDeleteButtonVisibility(boolean visible) {
        btnDeleteAvatar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides every marker in the list, then shows the given one; the order matters when selected is
     * itself in the list.
     */
    public void showOnlySelected(ImageView selected, List<ImageView> selectables) {
        for(ImageView selectable: selectables)
            selectable.setVisibility(View.GONE);
        selected.setVisibility(View.VISIBLE);
    }
}
