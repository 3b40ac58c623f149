package app.ui.enter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;
import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

import app.infra.ColorIds;
import app.infra.DrawableIds;
import app.infra.StringResIds;
import app.messaging.ui.menu.AttachmentMenuAnimatorListener;
import f.h.b.a0.enter.BackKeyListener;
import app.messaging.ui.setup.AnimationResourceIds;

/**
 * Attach-button click handler. If the menu's isOpen flag is set it calls close(). Otherwise it sets
 * isOpen, swaps in the close icon, and plays the reveal animation.
 */
public class AttachmentMenuToggle implements View.OnClickListener {
    public CloseCallback callback;
    public final BaseEnterMessage message;

    public AttachmentMenuToggle(BaseEnterMessage baseEnterMessage) {
        this.message = baseEnterMessage;
        this.callback = new AttachIconUpdater(this);
    }

    @Override
    public void onClick(View view) {
        // Nothing happens while overflowMenu is null. overflowMenu is cast to AttachmentMenu, so
        // any other CloseListenerHolder throws ClassCastException.
        CloseListenerHolder closeListenerHolder = this.message.overflowMenu;
        if (closeListenerHolder != null) {
            if (((AttachmentMenu) closeListenerHolder).isOpen) {
                ((AttachmentMenu) closeListenerHolder).close();
                return;
            }
            // previewContainer may be null. When present, it is made GONE before the menu appears.
            ViewGroup previewContainer = this.message.previewContainer;
            if (previewContainer != null) {
                previewContainer.setVisibility(View.GONE);
            }
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this.message.getContext(), DrawableIds.lpinfra_ui_ic_close);
            drawable.setColorFilter(this.message.getResources().getColor(ColorIds.lp_file_close_icon_clip_color), PorterDuff.Mode.MULTIPLY);
            this.message.attachButton.setImageDrawable(drawable);
            BaseEnterMessage baseEnterMessage = this.message;
            baseEnterMessage.attachButton.setContentDescription(baseEnterMessage.getResources().getString(StringResIds.lp_accessibility_attachment_menu_button_expanded));
            AttachmentMenu attachmentMenu = (AttachmentMenu) this.message.overflowMenu;
            // isOpen is set before the animation starts, so a second click during the animation
            // takes the close() branch.
            attachmentMenu.isOpen = true;
            attachmentMenu.prepareReveal();
            attachmentMenu.itemsContainer.setVisibility(View.VISIBLE);
            // reveal the menu first, then animate its items and labels together
            Animator menuReveal = AnimatorInflater.loadAnimator(attachmentMenu.context, AnimationResourceIds.lpmessaging_ui_reveal_attachment_menu);
            menuReveal.setTarget(attachmentMenu.itemsContainer);
            Animator cameraItemReveal = AnimatorInflater.loadAnimator(attachmentMenu.context, AnimationResourceIds.lpmessaging_ui_reveal_item_menu_item);
            Animator galleryItemReveal = AnimatorInflater.loadAnimator(attachmentMenu.context, AnimationResourceIds.lpmessaging_ui_reveal_item_menu_item);
            Animator documentItemReveal = AnimatorInflater.loadAnimator(attachmentMenu.context, AnimationResourceIds.lpmessaging_ui_reveal_item_menu_item);
            Animator cameraLabelReveal = AnimatorInflater.loadAnimator(attachmentMenu.context, AnimationResourceIds.lpmessaging_ui_reveal_item_menu_text);
            Animator galleryLabelReveal = AnimatorInflater.loadAnimator(attachmentMenu.context, AnimationResourceIds.lpmessaging_ui_reveal_item_menu_text);
            Animator documentLabelReveal = AnimatorInflater.loadAnimator(attachmentMenu.context, AnimationResourceIds.lpmessaging_ui_reveal_item_menu_text);
            cameraItemReveal.setTarget(attachmentMenu.cameraItem);
            galleryItemReveal.setTarget(attachmentMenu.galleryItem);
            documentItemReveal.setTarget(attachmentMenu.documentItem);
            cameraLabelReveal.setTarget(attachmentMenu.cameraLabel);
            galleryLabelReveal.setTarget(attachmentMenu.galleryLabel);
            documentLabelReveal.setTarget(attachmentMenu.documentLabel);
            AnimatorSet animatorSet = new AnimatorSet();
            // The second item and the second label each start 150 ms later than their peers.
            galleryItemReveal.setStartDelay(150);
            galleryLabelReveal.setStartDelay(150);
            // The menu reveal runs first. All six item and label animators start when it ends,
            // with the gallery item and label starting 150 ms after the others.
            animatorSet.play(menuReveal).before(cameraItemReveal);
            animatorSet.playTogether(new Animator[]{cameraItemReveal, galleryItemReveal, documentItemReveal, cameraLabelReveal, galleryLabelReveal, documentLabelReveal});
            animatorSet.addListener(new AttachmentMenuAnimatorListener(attachmentMenu));
            animatorSet.start();
            // itemsContainer takes focus so that the BackKeyListener set next receives key events.
            attachmentMenu.itemsContainer.requestFocus();
            attachmentMenu.itemsContainer.setOnKeyListener(new BackKeyListener(attachmentMenu));
            // The same AttachIconUpdater instance is registered again on every open.
            this.message.overflowMenu.setOnCloseListener(this.callback);
        }
    }
}
