/*
 * Abstract holder layer that adds nothing to MessageViewHolder beyond its place.
 */
package messaging.bubble;

import android.view.View;

public abstract class BubbleViewHolder extends MessageViewHolder {
    public BubbleViewHolder(View itemView) {
        super(itemView);
    }
}
