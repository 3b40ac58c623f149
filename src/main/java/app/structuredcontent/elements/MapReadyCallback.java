package app.structuredcontent.elements;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.messaging.sdk.structuredcontent.model.actions.Action;
import f.h.d.w0.a.b.element.LocationElement;
import app.messaging.ui.setup.IntegerValues;
import app.messaging.ui.setup.StringResources;
import f.g.a.b.j.g.l_2;
import f.g.a.b.k.r;
import f.g.b.a0.o;

import java.util.List;
import java.util.Objects;

/**
 * MapReadyCallback -
 * Configures the map of a location element once it is ready
 */
public final class MapReadyCallback implements f.g.a.b.k.c_2 {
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
	public final void a(final f.g.a.b.k.a googleMap) {
        // Initialize the maps library
        f.g.a.b.k.b.a(viewBuilder.context.getApplicationContext());

        // Set the map type
        try {
            // The steps run in order: the marker must exist before its description is set, and the
            // camera update must be built before it is sent.
            f.g.a.b.j.g.a delegate = googleMap.a;
            Parcel parcel = delegate.b();
            parcel.writeInt(1);
            delegate.d(16, parcel);
        } catch (final RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Get (or create) the UI settings of the map
        f.g.a.b.k.i.b marker;
        f.g.a.b.k.g_2 settings;
        try {
            f.g.a.b.k.g_2 cachedSettings = googleMap.b;
            // marker starts as null and stays null if adding the marker returns no delegate. The
            // requireNonNull before the description step then throws.
            marker = null;
            // UI settings are created once and cached in googleMap.b, so later callbacks reuse the
            // same object.
            if (cachedSettings == null) {
                f.g.a.b.j.g.a delegate = googleMap.a;
                Parcel parcel = delegate.c(25, delegate.b());
                IBinder binder = parcel.readStrongBinder();
                f.g.a.b.k.h.k_2 settingsDelegate;
                if (binder == null) {
                    settingsDelegate = null;
                } else {
                    // A local interface is used directly when the binder is in this process;
                    // otherwise the binder is wrapped.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    settingsDelegate = localInterface instanceof f.g.a.b.k.h.k_2 ? (f.g.a.b.k.h.k_2) localInterface : new f.g.a.b.k.h.k_2(binder);
                }
                // The reply is recycled only after the binder has been read from it.
                parcel.recycle();
                googleMap.b = new f.g.a.b.k.g_2(settingsDelegate);
            }
            settings = googleMap.b;
        } catch (final RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // This checks only the wrapper. The wrapper may hold a null delegate when no binder was
        // returned.
        Objects.requireNonNull(settings);
        // Disable a UI setting of the map
        try {
            f.g.a.b.j.g.a delegate = settings.a;
            Parcel parcel = delegate.b();
            int ignored = f.g.a.b.j.g.f_2.a;
            parcel.writeInt(0);
            delegate.d(18, parcel);
        } catch (final RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Add a marker and move the camera
        final LatLng latLng = new LatLng(element.latitude, element.longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.b = latLng;
        try {
            f.g.a.b.j.g.a delegate = googleMap.a;
            Parcel parcel = delegate.b();
            f.g.a.b.j.g.f_2.b(parcel, markerOptions);
            Parcel reply = delegate.c(11, parcel);
            f.g.a.b.j.g.j_2 markerDelegate = f.g.a.b.j.g.k_2.c(reply.readStrongBinder());
            reply.recycle();
            if (markerDelegate != null) {
                marker = new f.g.a.b.k.i.b(markerDelegate);
            }
        } catch (final RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        final String contentDescriptionMarker =
                mapView.getResources().getString(StringResources.lp_accessibility_sc_destination);
        Objects.requireNonNull(marker);
        // Set the marker's description text
        try {
            f.g.a.b.j.g.a delegate = (l_2) marker.a;
            Parcel parcel = delegate.b();
            parcel.writeString(contentDescriptionMarker);
            delegate.d(5, parcel);
        } catch (final RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Create a camera update for the location and zoom
        float zoom = o.H(IntegerValues.structured_content_map_zoom);
        f.g.a.b.f.d_2 update;
        try {
            f.g.a.b.j.g.a factoryDelegate = d.x.a.h;
            // The factory delegate must be set before this callback runs, or checkNotNull throws
            // with this message.
            Preconditions.checkNotNull(factoryDelegate, "CameraUpdateFactory is not initialized");
            Parcel parcel = factoryDelegate.b();
            f.g.a.b.j.g.f_2.b(parcel, latLng);
            parcel.writeFloat(zoom);
            Parcel reply = factoryDelegate.c(9, parcel);
            update = f.g.a.b.f.d_2.a.c(reply.readStrongBinder());
            reply.recycle();
            // A null update is rejected here, before the camera step tries to send it.
            Objects.requireNonNull(update, "null reference");
        } catch (final RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Move the camera
        try {
            f.g.a.b.j.g.a delegate = googleMap.a;
            Parcel parcel = delegate.b();
            f.g.a.b.j.g.f_2.a(parcel, update);
            delegate.d(4, parcel);
        } catch (final RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        final List<Action> actions = element.actions;
        // With null actions, this code registers neither the view click listener nor the map click
        // listener.
        if (actions != null) {
            // View clicks and map clicks run the same actions; the map listener carries them in
            // MapElementData.
            mapView.setOnClickListener(new ReplyClickListener(viewBuilder, actions, element));

            // Forward map clicks to the element's actions
            MapElementData mapElementData =
                    new MapElementData(viewBuilder, actions, element);
            try {
                f.g.a.b.j.g.a delegate = googleMap.a;
                r clickListener = new r(mapElementData);
                Parcel parcel = delegate.b();
                f.g.a.b.j.g.f_2.a(parcel, clickListener);
                delegate.d(30, parcel);
            } catch (final RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        // Set the map's accessibility label
        final String mapAccessibilityLabel = element.accessibilityLabel;
        try {
            f.g.a.b.j.g.a iGoogleMapDelegate = googleMap.a;
            Parcel parcel = iGoogleMapDelegate.b();
            // The label is written as it is, null included.
            parcel.writeString(mapAccessibilityLabel);
            iGoogleMapDelegate.d(61, parcel);
        } catch (final RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
