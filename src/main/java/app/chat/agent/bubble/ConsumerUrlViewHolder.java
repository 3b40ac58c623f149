/*
 * Turns the text bubble into a link preview card with a title, description, site name and optional
 * image. setMessageText tries the shared preview cache first, then a JSON payload with prepared
 * preview fields. If parsing throws, it starts a LinkPreviewLoader whose ConsumerUrlParseCallback
 * fills the card later or reverts to a plain bubble through fallbackToText. onAttached cancels any
 * pending callback and resets the card to its loading look. Taps on the card go to onLinkClick,
 * which either selects the message or opens the original URL.
 */
package app.chat.agent.bubble;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.feedback.ui.ConversationFragment;
import app.media.LinkMetadata;
import app.media.LinkPreviewCache;
import app.media.LinkPreviewLoader;
import app.media.PreviewListener;
import app.messaging.store.MessageType;
import app.messaging.ui.setup.ColorResources;
import app.messaging.ui.setup.Dimens;
import app.messaging.ui.setup.DrawableResources;
import app.messaging.ui.setup.StringResources;
import app.messaging.ui.setup.ViewIds;
import app.util.view.ViewUtils;
import chat.selection.SelectionMenu;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsumerUrlViewHolder extends ConsumerBubbleViewHolder {
  public ImageView imageView;
  public ProgressBar progressBar;
  public TextView descriptionView;
  public TextView titleView;
  public TextView siteNameView;
  public LinearLayout messageLayout;
  /**
   * Empty means no image, and the callers then use hideImage instead of loading.
   */
  public String imageUrl;
  /**
   * URL opened on tap. When it is null or empty, onLinkClick opens the displayed text instead.
   */
  public String originalUrl;
  /**
   * Set from the JSON payload, where it replaces the raw JSON as the shown text, or from a loaded
   * preview's URL.
   */
  public String originalMessage;
  /**
   * Latest preview callback, kept so onAttached can cancel it.
   */
  public PreviewListener urlCallback;

  public ConsumerUrlViewHolder(View itemView, MessageType origin, SelectionMenu handler) {
    super(itemView, origin);

    urlCallback = new ConsumerUrlParseCallback(this);
    this.imageView = itemView.findViewById(ViewIds.lpui_message_image);
    this.progressBar = itemView.findViewById(ViewIds.lpui_message_progress_bar_general);
    this.descriptionView = itemView.findViewById(ViewIds.lpui_message_description);
    this.titleView = itemView.findViewById(ViewIds.lpui_title_message);
    this.siteNameView = itemView.findViewById(ViewIds.lpui_message_site_name);
    this.messageLayout = itemView.findViewById(ViewIds.lpui_image_message_view);
    // The progress bar stays visible until a cache hit, a JSON payload or a preview result hides
    // it.
    this.progressBar.setVisibility(View.VISIBLE);
    this.messageHandler = handler;
    this.messageLayout.setOnClickListener(new UrlRetryClickListener(this));
    this.messageLayout.setOnLongClickListener(new MediaLongClickListener(this));
    // Replaces the base constructor's tap listener on the text. The base long-click and touch
    // listeners stay in place.
    this.messageText.setOnClickListener(new MediaClickListener(this));
  }

  @Override
  public String getMessageText() {
    return messageText.getText().toString();
  }

  @Override
  public void onAttached() {
    // Cancelling stops a preview still loading for earlier content from overwriting the card now
    // being bound.
    if (urlCallback != null) {
      ((ConsumerUrlParseCallback) urlCallback).cancelled = true;
    }
    this.imageView.setImageDrawable(null);
    this.imageView.setVisibility(View.GONE);
    this.progressBar.setVisibility(View.VISIBLE);
    // Restores the full width and button background that fallbackToText swaps for wrap-content and
    // the plain bubble background.
    this.messageText.setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    this.messageText.setBackground(ResourcesCompat.getDrawable(messageLayout.getResources(),
        DrawableResources.lpmessaging_ui_consumer_url_bubble_button_background, null));
    this.messageLayout.setVisibility(View.VISIBLE);
    this.titleView.setText("");
    this.descriptionView.setText("");
    this.siteNameView.setText("");

  }

  @Override
  public void bindContent() {
    Context context = this.getContext();
    if (context != null) {
      String selectedAccessibility = context.getResources().getString(StringResources.lp_accessibility_you);
      String receivedAccessibility = context.getResources().getString(StringResources.lp_accessibility_received);
      String linkAccessibility = context.getResources().getString(StringResources.lp_accessibility_link);
      // Always describes the bubble as a link and adds the received string before the timestamp.
      this.setAccessibilityLabel(selectedAccessibility + ": "
          + getMessageText() + ", "
          + linkAccessibility + ", "
          + receivedAccessibility + " "
          + this.timestampText + ", "
          + this.stateTextView.getText().toString());
      messageText.setContentDescription(
          getMessageText() + ", " + linkAccessibility + ", " + receivedAccessibility + " " + this.timestampText);
    }
  }

  @Override
  public void applyColors() {
    ViewUtils.applyTextColor(descriptionView, ColorResources.consumer_bubble_link_preview_description_text_color);
    // Colours only the preview parts and the link colour; no stroke or background is put on
    // messageText.
    ViewUtils.applyLinkColor(messageText, ColorResources.consumer_bubble_message_link_text_color);
    ViewUtils.applyTextColor(titleView, ColorResources.consumer_bubble_link_preview_title_text_color);
    ViewUtils.applyStroke(messageLayout, ColorResources.consumer_bubble_link_preview_background_stroke_color, Dimens.consumer_bubble_link_preview_background_stroke_width);
    ViewUtils.applyBackground(messageLayout, ColorResources.consumer_bubble_link_preview_background_color);
  }


  /**
   * Call super to check for links
   * Check if the LinkPreviewCache has the previewable string, use if it is
   * If not json, call URL Preview library
   * If json, call with the original string
   * Catch the exception if the JSON string doesn't parse, and call the link preview library
   */
  @Override
  public void setMessageText(final String content, boolean isNeedToTreatAsUrl) {
    // The base call always runs with URL handling on, whatever the caller passed.
    super.setMessageText(content, true);
    // The cache is keyed by raw content. A hit fills the card at once and skips both JSON parsing
    // and network loading.
    LinkMetadata metadata = LinkPreviewCache.getInstance().getPreview(content);
    if (metadata != null) {
      descriptionView.setText(Html.fromHtml(metadata.description));
      titleView.setText(Html.fromHtml(metadata.title));
      siteNameView.setText(Html.fromHtml(metadata.siteName));
      messageLayout.setVisibility((View.VISIBLE));
      if (null != progressBar) {
        progressBar.setVisibility(View.GONE);
      }
      originalUrl = metadata.url;
      imageUrl = metadata.imageUrl;
      if (imageUrl.isEmpty()) {
        hideImage();
      } else {
        loadImage();
      }
      return;
    }

    // Empty content hides the text and starts no preview.
    if (!TextUtils.isEmpty(content)) {
      try {
        // Any Throwable from parsing, such as content that is not JSON or lacks a field, sends the
        // content to the preview loader.
        parseJson(content);
      } catch (Throwable t) {
        LinkPreviewLoader loader = new LinkPreviewLoader();
        ConsumerUrlParseCallback callback = new ConsumerUrlParseCallback(this);
        // Cleared so a tap before the result arrives opens the displayed text.
        originalUrl = null;
        urlCallback = callback;
        callback.url = content;
        loader.loadPreview(callback, content);
      }
      messageText.setVisibility(View.VISIBLE);
    } else {
      messageText.setVisibility(View.GONE);
    }
  }

  public final void hideImage() {
    imageView.setVisibility(View.GONE);
    imageView.setImageDrawable(null);
    if (null != progressBar) {
      progressBar.setVisibility(View.GONE);
    }
  }

  public void onLinkClick() {
    // In selectable mode a tap builds the menu's click listener, as the base bubble does.
    if (messageHandler.isSelectable()) {
      setClickListener(messageHandler.createClickListener((int) timestampMillis, this, null));
    } else {
      // Prefer the original URL, fall back to the displayed text
      String url = TextUtils.isEmpty(originalUrl) ? messageText.getText().toString() : originalUrl;
      ((ConversationFragment) messageHandler.host).openLink(url, false, linkType);
    }
  }

  public final void parseJson(final String jsonStr) throws JSONException {
    // Needs a message_with_url object holding all six string fields. A missing field throws
    // JSONException, which setMessageText catches and turns into a network preview.
    JSONObject json = new JSONObject(jsonStr);
    JSONObject messageParts = json.getJSONObject("message_with_url");
    final String title = messageParts.getString("title");
    final String description = messageParts.getString("description");
    imageUrl = messageParts.getString("image_url");
    originalMessage = messageParts.getString("original_message");
    originalUrl = messageParts.getString("original_url_to_parse");
    final String siteName = messageParts.getString("site_name_url_to_parse");

    if (null != progressBar) {
      progressBar.setVisibility(View.GONE);
    }
    if (!imageUrl.isEmpty()) {
      loadImage();
    } else {
      hideImage();
    }
    descriptionView.setText(Html.fromHtml(description));
    titleView.setText(Html.fromHtml(title));
    siteNameView.setText(Html.fromHtml(siteName));

    // Swaps the raw JSON for original_message through the base method, so the preview logic is not
    // entered again.
    super.setMessageText(originalMessage, true);
  }

  public final void loadImage() {
    // The empty case posts hideImage through a Handler on the calling thread's looper. Otherwise
    // MediaImageLoadTask is posted on the image view.
    Handler handler = new Handler();
    if (imageUrl.isEmpty()) {
      handler.post(this::hideImage);
    } else {
      Runnable runnable = new MediaImageLoadTask(this);
      this.imageView.post(runnable);
    }
  }

  public static void fallbackToText(ConsumerUrlViewHolder tag, String text) {
    // Uses the base setMessageText, so no new cache lookup or preview load starts.
    tag.setBaseMessageText(text, true);
    tag.progressBar.setVisibility(View.GONE);
    tag.messageLayout.setVisibility(View.GONE);
    tag.messageText.setBackground(ResourcesCompat.getDrawable(tag.messageLayout.getResources(),
        DrawableResources.lpmessaging_ui_consumer_bubble_background, null));
    // The width shrinks to wrap the text while the current measured height is kept; onAttached
    // restores full width.
    tag.messageText.setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, tag.messageText.getHeight()));
  }

  // Sets the text through the base implementation, skipping the preview handling
  private void setBaseMessageText(String text, boolean isNeedToTreatAsUrl) {
    super.setMessageText(text, isNeedToTreatAsUrl);
  }
}
