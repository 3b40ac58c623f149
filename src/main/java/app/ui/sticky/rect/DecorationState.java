/*
 * Bundles the layout helper passed in, a DecorationOffsetHelper it creates itself, and one Rect
 * per instance. The fields are final, so the references never change, but the Rect's coordinates
 * can be overwritten through either name.
 */
package app.ui.sticky.rect;

import android.graphics.Rect;

import app.ui.sticky.layout.LinearLayoutHelper;
import app.ui.sticky.offset.DecorationOffsetHelper;

public class DecorationState {

    public final LinearLayoutHelper layoutHelper;

    public final DecorationOffsetHelper offsetHelper;

    public final Rect rect = new Rect();

    // The same objects under the names some callers read.
    public final Rect bounds = rect;
    public final LinearLayoutHelper orientationHelper;

    public DecorationState(LinearLayoutHelper linearLayoutHelper) {
        this.layoutHelper = linearLayoutHelper;
        this.orientationHelper = linearLayoutHelper;
        this.offsetHelper = new DecorationOffsetHelper();
    }
}
