/*
 * Routes taps on a Google map to a location element's actions: it keeps the builder, the action
 * list and the element, and passes them to performActions, ignoring the tapped coordinates.
 */
package app.structuredcontent.elements;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import app.messaging.sdk.structuredcontent.model.actions.Action;
import f.h.d.w0.a.b.element.LocationElement;

import java.util.List;

/**
 * MapElementData -
 * A helper class for handling maps
 */
public final class MapElementData implements GoogleMap.OnMapClickListener {
    public final StructuredContentViewBuilder builder;
    public final List<Action> elements;
    public final LocationElement visitor;

    /**
     * The list is kept as given; performActions loops over it, so it must not be null.
     */
    public MapElementData(final StructuredContentViewBuilder buttonViewBuilder, final List<Action> actionElements,
                   final LocationElement element) {
        builder = buttonViewBuilder;
        elements = actionElements;
        visitor = element;
    }

    /** A tap on the map runs the element's actions. */
    @Override
    public void onMapClick(LatLng latLng) {
        builder.performActions(elements, visitor);
    }
}
