/*
 * Binds a brand message bubble. The constructor applies the brand stroke, background, text,
 * timestamp and link colors once and shows the brand logo as the avatar. bindContent builds an
 * accessibility label from the agent label, message text, received label and timestamp, and
 * updateContentDescription simply reruns it. Unlike the agent bubble, it attaches no listeners,
 * reads no sender name and adds no link label.
 */
package app.chat.agent.bubble;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.messaging.ui.setup.ColorResources;
import app.messaging.ui.setup.Dimens;
import app.messaging.ui.setup.DrawableResources;
import app.messaging.ui.setup.StringResources;
import app.messaging.ui.setup.ViewIds;
import app.util.view.ViewUtils;
import messaging.bubble.TimestampedBubbleViewHolder;

public class BrandBubbleViewHolder extends TimestampedBubbleViewHolder {
    public ImageView avatarImage;

    public BrandBubbleViewHolder(View bubbleView) {
        super(bubbleView);
        avatarImage = bubbleView.findViewById(ViewIds.lpui_brand_bubbleAvatar);
        // Colors are set only here; this class does not reapply them on recycle.
        ViewUtils.setStrokeRes(messageText, ColorResources.brand_bubble_stroke_color, Dimens.brand_bubble_stroke_width);
        ViewUtils.setBackgroundRes(messageText, ColorResources.brand_bubble_background_color);
        ViewUtils.setTextColorRes(messageText, ColorResources.brand_bubble_message_text_color);
        ViewUtils.setTextColorRes(timestampView, ColorResources.brand_bubble_timestamp_text_color);
        ViewUtils.setLinkTextColorRes(messageText, ColorResources.brand_bubble_message_link_text_color);
        avatarImage.setImageResource(DrawableResources.lp_messaging_ui_brand_logo);

    }

    @Override
    public void bindContent() {
        Context context = getContext();
        if (context != null) {
            String agentLabel = context.getResources().getString(StringResources.lp_accessibility_agent);
            String receivedLabel = context.getResources().getString(StringResources.lp_accessibility_received);
            // Example: agent label A, text "hi", received label R and timestamp T give "A: hi, R
            // T".
            setAccessibilityLabel(new StringBuilder(agentLabel).append(": ")
                    .append(messageText.getText().toString())
                    .append(", ")
                    .append(receivedLabel)
                    .append(" ")
                    .append(timestampText)
                    .toString());
        }
    }

    public void updateContentDescription() {
        bindContent();
    }
}
