package app.chat.agent.bubble;

import android.view.View;
import android.view.ViewGroup;

import app.conversation.messages.loader.JsonArrayCallback;
import app.messaging.ui.setup.StringResources;
import app.messaging.ui.setup.ViewIds;
import app.structured.model.StructuredContent;
import app.structuredcontent.StructuredContentMarker;
import app.structuredcontent.elements.NoOpContainerOperations;
import app.structuredcontent.elements.StructuredContentViewBuilder;

/**
 * An agent's structured-content message (buttons, images, maps, carousels, quick replies): the
 * element tree is built into views under the agent's avatar.
 */
public class StructuredContentBubble extends AgentBubbleViewHolder {
    public final String conversationId;
    public final ViewGroup contentContainer;
    /** What the built content says to accessibility services. */
    public String contentText = "";

    public StructuredContentBubble(View itemView, String conversationId) {
        super(itemView);
        this.conversationId = conversationId;
        contentContainer = itemView.findViewById(ViewIds.lpui_agent_structured_content_container);
    }

    public void setContentVisible(boolean visible) {
        contentContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the content's views; a tap's metadata goes to sendCallback, and a quick-reply
     * selection to the adapter's callbacks (null for plain content).
     */
    public void bindStructuredContent(StructuredContent content, JsonArrayCallback sendCallback, StructuredContentMarker adapterCallbacks) {
        contentContainer.removeAllViews();
        contentText = "";
        if (content == null || content.root == null) {
            return;
        }
        StructuredContentViewBuilder builder = new StructuredContentViewBuilder(itemView.getContext(),
                conversationId, sendCallback, new NoOpContainerOperations());
        builder.listener = adapterCallbacks;
        content.root.accept(builder);
        if (builder.container != null) {
            contentContainer.addView(builder.container);
        }
        contentText = builder.text.toString();
    }

    @Override
    public void bindContent() {
        String agent = itemView.getResources().getString(StringResources.lp_accessibility_agent);
        setAccessibilityLabel(agent + (senderName != null ? " " + senderName : "") + ": " + contentText + " " + (timestampText != null ? timestampText : ""));
    }
}
