/*
 * Handles a tap on a message bubble. If the holder's selection menu exists and is in selectable
 * mode, the tap installs a click listener built by that menu. Otherwise, a bubble whose text holds
 * a detected link opens that text through the conversation fragment.
 */
package app.chat.agent.bubble;

import android.view.View;

import app.feedback.ui.ConversationFragment;
import chat.selection.SelectionMenu;

public final class BubbleClickListener implements View.OnClickListener {
  public final ConsumerBubbleViewHolder viewHolder;

  public BubbleClickListener(ConsumerBubbleViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(View view) {
    SelectionMenu menu = this.viewHolder.messageHandler;
    if (menu != null && menu.isSelectable()) {
      this.viewHolder.setClickListener(
          this.viewHolder.messageHandler.createClickListener((int) this.viewHolder.timestampMillis, this.viewHolder, null));
    } else if (this.viewHolder.linkDetected) {
      // The whole displayed message text is used as the link target.
      String url = this.viewHolder.getMessageText();
      ((ConversationFragment) this.viewHolder.messageHandler.host)
          .openLink(url, this.viewHolder.linkDetected, this.viewHolder.linkType);
    }
  }
}
