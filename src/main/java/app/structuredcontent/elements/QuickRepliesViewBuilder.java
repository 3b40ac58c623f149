/*
 * Builds quick reply buttons inside a chat bubble: of the visit methods only visitButton produces
 * a view, inflating a Button into the given parent, shortening its label, styling it with a
 * bordered background, binding its actions and setting an accessibility description. The built
 * button is left in buttonView for the caller to read. A tap goes through the inherited click
 * listener to the overridden performActions, which runs the actions and then, if a listener was
 * given, logs the masked title and tells the message list a quick reply was chosen.
 */
package app.structuredcontent.elements;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.messaging.sdk.structuredcontent.model.actions.Action;
import app.sdk.messaging.structured.content.model.BaseElement;
import f.h.d.w0.a.b.container.PaddingContainer;
import f.h.d.w0.a.b.container.RepliesContainer;
import f.h.d.w0.a.b.container.VerticalContainer;
import f.h.d.w0.a.b.element.ImageElement;
import f.h.d.w0.a.b.element.LocationElement;
import f.h.d.w0.a.b.element.TextElement;
import f.h.d.w0.a.b.element.TextStyle;
import f.h.d.w0.a.b.element.TitleElement;
import app.core.log.LogCategory;
import app.core.log.Logger2;
import app.messaging.ui.setup.Dimens;
import app.messaging.ui.setup.IntegerValues;
import app.messaging.ui.setup.LayoutResources;
import app.messaging.ui.setup.StringResources;
import app.conversation.messages.loader.AdapterCallbacks;
import app.conversation.messages.loader.JsonArrayCallback;
import app.structuredcontent.StructuredContentMarker;

import java.util.List;

/**
 * QuickRepliesViewBuilder -
 * A helper class for menu / quick replies
 */
public class QuickRepliesViewBuilder extends ElementViewBuilder {

    public ViewGroup parent;
    public int textLimit;
    public View buttonView = null;
    public int bubbleHeight;
	public int bubbleWidth;

    public QuickRepliesViewBuilder(final Context context, final ViewGroup viewGroup, final String contentTag,
                            final JsonArrayCallback contentHandler, final StructuredContentMarker listener,
                            final int bubbleWidth, final int bubbleHeight,
                            final ContainerOperations containerOperations) {
        super(context, contentTag, contentHandler, containerOperations);
        parent = viewGroup;
        this.listener = listener;
        // Maximum label length, read once from resources and used by visitButton to cut long
        // titles.
        textLimit = context.getResources().getInteger(IntegerValues.lp_quick_replies_button_text_limit);
	    this.bubbleWidth = bubbleWidth;
	    this.bubbleHeight = bubbleHeight;
    }

    // Override
    @Override
    public void performActions(List<Action> actions, BaseElement element) {
        final LogCategory QUICK_REPLY_TAG = LogCategory.QUICK_REPLIES;
        super.performActions(actions, element);
        // The listener must be an AdapterCallbacks, because the cast below throws otherwise; with
        // no listener only the actions run.
        if (listener != null) {

            final String METHOD_NAME = "QuickRepliesViewBuilderVisitor";
            // A failed cast to a button, or a failure while logging, is logged as an error and
            // does not stop the quick reply notification below.
            try {
	            TitleElement buttonElement = (TitleElement) element;
                Logger2.INSTANCE.info(METHOD_NAME, QUICK_REPLY_TAG, "Button '" +
			            Logger2.mask(buttonElement.title) + "' was clicked");
            } catch (Exception e) {
                Logger2.INSTANCE.error(METHOD_NAME, QUICK_REPLY_TAG,
		                "activateActions: QuickReplies element is not a button. Cannot log", e);
            }

            // Notify that a quick reply was selected
            final AdapterCallbacks adapterDelegate = (AdapterCallbacks) listener;
            adapterDelegate.chatState.messageList.onQuickReplySelected();
        }
    }

    // Override
    @Override
    public void applyStyle(TextView view, TextStyle buttonStyle) {
        super.applyStyle(view, buttonStyle);

        // The border width comes from a resource in pixels; a border is drawn only when
        // borderColor is set, and corners are rounded only when borderRadius is set.
        final int strokeWidth = (int) context.getResources().getDimension(Dimens.lpui_quick_reply_button_border_width);
        final GradientDrawable background = (GradientDrawable) view.getBackground();
        background.mutate();

        final Integer fillColor = buttonStyle.backgroundColor;
        if (fillColor != null) {
            background.setColor(fillColor);
        }
        final Integer textColor = buttonStyle.borderColor;
        if (textColor != null) {
            background.setStroke(strokeWidth, textColor);
        }
        final Integer cornerRadius = buttonStyle.borderRadius;
        if (cornerRadius != null) {
            background.setCornerRadius(cornerRadius);
        }
        view.setBackground(background); // Update background
    }

    /**
     * Carousel, layout and quick reply containers are not built here and only log a warning, while
     * tables, media and maps are silently ignored.
     */
    @Override
    public void visitCarousel(PaddingContainer carouselElement) {
        Logger2.INSTANCE.warn("QuickRepliesViewBuilderVisitor", "visit(CarouselElement): not implemented in this class", null);
    }

    @Override
    public void visitLayout(VerticalContainer layoutElement) {
        Logger2.INSTANCE.warn("QuickRepliesViewBuilderVisitor", "visit(LayoutElement): not implemented in this class", null);
    }

    @Override
    public void visitTable(TextElement tableElement) {
    }

    @Override
    public void visitMedia(ImageElement mediaElement) {
    }

    @Override
    public void visitMap(LocationElement mapElement) {
    }

    @Override
    public void visitQuickReplies(RepliesContainer element) {
        Logger2.INSTANCE.warn("QuickRepliesViewBuilderVisitor", "visit(QuickRepliesElement): not implemented in this class", null);
    }

    /**
     * The text is formatted from the bubble width, the bubble height and the title, with a null
     * title formatted as an empty string.
     */
    public String describeButton(View buttonView, String description, String additionalActionDescription, String title) {
        String finalDescription = String.format(context.getResources().getString(StringResources.lpmessaging_ui_quick_replies_button_content_description),
                bubbleWidth, bubbleHeight, title == null ? "" : title);
        buttonView.setContentDescription(finalDescription);
        // text accumulates across calls; the returned string holds only this button's description.
        text.append(finalDescription);
        return finalDescription;
    }

    @Override
    public void visitButton(TitleElement buttonElement) {
        // Inflate a button
        Button button = (Button) LayoutInflater.from(context).inflate(LayoutResources.lpmessaging_ui_chat_bubble_sc_quick_reply_button, parent, false);

        // Set text
        String buttonText = buttonElement.title;

        // The title must not be null. Titles longer than textLimit keep textLimit minus three
        // characters plus an ellipsis, so the label stays textLimit long; with a limit of 20, a
        // 25-character title keeps 17 and gains "...", while a title of exactly 20 stays whole.
        button.setText(buttonText.length() > textLimit ? buttonText.substring(0, textLimit-3) + "..." : buttonText);
        applyStyle(button, buttonElement.style);

        // Bind click and styles
        bindClick(buttonElement, button);
        // The description set on the button is this button's description returned by describeButton.
        button.setContentDescription(describeButton(button, context.getString(StringResources.lp_accessibility_sc_button), "", buttonElement.title));
        // Holds only the most recent button, so each visitButton call replaces the previous one.
        buttonView = button;
    }
}
