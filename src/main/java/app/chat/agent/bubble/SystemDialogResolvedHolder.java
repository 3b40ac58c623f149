package app.chat.agent.bubble;

import android.view.View;

import app.messaging.ui.setup.ViewIds;
import messaging.bubble.SimpleMessageViewHolder;

/**
 * The row that ends a dialog of the conversation: its text and a separator line.
 */
public class SystemDialogResolvedHolder extends SimpleMessageViewHolder {
    public View separatorLine;

    public SystemDialogResolvedHolder(View itemView) {
        super(itemView);
        separatorLine = itemView.findViewById(ViewIds.lpui_dialog_separator_line);
    }
}
