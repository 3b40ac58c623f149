/*
 * Routes a tap on an agent bubble's text. While the holder's selection menu is in selectable mode,
 * the tap goes to a selection click listener built from the holder and its timestamp. Otherwise,
 * when the text holds links, the bubble text is opened as a link through the conversation
 * fragment.
 */
package app.chat.agent.bubble;

import android.view.View;

import chat.selection.SelectionHost;
import app.feedback.ui.ConversationFragment;
import messaging.bubble.LinkType;

public final class AgentBubbleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if (page.selectionMenu != null && page.selectionMenu.isSelectable()) {
            page.setClickListener(page.selectionMenu.createClickListener((int) page.timestampMillis, page, null));
        } else if (page.hasLinks) {
            String urlToOpen = page.getMessageText();
            SelectionHost selectionHost = page.selectionMenu.host;
            boolean hasLinks = page.hasLinks;
            LinkType linkType = page.linkType;

            ((ConversationFragment) selectionHost).openLink(urlToOpen, hasLinks, linkType);
        }
    }

    public AgentBubbleClickListener(AgentBubbleViewHolder agentBubbleViewHolder) {
        page = agentBubbleViewHolder;
    }

    public final AgentBubbleViewHolder page;
}
