package app.sdk.messaging.structured.content.model;

import app.structuredcontent.elements.ElementViewBuilder;

/**
 * An element of a structured-content message that a layout holds. A layout sets the edge flags of
 * each child (which of its edges lie on the layout's border) before it builds the child's view,
 * so the child can round the right corners.
 */
public abstract class LayoutChildElement {
    public boolean bottom;
    public boolean left;
    public boolean top;
    public boolean right;

    public void setCorners(boolean bottom, boolean left, boolean top, boolean right) {
        this.bottom = bottom;
        this.left = left;
        this.top = top;
        this.right = right;
    }

    /** Builds this element's view with the builder (the builder's visit method for its kind). */
    public abstract void accept(ElementViewBuilder builder);

    public abstract String getType();
}
