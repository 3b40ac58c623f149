/*
 * Keeps the finger lift that ends a long press from also counting as a tap. An ACTION_UP seen
 * while the long-press flag is set is consumed and clears the flag. Every other event goes to the
 * view's own touch handling.
 */
package app.chat.agent.bubble;

import android.view.MotionEvent;
import android.view.View;

public final class BubbleTouchListener implements View.OnTouchListener {
  public final ConsumerBubbleViewHolder viewHolder;

  public BubbleTouchListener(ConsumerBubbleViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    boolean result;
    if (motionEvent.getAction() == MotionEvent.ACTION_UP && this.viewHolder.longPressed) {
      this.viewHolder.longPressed = false;
      result = true;
    } else {
      if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
        // Clearing the flag on ACTION_DOWN keeps a flag left over from an earlier gesture from
        // eating this gesture's lift.
        this.viewHolder.longPressed = false;
      }

      result = view.onTouchEvent(motionEvent);
    }
    return result;
  }
}
