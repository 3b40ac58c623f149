/*
 * Concrete holder whose binding does nothing and whose message text always reads as null, whatever
 * the text view shows.
 */
package messaging.bubble;

import android.view.View;
import android.widget.TextView;

import app.core.R;

public class SimpleMessageViewHolder extends MessageViewHolder {

    public SimpleMessageViewHolder(View itemView) {
        super(itemView);

        TextView debugView = itemView.findViewById(R.id.lpui_message_text);
    }

    @Override
    public void bindContent() {
    }

    @Override
    public String getMessageText() {
        return null;
    }
}
