/*
 * Handles taps on the three avatar images. Each tap records a picture name on the fragment and has
 * the fragment mark only the tapped image as selected. It then sends the key and the current name
 * to the presenter's profile-change check. All pictures, images, the list and the key are fixed
 * when the listener is built.
 */
package app.authmodule.editaccount.listeners;

import android.view.View;
import android.widget.ImageView;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAvatarFragment;

import app.modules.ViewIds;
import app.util.misc.AppUtils;

import java.util.List;

public final class AvatarImageClickListener implements View.OnClickListener {

    public final EditAvatarFragment fragment;
    /**
     * Each picture slot has a left and a right part, and the selected name joins them around a "⌤"
     * separator: a left "a" and a right "b" give "a⌤b".
     */
    public final String pictureOneLeft;
    public final String pictureOneRight;
    public final ImageView imageOne;
    public final List avatarList;
    public final String pictureTwoLeft;
    public final String pictureTwoRight;
    public final ImageView imageTwo;
    public final String pictureThreeLeft;
    public final String pictureThreeRight;
    public final ImageView imageThree;
    /**
     * This key is captured at construction, so later changes to the fragment's own selected key do
     * not reach this listener.
     */
    public final String avatarKey;

    public AvatarImageClickListener(EditAvatarFragment fragment,
                                    String pictureOneLeft,
                                    String pictureOneRight, ImageView imageOne,
                                    List avatarList, String pictureTwoLeft,
                                    String pictureTwoRight, ImageView imageTwo,
                                    String pictureThreeLeft, String pictureThreeRight,
                                    ImageView imageThree, String avatarKey) {
        this.fragment = fragment;
        this.pictureOneLeft = pictureOneLeft;
        this.pictureOneRight = pictureOneRight;
        this.imageOne = imageOne;
        this.avatarList = avatarList;
        this.pictureTwoLeft = pictureTwoLeft;
        this.pictureTwoRight = pictureTwoRight;
        this.imageTwo = imageTwo;
        this.pictureThreeLeft = pictureThreeLeft;
        this.pictureThreeRight = pictureThreeRight;
        this.imageThree = imageThree;
        this.avatarKey = avatarKey;
    }

    @Override
    public void onClick(View view) {
        // There is one branch per image id; a view with any other id leaves selectedAvatarName as
        // it was.
        if (view.getId() == ViewIds.img_1) {
            fragment.selectedAvatarName = AppUtils.concatThreeStrings(pictureOneLeft, "⌤", pictureOneRight);
            fragment.showOnlySelected(imageOne, avatarList);
        } else if (view.getId() == ViewIds.img_2) {
            fragment.selectedAvatarName = AppUtils.concatThreeStrings(pictureTwoLeft, "⌤", pictureTwoRight);
            fragment.showOnlySelected(imageTwo, avatarList);
        } else if (view.getId() == ViewIds.img_3) {
            fragment.selectedAvatarName = AppUtils.concatThreeStrings(pictureThreeLeft, "⌤", pictureThreeRight);
            fragment.showOnlySelected(imageThree, avatarList);
        }

        // Runs after every click, unmatched ids included, and comes after the branch so the
        // presenter sees the name just stored.
        fragment.presenter.checkProfileChanged(avatarKey, fragment.selectedAvatarName);
    }
}
