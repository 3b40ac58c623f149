/*
 * Abstract BubbleViewHolder subclass that only passes the row view to its parent.
 */
package messaging.bubble;

import android.view.View;

public abstract class MediaBubbleViewHolder extends BubbleViewHolder {
    public MediaBubbleViewHolder(View itemView) {
        super(itemView);
    }
}
