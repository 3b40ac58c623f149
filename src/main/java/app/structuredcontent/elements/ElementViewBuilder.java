/*
 * Base visitor that turns structured content elements into Android views: subclasses build one
 * element kind per visit method, while the shared methods wire clicks, run actions and style text
 * buttons. bindClick attaches a ButtonClickListener that calls back into performActions on this
 * same builder, so a subclass override of performActions also governs clicks.
 */
package app.structuredcontent.elements;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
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
import app.messaging.ui.setup.Dimens;
import app.conversation.messages.loader.JsonArrayCallback;
import app.structuredcontent.StructuredContentMarker;

import java.util.List;

import org.json.JSONArray;

/**
 * ElementViewBuilder -
 * Base visitor building the views of structured content elements
 */
public abstract class ElementViewBuilder {

    public Context context;
    /**
     * Shared buffer that subclasses append button descriptions to, so it grows with each such
     * call.
     */
    public StringBuilder text;
    public ContainerOperations containerOperations;
    public JsonArrayCallback contentHandler;
    public String contentTag;
    public StructuredContentMarker listener = null;

    public ElementViewBuilder(final Context context, final String contentTag,
                         final JsonArrayCallback contentHandler, final ContainerOperations operations){
        this.context = context;
        this.contentHandler = contentHandler;
        this.contentTag = contentTag;
        containerOperations = operations;
        text = new StringBuilder();
        // Null is rejected; the pager adapter passes a NoOpContainerOperations rather than null
        // when pages have nothing to control.
        if (operations == null) {
            throw new IllegalArgumentException("StructuredContentContainerOperations cannot be null");
        }
        containerOperations = operations;
    }

    // Activate actions
    public void performActions(List<Action> actions, BaseElement element) {
        final JSONArray jsonActions = element.jsonActions;

        // The raw JSON actions reach the handler before any command runs, and this step is skipped
        // when the element has none.
        if (jsonActions != null) {
            this.contentHandler.handle(jsonActions);
        }

        // The list must not be null, since the loop would throw; an empty list runs no command.
        for (Action action : actions) {
            action.createCommand(this.context, contentTag).execute();
        }
    }

    public abstract void visitCarousel(final PaddingContainer carouselElement);

    public abstract void visitLayout(final VerticalContainer layoutElement);

    public abstract void visitTable(final TextElement tableElement);

    public abstract void visitQuickReplies(final RepliesContainer repliesContainer);

    public abstract void visitButton(final TitleElement buttonElement);

    public abstract void visitMedia(final ImageElement mediaElement);

    public abstract void visitMap(final LocationElement mapElement);

    // Set click listeners for actions
    public void bindClick(BaseElement element, View view) {
        final List<Action> actionElements = element.actions;

        // Elements with a null or empty action list get no listener and are made non-clickable, so
        // taps on them do nothing.
        if (actionElements != null && !actionElements.isEmpty()) {
            ButtonClickListener clickListener = new ButtonClickListener(this, actionElements, element);
            view.setOnClickListener(clickListener);
        } else {
            view.setClickable(false);
            view.setLongClickable(false);
        }
    }

    // Apply style to the button
    public void applyStyle(final TextView view, final TextStyle buttonStyle) {
        final Integer textColor = buttonStyle.color;
        if (textColor != null) {
            view.setTextColor(textColor);
        }

        final Typeface currentTypeface = view.getTypeface();
        // The background must be a GradientDrawable or the cast throws; mutate gives this view its
        // own drawable state, so the color change below does not reach other views sharing that
        // drawable.
        final GradientDrawable background = (GradientDrawable) view.getBackground();
        background.mutate();
        int threeStyle;
        // The two flags combine, for example bold true and italic false gives Typeface.BOLD; the
        // current family is kept and only its style changes.
        if(buttonStyle.bold && buttonStyle.italic) {
            threeStyle = Typeface.BOLD_ITALIC;
        } else if (buttonStyle.bold) {
            threeStyle = Typeface.BOLD;

        } else if(buttonStyle.italic) {
            threeStyle = Typeface.ITALIC;
        } else {
            threeStyle = Typeface.NORMAL;
        }

        view.setTypeface(currentTypeface,threeStyle);

        final Integer fillColor = buttonStyle.backgroundColor;
        if (fillColor != null) {
            background.setColor(fillColor);
        }

        // Set text size
        int scTextSize = Dimens.regular_text_size;
        // Any size other than medium or large keeps the regular size; medium steps up to large and
        // large to xlarge.
        switch (buttonStyle.size) {
            case medium:
                scTextSize = Dimens.large_text_size;
                break;
            case large:
                scTextSize = Dimens.xlarge_text_size;
                break;
        }
        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        float sizeInSPS = context.getResources().getDimension(scTextSize);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX,sizeInSPS);
    }
}
