/*
 * Bridges an Android view click to its builder: it keeps the builder, the element's action list
 * and the element, and each click passes them to performActions, so the builder subclass decides
 * what a click does.
 */
package app.structuredcontent.elements;

import android.view.View;

import app.messaging.sdk.structuredcontent.model.actions.Action;
import app.sdk.messaging.structured.content.model.BaseElement;

import java.util.List;

/**
 * ButtonClickListener -
 * A helper class for clickable buttons
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final BaseElement visitor;
    public final List<Action> elements;
    public final ElementViewBuilder builder;

    public ButtonClickListener(final ElementViewBuilder buttonViewBuilder, final List<Action> actionElements,
                        final BaseElement element) {
        builder = buttonViewBuilder;
        elements = actionElements;
        visitor = element;
    }

    @Override
    public final void onClick(View v) {
        builder.performActions(elements, visitor);
    }
}
