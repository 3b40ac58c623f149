/*
 * Shares a flag with the long-click listener. The finger lift that ends a long press is consumed
 * and clears the flag. Every other event goes to the view's own touch handling, and a fresh press
 * also clears any leftover flag.
 */
package app.chat.agent.bubble;

import android.view.MotionEvent;
import android.view.View;

public final class AgentBubbleTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AgentBubbleViewHolder holder = page;
        int action = motionEvent.getAction();
        boolean handled = true;
        if (action == MotionEvent.ACTION_UP && holder.longPressed) {
            // The release that ends a long press is consumed here
            holder.longPressed = false;
        } else {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                holder.longPressed = false;
            }
            // Calling onTouchEvent here lets the view's standard click and long-click detection
            // still run.
            handled = view.onTouchEvent(motionEvent);
        }
        return handled;
    }

    public AgentBubbleTouchListener(AgentBubbleViewHolder agentBubbleViewHolder) {
        page = agentBubbleViewHolder;
    }

    public final AgentBubbleViewHolder page;
}
