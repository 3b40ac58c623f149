/*
 * Binds a bubble for the user's own text message, labelled with the "you" accessibility string. It
 * shows the text, the timestamp and a delivery state, either as text or as an icon. The
 * constructor finds the views and reads the receive-icon setting into static fields shared by all
 * holders. It also attaches the click, long-click and touch listeners that route gestures through
 * the selection menu. updateState drives the state indicator: it hides queued and pending states
 * for two seconds and shows a resend icon on error. restoreMessage replays a saved state, and both
 * methods finish by rebuilding the accessibility text in bindContent.
 */
package app.chat.agent.bubble;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.message.Message2;
import app.messaging.ControllerHolder;
import app.messaging.store.MessageStatus;
import app.messaging.store.MessageType;
import app.messaging.ui.setup.BooleanResourceIds;
import app.messaging.ui.setup.ColorResources;
import app.messaging.ui.setup.Dimens;
import app.messaging.ui.setup.DrawableResources;
import app.messaging.ui.setup.IntegerValues;
import app.messaging.ui.setup.MessagingResourceIds;
import app.messaging.ui.setup.StringResources;
import app.messaging.ui.setup.ViewIds;
import app.ui.CommonViewIds;
import app.util.view.ViewUtils;
import app.ui.text.ViewHelper;
import chat.selection.SelectionMenu;
import messaging.bubble.BubbleViewHolder;

public class ConsumerBubbleViewHolder extends BubbleViewHolder {

  public TextView timestampView;
  public TextView stateTextView;
  public ImageView stateIconView;
  public ImageView errorIconView;
  public MessageType origin;
  /**
   * Shared by all holders and reloaded by each constructor. getStateText reads slots 0 to 4, so
   * the array needs at least five entries.
   */
  public static String[] stateTexts;
  /**
   * Shared by all holders. 0 selects text indicators, and higher values unlock more icons in
   * updateState: 1 sent, 2 received, 3 read.
   */
  public static int receiveIconLevel;
  /**
   * Set by BubbleLongClickListener and cleared by BubbleTouchListener, so the lift after a long
   * press is not treated as a click.
   */
  public boolean longPressed;
  /**
   * Set by setMessageText when the text is handled as a URL. It drives the link wording in
   * bindContent and link opening in BubbleClickListener.
   */
  public boolean linkDetected;
  public ReceiveIndicatorStyle receiveStyle;

  /**
   * May be null. Then taps do not select, and handleLongPress returns false.
   */
  public SelectionMenu messageHandler;

  public ConsumerBubbleViewHolder(final View itemView, final MessageType origin) {
    super(itemView);

    this.timestampView = itemView.findViewById(CommonViewIds.lpui_message_timestamp);
    this.origin = origin;
    this.stateTextView = itemView.findViewById(ViewIds.lpui_message_state_text);
    this.stateIconView = itemView.findViewById(ViewIds.lpui_message_state_icon);
    this.errorIconView = itemView.findViewById(ViewIds.lpui_message_error);

    // Every new holder rereads the setting and overwrites the static style inputs for all holders.
    receiveIconLevel = ViewUtils.getIntResource(IntegerValues.message_receive_icons);
    // Both branches load the same string array; only the indicator style differs.
    if (receiveIconLevel == 0) {
      receiveStyle = ReceiveIndicatorStyle.TEXT;
      stateTexts = stateTextView.getResources().getStringArray(MessagingResourceIds.message_receive_text);
    } else {
      receiveStyle = ReceiveIndicatorStyle.ICON;
      stateTexts = stateTextView.getResources().getStringArray(MessagingResourceIds.message_receive_text);
    }

    // messageText comes from the base holder, so the gesture listeners are attached only when that
    // view exists.
    if (messageText != null) {
      messageText.setOnClickListener(new BubbleClickListener(this));
      messageText.setOnLongClickListener(new BubbleLongClickListener(this));
      messageText.setOnTouchListener(new BubbleTouchListener(this));
    }
  }

  @Override
  public void restoreMessage(final Bundle data, final Message2 message) {
    super.restoreMessage(data, message);

    // A missing key reads as -1 and skips the update. A stored value is taken as a MessageStatus
    // ordinal.
    final int state = data.getInt("EXTRA_MESSAGE_STATE", -1);
    if (state > -1) {
      // Looking the origin up by its own ordinal yields the same MessageType.
      this.updateState(MessageStatus.values()[state], MessageType.values()[this.origin.ordinal()], message);
    }

    bindContent();
  }

  @Override
  public void onRecycled() {
    // Reapplies the configured colours each time the holder is recycled for reuse.
    applyColors();
  }

  @Override
  public void setTimestamp(long timestamp) {
    super.setTimestamp(timestamp);
    final String content = formatTimestamp(timestamp);
    timestampView.setText(content);
  }

  @Override
  public void bindContent() {
    Context context = this.getContext();
    if (context != null) {
      String selectedAccessibility = context.getResources().getString(StringResources.lp_accessibility_you);
      // Stays empty unless a link was detected. For text hi, no link, timestamp T and state S, the
      // label reads "<you>: hi, , T S".
      String linkAccessibility = "";
      if (linkDetected) {
        linkAccessibility = context.getResources().getString(StringResources.lp_accessibility_link);
        // The content description is replaced only for link bubbles.
        messageText.setContentDescription(
            getMessageText() + ", " + linkAccessibility + ",  " + timestampText);
      }
      this.setAccessibilityLabel(selectedAccessibility + ": "
          + messageText.getText().toString() + ", "
          + linkAccessibility + ", "
          + timestampText + " "
          + stateTextView.getText().toString());
    }
  }

  public void applyColors() {
    ViewUtils.applyStroke(messageText, ColorResources.consumer_bubble_stroke_color, Dimens.consumer_bubble_stroke_width);
    ViewUtils.applyBackground(messageText, ColorResources.consumer_bubble_background_color);
    ViewUtils.applyTextColor(messageText, ColorResources.consumer_bubble_message_text_color);
    ViewUtils.applyLinkColor(messageText, ColorResources.consumer_bubble_message_link_text_color);
    ViewUtils.applyTextColor(timestampView, ColorResources.consumer_bubble_timestamp_text_color);
    ViewUtils.applyTextColor(stateTextView, ColorResources.consumer_bubble_state_text_color);
  }

  /**
   * Maps each status to a fixed slot of stateTexts: SENT 0, RECEIVED 1, READ 2, PENDING 3, and
   * ERROR and QUEUED share 4. Any other status gets an empty string.
   */
  public final String getStateText(MessageStatus state) {
    switch (state) {
      case SENT:
        return stateTexts[0];
      case RECEIVED:
        return stateTexts[1];
      case READ:
        return stateTexts[2];
      case PENDING:
        return stateTexts[3];
      case ERROR:
      case QUEUED:
        return stateTexts[4];
      default:
        return "";
    }
  }

  /**
   * Passes the long click to the message handler, if there is one.
   */
  public boolean handleLongPress() {
    // Returning false leaves the long press unconsumed, so the view's default handling continues.
    if (this.messageHandler == null) {
      return false;
    }

    // The menu builds the listener from the timestamp narrowed to int and this holder.
    // setLongClickListener's result becomes the long-click return value.
    return setLongClickListener(
        this.messageHandler.createLongClickListener((int) this.timestampMillis, ConsumerBubbleViewHolder.this, null));
  }

  public int resendMessage(Message2 message, MessageType type) {
    // The returned int is read by ResendClickListener2: -1 shows nothing, and any other value is
    // toasted as a string resource.
    return ControllerHolder.getInstance().conversationController.resendMessage(message.eventId, message.dialogId, -1L, type);
  }

  public void setMessageText(String content, boolean isNeedToTreatAsUrl) {
    // Automatic linkifying is switched off, so links depend only on the flag and on detectLinks.
    messageText.setAutoLinkMask(0);
    messageText.setLinksClickable(isNeedToTreatAsUrl);
    if (isNeedToTreatAsUrl) {
      messageText.setMovementMethod(LinkMovementMethod.getInstance());
      messageText.setText(content);
      linkDetected = detectLinks(messageText);
      // Only text with a detected link stays important for accessibility services.
      messageText.setImportantForAccessibility(
          linkDetected ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    } else {
      messageText.setText(content);
    }
    // With emoji enlarging on, the size depends on the emoji count: 1 uses xxxxlarge, 2 uses
    // xxxlarge, and any other count, including 0, uses the regular size.
    if (ViewUtils.isFeatureEnabled(BooleanResourceIds.is_enable_enlarge_emojis)) {
      int emojiCount = ViewHelper.countEmoji(content);
      float textSize;
      switch (emojiCount) {
        case 1:
          textSize = messageText.getContext().getResources().getDimension(Dimens.xxxxlarge_text_size);
          break;
        case 2:
          textSize = messageText.getContext().getResources().getDimension(Dimens.xxxlarge_text_size);
          break;
        default:
          textSize = messageText.getContext().getResources().getDimension(Dimens.regular_text_size);
      }
      // getDimension returns pixels, so the truncated value is applied in px units.
      messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) textSize);
    }
  }

  public final void setStateVisibility(int visibility) {
    // Only the view that matches the indicator style changes; the other keeps its current
    // visibility.
    switch (receiveStyle) {
      case ICON: {
        stateIconView.setVisibility(visibility);
        break;
      }
      case TEXT: {
        stateTextView.setVisibility(visibility);
        break;
      }
    }
  }

  /**
   * Updates the state view based on the given {@link MessageStatus}.
   */
  public void updateState(MessageStatus state, MessageType type, Message2 message) {
    // Queued or pending states are shown only after 2 seconds
    // Before that message state view will be hidden
    if (state == MessageStatus.QUEUED || state == MessageStatus.PENDING) {
      setStateVisibility(View.GONE);
      // Posted on the text view even in icon mode. The runnable shows whichever view matches the
      // style.
      stateTextView.postDelayed(new StateVisibilityRunnable(this), 2000L);
    } else {
      setStateVisibility(View.VISIBLE);
    }

    switch (receiveStyle) {
      case TEXT: {
        stateTextView.setText(getStateText(state));
        break;
      }

      case ICON: {
        // Transparent is the default, so a status with no icon at the configured level shows none.
        // For example, READ shows the received icon at level 2 and the sent icon at level 1, while
        // PENDING always stays transparent.
        int icon = android.R.color.transparent;
        switch (state) {
          case SENT:
            if (receiveIconLevel >= 1) {
              icon = DrawableResources.lpmessaging_ui_ic_msg_sent;
            }
            break;

          case RECEIVED:
            if (receiveIconLevel >= 2) {
              icon = DrawableResources.lpmessaging_ui_ic_msg_received;
            } else if (receiveIconLevel == 1) {
              icon = DrawableResources.lpmessaging_ui_ic_msg_sent;
            }
            break;

          case READ:
            if (receiveIconLevel >= 3) {
              icon = DrawableResources.lpmessaging_ui_ic_msg_read;
            } else if (receiveIconLevel == 2) {
              icon = DrawableResources.lpmessaging_ui_ic_msg_received;
            } else if (receiveIconLevel == 1) {
              icon = DrawableResources.lpmessaging_ui_ic_msg_sent;
            }
            break;

          case ERROR:
          case QUEUED:
            if (receiveIconLevel >= 1) {
              icon = DrawableResources.lpmessaging_ui_ic_state_sending;
            }
            break;

          default:
            // do nothing
        }

        stateIconView.setImageResource(icon);
        // The state text is set in icon mode too, so bindContent can still read it.
        stateTextView.setText(getStateText(state));
        break;
      }
    }

    // Only ERROR shows the error icon, whose tap resends this message with the given type. Every
    // other state hides the icon.
    if (state == MessageStatus.ERROR) {
      this.errorIconView.setVisibility(View.VISIBLE);
      this.errorIconView.setOnClickListener(new ResendClickListener2(this, message, type));
    } else {
      this.errorIconView.setVisibility(View.GONE);
    }

    // Rebuilds the accessibility label so it includes the new state text.
    bindContent();
  }

  // The list adapter's names for the same steps.

  public void setConsumerMessage(String content, boolean isNeedToTreatAsUrl) {
    setMessageText(content, isNeedToTreatAsUrl);
  }

  public void updateMessageState(MessageStatus state, MessageType type, Message2 message) {
    updateState(state, type, message);
  }

  public void updateContentDescription() {
    bindContent();
  }
}
