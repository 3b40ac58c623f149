/*
 * Binds one agent message bubble. The constructor finds the avatar view, sets the default agent
 * avatar, and, when the text view exists, attaches click, long-click and touch listeners that call
 * back into this holder. setMessageText fills the text, records whether links were found and can
 * enlarge one- or two-emoji messages. bindContent then builds spoken labels from that text, the
 * link flag, the sender name and the timestamp. Colors are reapplied on recycle, and the avatar
 * comes either from a URL or from the tinted default icon.
 */
package app.chat.agent.bubble;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.selection.SelectionMenu;
import com.squareup.picasso.RequestCreator;
import app.message.Message2;
import app.messaging.ui.setup.BooleanResourceIds;
import app.messaging.ui.setup.ColorResources;
import app.messaging.ui.setup.Dimens;
import app.messaging.ui.setup.DrawableResources;
import app.messaging.ui.setup.StringResources;
import app.messaging.ui.setup.ViewIds;
import app.ui.circle.CircleBitmapTransformer;
import app.ui.text.ViewHelper;
import app.util.view.ViewUtils;
import messaging.bubble.TimestampedBubbleViewHolder;

public class AgentBubbleViewHolder extends TimestampedBubbleViewHolder {
    public ImageView avatarImage;
    /**
     * Left null by this class; subclasses or callers assign it. While it is null, onLongPress
     * reports the press as unhandled.
     */
    public SelectionMenu selectionMenu;
    /**
     * Set by the long-click listener and cleared by the touch listener on the next release or
     * press.
     */
    public boolean longPressed;
    /**
     * Updated only when setMessageText runs with link detection on; a plain-text call keeps the
     * previous value.
     */
    public boolean hasLinks;
    /**
     * Null or empty leaves only the agent label before the colon in the accessibility label.
     */
    public String senderName;

    public AgentBubbleViewHolder(View bubbleView) {
        super(bubbleView);
        avatarImage = (ImageView) bubbleView.findViewById(ViewIds.lpui_agent_bubbleAvatar);
        avatarImage.setImageResource(DrawableResources.lp_messaging_ui_ic_agent_avatar);
        // Listeners are attached only when the base class has set messageText.
        if (messageText != null) {
            messageText.setOnClickListener(new AgentBubbleClickListener(this));
            AgentBubbleLongClickListener longClickListener = new AgentBubbleLongClickListener(this);
            messageText.setOnLongClickListener(longClickListener);
            messageText.setOnTouchListener(new AgentBubbleTouchListener(this));
        }

    }

    /**
     * Populate layout from saved state
     */
    @Override
    public void restoreMessage(Bundle uiState, Message2 message) {
        super.restoreMessage(uiState, message);

        // When the bundle has no avatar URL, the default icon from the constructor stays; an empty
        // string still goes through setAvatar and shows the tinted default.
        String avatarUrl = uiState.getString("EXTRA_AGENT_AVATAR", null);
        if (avatarUrl != null) {
            setAvatar(avatarUrl);
        }
    }

    @Override
    public void onRecycled() {
        // Reapplies the agent colors each time the holder is recycled; subclasses may replace the
        // style.
        applyBubbleStyle();
    }

    @Override
    public void bindContent() {
        Context context = getContext();
        if (context != null) {
            // The trailing space separates this label from the sender name appended below.
            String agentLabel = context.getResources().getString(StringResources.lp_accessibility_agent) + " ";
            String receivedLabel = context.getResources().getString(StringResources.lp_accessibility_received);
            String linkLabel = "";

            // Only a bubble with links gives the text view its own description; otherwise
            // linkLabel stays empty and leaves an empty segment between two commas.
            if (hasLinks) {
                linkLabel = context.getResources().getString(StringResources.lp_accessibility_link);
                messageText.setContentDescription(
                        getMessageText() +
                                ", " + linkLabel +
                                ", " + receivedLabel +
                                " " + timestampText
                );
            }
            // Example: agent label A, sender S, text "hi", no links, received label R and
            // timestamp T give "A S: hi, , R T".
            setAccessibilityLabel(
                    new StringBuilder(agentLabel).append(!TextUtils.isEmpty(senderName) ? senderName : "")
                            .append(": ")
                            .append(messageText.getText().toString())
                            .append(", ")
                            .append(linkLabel)
                            .append(", ")
                            .append(receivedLabel)
                            .append(" ")
                            .append(timestampText)
                            .toString());
        }
    }

    public void applyBubbleStyle() {
        ViewUtils.setStrokeRes(messageText, ColorResources.agent_bubble_stroke_color, Dimens.agent_bubble_stroke_width);
        ViewUtils.setBackgroundRes(messageText, ColorResources.agent_bubble_background_color);
        ViewUtils.setTextColorRes(messageText, ColorResources.agent_bubble_message_text_color);
        ViewUtils.setTextColorRes(timestampView, ColorResources.agent_bubble_timestamp_text_color);
        ViewUtils.setLinkTextColorRes(messageText, ColorResources.agent_bubble_message_link_text_color);
    }

    /**
     * Without a selection menu the long press is reported unhandled; otherwise the result comes
     * from installing the menu's long-click listener.
     */
    public boolean onLongPress() {
        if (selectionMenu == null) {
            return false;
        } else {
            // The timestamp is narrowed to int, so only its low 32 bits reach the menu.
            return setLongClickListener(selectionMenu.createLongClickListener((int) timestampMillis, this, null));
        }
    }

    public void setAvatar(String avatarUrl) {
        // A null or empty URL shows the default icon, tinted with the agent avatar color using
        // multiply.
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarImage.setImageResource(DrawableResources.lp_messaging_ui_ic_agent_avatar);
            avatarImage.setColorFilter(ViewUtils.resolveColor(ColorResources.agent_avatar_icon_color), PorterDuff.Mode.MULTIPLY);
        } else {
            // The tint from the fallback branch is removed and the default drawable is shown until
            // the loaded image arrives. The load skips the fade and passes through a
            // CircleTransformation.
            avatarImage.setColorFilter(null);
            avatarImage.setImageResource(DrawableResources.lp_messaging_ui_ic_agent_avatar);
            RequestCreator request = ViewUtils.getImageLoader(
                    avatarImage.getContext()
            ).load(avatarUrl);
            request.noFade();
            request.transform(new CircleTransformation());
            // A null callback means nothing is notified on success or failure.
            request.into(avatarImage, null);
        }
    }

    public void setMessageText(String messageText, boolean shouldDetectLinks) {
        // Android's automatic linkify is turned off; links come only from the base class's
        // detectLinks below.
        super.messageText.setAutoLinkMask(0);
        this.messageText.setLinksClickable(shouldDetectLinks);
        if (shouldDetectLinks) {
            this.messageText.setMovementMethod(LinkMovementMethod.getInstance());
            super.messageText.setText(messageText);
            // The detectLinks result sets hasLinks and decides whether accessibility services
            // treat the text view as important.
            boolean result = super.detectLinks(this.messageText);
            if (result) {
                hasLinks = true;
                this.messageText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else {
                hasLinks = false;
                this.messageText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        } else {
            // This path leaves the movement method, hasLinks and accessibility importance as they
            // were.
            super.messageText.setText(messageText);
        }
        // Emoji enlargement is a resource switch; when it is off, this method never changes the
        // text size.
        boolean isEnlargeEmoji = ViewUtils.getBooleanRes(BooleanResourceIds.is_enable_enlarge_emojis);
        if (isEnlargeEmoji) {
            float regularTextSize = this.messageText.getContext().getResources().getDimension(Dimens.regular_text_size);
            float largeTextSize = this.messageText.getContext().getResources().getDimension(Dimens.xxxlarge_text_size);
            float xLargeTextSize = this.messageText.getContext().getResources().getDimension(Dimens.xxxxlarge_text_size);

            // The count from ViewHelper.countEmoji picks the size: 1 gives xxxxlarge, 2 gives
            // xxxlarge, and any other count, including 0, gives regular. Sizes are cast to int
            // pixels, dropping fractions.
            int emojiCount = ViewHelper.countEmoji(messageText);
            if (emojiCount == 1) {
                this.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) xLargeTextSize);
            } else if (emojiCount == 2) {
                this.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) largeTextSize);
            } else {
                this.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) regularTextSize);
            }
        }

    }

    // The list adapter's names for the same steps.

    public void setAgentAvatar(String avatarUrl) {
        setAvatar(avatarUrl);
    }

    public void setAgentMessage(String messageText, boolean shouldDetectLinks) {
        setMessageText(messageText, shouldDetectLinks);
    }

    public void updateContentDescription() {
        bindContent();
    }
}
