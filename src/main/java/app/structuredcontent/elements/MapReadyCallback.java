package app.structuredcontent.elements;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import app.messaging.sdk.structuredcontent.model.actions.Action;
import f.h.d.w0.a.b.element.LocationElement;
import app.messaging.ui.setup.IntegerValues;
import app.messaging.ui.setup.StringResources;
import app.util.view.ViewUtils;

import java.util.List;
import java.util.Objects;

/**
 * MapReadyCallback -
 * Configures the map of a location element once it is ready
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final LocationElement element;
    public final MapView mapView;
    public final StructuredContentViewBuilder viewBuilder;

    public MapReadyCallback(final StructuredContentViewBuilder structuredContentViewBuilder, final LocationElement mapElement, final MapView locationMapView) {
        viewBuilder = structuredContentViewBuilder;
        element = mapElement;
        mapView = locationMapView;
    }

    /**
     * Runs once the map is ready. Each step sends a parcel to a delegate, and a RemoteException is
     * rethrown as the unchecked RuntimeRemoteException. Any failing step therefore aborts the rest
     * of the setup.
     */
    @Override
	public final void onMapReady(final GoogleMap googleMap) {
        // Initialize the maps library
        MapsInitializer.initialize(viewBuilder.context.getApplicationContext());

        // Set the map type
            // The steps run in order: the marker must exist before its description is set, and the
            // camera update must be built before it is sent.
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // Get (or create) the UI settings of the map
        UiSettings settings = googleMap.getUiSettings();
        Objects.requireNonNull(settings);
        // Disable a UI setting of the map
        settings.setMapToolbarEnabled(false);

        // Add a marker and move the camera
        final LatLng latLng = new LatLng(element.latitude, element.longitude);
        Marker marker = googleMap.addMarker(new MarkerOptions().position(latLng));

        // Set the marker's description text
        final String contentDescriptionMarker =
                mapView.getResources().getString(StringResources.lp_accessibility_sc_destination);
        Objects.requireNonNull(marker);
        marker.setTitle(contentDescriptionMarker);

        // Create a camera update for the location and zoom
        float zoom = ViewUtils.getInteger(IntegerValues.structured_content_map_zoom);
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, zoom);

        // Move the camera
        googleMap.moveCamera(update);

        // With null actions, this code registers neither the view click listener nor the map click
        // listener.
        final List<Action> actions = element.actions;
        if (actions != null) {
            // View clicks and map clicks run the same actions; the map listener carries them in
            // MapElementData.
            mapView.setOnClickListener(new ReplyClickListener(viewBuilder, actions, element));

            // Forward map clicks to the element's actions
            MapElementData mapElementData =
                    new MapElementData(viewBuilder, actions, element);
            googleMap.setOnMapClickListener(mapElementData);
        }

        // Set the map's accessibility label
        final String mapAccessibilityLabel = element.accessibilityLabel;
            // The label is written as it is, null included.
        googleMap.setContentDescription(mapAccessibilityLabel);
    }
}
