/*
 * Bubble holder that shows a relative or short time label in its timestamp view whenever the
 * timestamp is set.
 */
package messaging.bubble;

import android.view.View;
import android.widget.TextView;

import app.core.R;

public abstract class TimestampedBubbleViewHolder extends BubbleViewHolder {
    public TextView timestampView;

    public TimestampedBubbleViewHolder(View itemView) {
        super(itemView);

        timestampView = itemView.findViewById(R.id.lpui_message_timestamp);
    }

    @Override
    public void setTimestamp(long timestamp) {
        // The base call stores timestampMillis and the full date-time timestampText before the
        // shorter label is shown.
        super.setTimestamp(timestamp);

        String timestampText = formatTimestamp(timestamp);
        timestampView.setText(timestampText);
    }
}
