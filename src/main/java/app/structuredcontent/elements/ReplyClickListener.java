/*
 * Sends a plain view click on a location element's view to the builder: the builder, actions and
 * element are fixed at construction, and each onClick runs them through performActions, the same
 * path a map tap takes through MapElementData.
 */
package app.structuredcontent.elements;

import android.view.View;

import app.messaging.sdk.structuredcontent.model.actions.Action;
import f.h.d.w0.a.b.element.LocationElement;

import java.util.List;

/**
 * ReplyClickListener -
 * A helper class for handling replies
 */
public final class ReplyClickListener implements View.OnClickListener {
    public final StructuredContentViewBuilder builder;
    public final List<Action> elements;
    public final LocationElement element;

    public ReplyClickListener(final StructuredContentViewBuilder buttonViewBuilder,
                       final List<Action> actionElements, final LocationElement element1) {
        builder = buttonViewBuilder;
        elements = actionElements;
        element = element1;
    }

    @Override
    public final void onClick(View v) {
        builder.performActions(elements, element);
    }
}
