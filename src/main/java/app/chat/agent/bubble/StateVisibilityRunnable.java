/*
 * Delayed task posted by updateState that shows the state indicator two seconds after a queued or
 * pending state hid it.
 */
package app.chat.agent.bubble;

import android.view.View;

public final class StateVisibilityRunnable implements Runnable {
  public final ConsumerBubbleViewHolder viewHolder;

  public StateVisibilityRunnable(ConsumerBubbleViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final void run() {
    this.viewHolder.setStateVisibility(View.VISIBLE);
  }
}
