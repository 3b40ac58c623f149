/*
 * Shows an agent message as a link preview card, with title, description, site name and an
 * optional image alongside the message text. setMessageText first asks the preview cache and fills
 * the card on a hit. Otherwise it tries to parse the text as preview JSON, and if that throws, it
 * starts a LinkPreviewLoader whose LinkPreviewCallback receives the result. onAttached marks any
 * pending callback cancelled and resets the card to its loading state. Taps on the card open
 * originalUrl, or the visible text when that is empty, while taps on the text go to a
 * RetryClickListener.
 */
package app.chat.agent.bubble;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import chat.selection.SelectionHost;
import chat.selection.SelectionMenu;
import app.feedback.ui.ConversationFragment;
import app.media.LinkMetadata;
import app.media.LinkPreviewCache;
import app.media.LinkPreviewLoader;
import app.media.PreviewListener;
import app.messaging.ui.setup.ColorResources;
import app.messaging.ui.setup.Dimens;
import app.messaging.ui.setup.DrawableResources;
import app.messaging.ui.setup.StringResources;
import app.messaging.ui.setup.ViewIds;
import app.util.view.ViewUtils;
import messaging.bubble.LinkType;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkPreviewViewHolder extends AgentBubbleViewHolder {
    public static String TAG = "AmsAgentURLViewHolder";

    public ImageView imageView;
    public ProgressBar progressBar;
    public LinearLayout imageContainer;
    public TextView descriptionView;
    public TextView titleView;
    public TextView siteNameView;
    /**
     * Replaced by a new callback each time a remote load starts; onAttached flags only the current
     * one.
     */
    public PreviewListener imageLoadCallback = new LinkPreviewCallback(this, null);
    /**
     * An empty string means no image, and the image view is hidden then.
     */
    public String imageUrl;
    /**
     * When set, a tap on the card opens this URL; it is cleared before a remote load starts.
     */
    public String originalUrl;
    /**
     * Text shown after JSON parsing: original_message, or the parsed URL when that key is absent.
     */
    public String messageText2;

    public LinkPreviewViewHolder(View bubbleView, SelectionMenu selectionMenu) {
        super(bubbleView);
        TAG = LinkPreviewViewHolder.class.getSimpleName() + hashCode();
        imageView = (ImageView) bubbleView.findViewById(ViewIds.lpui_message_image);
        progressBar = (ProgressBar) bubbleView.findViewById(ViewIds.lpui_message_progress_bar_general);
        descriptionView = (TextView) bubbleView.findViewById(ViewIds.lpui_message_description);
        titleView = (TextView) bubbleView.findViewById(ViewIds.lpui_title_message);
        imageContainer = (LinearLayout) bubbleView.findViewById(ViewIds.lpui_image_message_view);
        siteNameView = (TextView) bubbleView.findViewById(ViewIds.lpui_message_site_name);
        // The spinner shows from the start and is hidden once preview data is applied.
        progressBar.setVisibility(View.VISIBLE);
        // Assigned after the base constructor, which leaves it null.
        this.selectionMenu = selectionMenu;
        imageContainer.setOnClickListener(new LinkPreviewClickListener(this));
        imageContainer.setOnLongClickListener(new LongPressListener(this));
        RetryClickListener retryClickListener = new RetryClickListener(this);
        // Replaces the AgentBubbleClickListener the base constructor put on the text view; the
        // base long-click and touch listeners stay in place.
        messageText.setOnClickListener(retryClickListener);
    }

    /**
     * Shows the plain text with link detection, hides the spinner and card, and swaps the
     * top-of-card background for the standalone start bubble. It calls setBaseMessageText so this
     * class's cache, JSON and loader steps are not run again.
     */
    public static void showTextFallback(LinkPreviewViewHolder holder, String text) {
        holder.setBaseMessageText(text, true);
        holder.progressBar.setVisibility(View.GONE);
        holder.imageContainer.setVisibility(View.GONE);
        holder.messageText.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(holder.imageContainer.getResources(), DrawableResources.lpinfra_ui_chat_bubble_start, null));
    }

    @Override
    public String getMessageText() {
        // Returns the text on screen, which after JSON parsing is original_message or the URL
        // rather than the raw JSON.
        return messageText.getText().toString();
    }

    @Override
    public void onAttached() {
        // Only the current callback is flagged; the view is then reset to its loading state.
        if (imageLoadCallback != null)
            ((LinkPreviewCallback) imageLoadCallback).cancelled = true;
        imageView.setImageDrawable(null);
        imageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        messageText.setLayoutParams(parms);
        // The text sits on the top-start card background here; showTextFallback swaps it for the
        // standalone bubble.
        messageText.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(imageContainer.getResources(), DrawableResources.lpinfra_ui_chat_url_bubble_top_start, null));

        imageContainer.setVisibility(View.VISIBLE);
        titleView.setText("");
        descriptionView.setText("");
        siteNameView.setText("");

    }

    @Override
    public void bindContent() {
        Context context = getContext();
        if (context != null) {
            // Unlike the base, the link label is always included. Example: agent A, sender S, text
            // "x", link label L, received R and time T give "A S: x, L, R T".
            String agentLabel = context.getResources().getString(StringResources.lp_accessibility_agent) + " " +
                    (!TextUtils.isEmpty(senderName) ? senderName : "") + ": " +
                    getMessageText() + ", ";

            String linkLabel = context.getResources().getString(StringResources.lp_accessibility_link);
            String receivedLabel = context.getResources().getString(StringResources.lp_accessibility_received);

            StringBuilder builder = new StringBuilder(agentLabel).append(linkLabel);
            builder.append(", ");
            builder.append(receivedLabel).append(" ");
            builder.append(timestampText);
            setAccessibilityLabel(builder.toString());

            // The text view also gets its own description, in the form "x, L, R T".
            messageText.setContentDescription(
                    getMessageText() +
                            ", " + linkLabel +
                            ", " + receivedLabel +
                            " " + timestampText
            );
        }
    }

    @Override
    public void applyBubbleStyle() {
        // Replaces the base style entirely: only the card's text colors, stroke and background are
        // set, not the base message colors.
        ViewUtils.setTextColorRes(descriptionView, ColorResources.agent_bubble_link_preview_description_text_color);
        ViewUtils.setTextColorRes(titleView, ColorResources.agent_bubble_link_preview_title_text_color);
        ViewUtils.setStrokeRes(imageContainer, ColorResources.agent_bubble_link_preview_background_stroke_color, Dimens.agent_bubble_link_preview_background_stroke_width);
        ViewUtils.setBackgroundRes(imageContainer, ColorResources.agent_bubble_link_preview_background_color);
    }

    @Override
    public void setMessageText(String messageText, boolean shouldDetectLinks) {
        // Link detection is forced on whatever the caller passes; the base call runs first, so the
        // text and hasLinks are set before the preview lookup.
        super.setMessageText(messageText, true);
        // The cache is keyed by the raw message text.
        LinkMetadata linkMetadata = LinkPreviewCache.getInstance().getPreview(messageText);
        if (linkMetadata != null) {
            descriptionView.setText(Html.fromHtml(linkMetadata.description));
            titleView.setText(Html.fromHtml(linkMetadata.title));
            siteNameView.setText(Html.fromHtml(linkMetadata.siteName));
            imageContainer.setVisibility(View.VISIBLE);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            originalUrl = linkMetadata.url;
            // Cached metadata is expected to carry a non-null imageUrl; an empty one hides the
            // image.
            imageUrl = linkMetadata.imageUrl;
            if (!imageUrl.isEmpty()) {
                loadPreviewImage();
            } else {
                hideImage();
            }
        } else {
            // Empty text hides the text view and starts no load; the card keeps the state
            // onAttached gave it.
            if (!TextUtils.isEmpty(messageText)) {
                try {
                    // Any Throwable from parsing, not only JSONException, falls through to a
                    // remote load that treats the text as the URL.
                    parseLinkPreviewJson(messageText);
                } catch (Throwable e) {
                    LinkPreviewLoader loader = new LinkPreviewLoader();
                    // Each load gets a fresh callback carrying the text as its cachedUrl, and
                    // originalUrl is cleared so card taps use the visible text.
                    imageLoadCallback = new LinkPreviewCallback(this, null);
                    originalUrl = null;
                    ((LinkPreviewCallback) imageLoadCallback).cachedUrl = messageText;
                    loader.loadPreview(imageLoadCallback, messageText);
                }
                this.messageText.setVisibility(View.VISIBLE);
            } else {
                this.messageText.setVisibility(View.GONE);
            }
        }
    }

    public final void hideImage() {
        // Clears the image and hides the spinner; used when there is no image URL.
        imageView.setVisibility(View.GONE);
        imageView.setImageDrawable(null);
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    public final void handleBubbleClick() {
        // Requires a non-null selection menu, which the constructor assigns.
        if (selectionMenu.isSelectable()) {
            setClickListener(selectionMenu.createClickListener((int) timestampMillis, this, null));
        } else {
            String urlToOpen;
            // Example: after JSON parsing, originalUrl holds original_url_to_parse and is opened;
            // once a remote load has started it is null, so the visible text is opened.
            if (TextUtils.isEmpty(originalUrl)) {
                urlToOpen = messageText.getText().toString();
            } else {
                urlToOpen = originalUrl;
            }

            SelectionHost selectionHost = selectionMenu.host;
            // Passes false for the link flag, where the base click listener passes hasLinks.
            LinkType linkTypeMenu = this.linkType;
            ((ConversationFragment) selectionHost).openLink(urlToOpen, false, linkTypeMenu);
        }
    }

    public final void parseLinkPreviewJson(String messageText) throws JSONException {
        // Expected shape: {"message_with_url": {"title", "description", "image_url",
        // "original_url_to_parse", "site_name_url_to_parse"}}. A missing key throws JSONException
        // after imageUrl and originalUrl may already have been set. The text shown is
        // "original_message" when present, else the URL.
        JSONObject messageObj = new JSONObject(messageText);
        JSONObject messageInfo = messageObj.getJSONObject("message_with_url");
        String title = messageInfo.getString("title");
        String shortText = messageInfo.getString("description");
        imageUrl = messageInfo.getString("image_url");
        originalUrl = messageInfo.getString("original_url_to_parse");
        String links_site_name = messageInfo.getString("site_name_url_to_parse");
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (!imageUrl.isEmpty()) {
            loadPreviewImage();
        } else {
            hideImage();
        }
        descriptionView.setText(Html.fromHtml(shortText));
        titleView.setText(Html.fromHtml(title));
        siteNameView.setText(Html.fromHtml(links_site_name));
        messageText2 = messageInfo.optString("original_message", originalUrl);
        // Calls the base setMessageText directly, so the JSON path does not loop back into the
        // cache lookup and parsing.
        super.setMessageText(messageText2, true);
    }

    public final void loadPreviewImage() {
        // Both branches post to the image view's queue, so the image work runs later on the UI
        // thread, after the current binding step.
        if (imageUrl.isEmpty()) {
            imageView.post(this::hideImage);
        } else {
            imageView.post(new ImageLoadTask(this));
        }
    }

    // Lets the static fallback reach the base implementation rather than this class's override
    private void setBaseMessageText(String text, boolean shouldDetectLinks) {
        super.setMessageText(text, shouldDetectLinks);
    }
}
