/*
 * Reacts to the user picking one of three avatar styles in a radio group. The chosen key
 * ("ava_first", "ava_second" or "ava_fs") is applied to the fragment's profile preview and sent
 * with the current avatar name to the presenter's change check. It is then stored as the
 * fragment's selected key.
 */
package app.authmodule.editaccount.listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAvatarFragment;

import app.modules.ViewIds;

public final class AvatarRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final EditAvatarFragment fragment;

    public AvatarRadioListener(EditAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton rb = group.findViewById(checkedId);
        // Both conditions must hold; isPressed skips check changes made while the button is not
        // being pressed, such as a setChecked call from code.
        if (rb.isChecked() && rb.isPressed()) {
            if (checkedId == ViewIds.rb_first_name) {
                fragment.setProfile(fragment.userProfile, fragment.avatarBase, "ava_first", fragment.selectedAvatarName);
                fragment.presenter.checkProfileChanged("ava_first", fragment.selectedAvatarName);
                // The key is stored only after setProfile and checkProfileChanged, which receive
                // it as an argument rather than through this field.
                fragment.selectedAvatarKey = "ava_first";
            } else if (checkedId == ViewIds.rb_second_name) {
                fragment.setProfile(fragment.userProfile, fragment.avatarBase, "ava_second", fragment.selectedAvatarName);
                fragment.presenter.checkProfileChanged("ava_second", fragment.selectedAvatarName);
                fragment.selectedAvatarKey = "ava_second";
            } else if (checkedId == ViewIds.rb_first_and_second) {
                fragment.setProfile(fragment.userProfile, fragment.avatarBase, "ava_fs", fragment.selectedAvatarName);
                fragment.presenter.checkProfileChanged("ava_fs", fragment.selectedAvatarName);
                fragment.selectedAvatarKey = "ava_fs";
            }
        }
    }
}
