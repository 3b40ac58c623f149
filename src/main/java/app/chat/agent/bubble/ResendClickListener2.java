/*
 * Resends a failed message when its error icon is tapped. It uses the message and type captured
 * when updateState set the listener.
 */
package app.chat.agent.bubble;

import android.view.View;
import android.widget.Toast;

import app.message.Message2;
import app.messaging.store.MessageType;

public final class ResendClickListener2 implements View.OnClickListener {
  public final ConsumerBubbleViewHolder viewHolder;
  public final Message2 message;
  public final MessageType origin;

  public ResendClickListener2(ConsumerBubbleViewHolder viewHolder, Message2 message, MessageType origin) {
    this.viewHolder = viewHolder;
    this.message = message;
    this.origin = origin;
  }

  @Override
  public final void onClick(View view) {
    int result = this.viewHolder.resendMessage(message, origin);
    // -1 means nothing to report. Any other value is a string resource id shown in a short toast.
    if (result != -1) {
      Toast.makeText(this.viewHolder.errorIconView.getContext(), result, Toast.LENGTH_SHORT).show();
    }
  }
}
