/*
 * Sets the holder's long-press flag, then returns the holder's long-press result.
 * BubbleTouchListener reads the flag to swallow the finger lift that ends the press.
 */
package app.chat.agent.bubble;

import android.view.View;

public final class BubbleLongClickListener implements View.OnLongClickListener {
  public final ConsumerBubbleViewHolder viewHolder;

  public BubbleLongClickListener(ConsumerBubbleViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final boolean onLongClick(View view) {
    this.viewHolder.longPressed = true;

    return this.viewHolder.handleLongPress();
  }
}
