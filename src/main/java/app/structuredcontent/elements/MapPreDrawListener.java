/*
 * Resizes a map view once, just before it is first drawn, so its height follows its measured
 * width.
 */
package app.structuredcontent.elements;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.core.log.Logger2;
import com.google.android.gms.maps.MapView;

/**
 * MapPreDrawListener -
 * Sets the map height to two thirds of its width before it is drawn
 */
public class MapPreDrawListener implements ViewTreeObserver.OnPreDrawListener{
    public final MapView mapView;
	
	public MapPreDrawListener(final StructuredContentViewBuilder structuredContentViewBuilder, final MapView locationMapView) {
		mapView = locationMapView;
	}
	
	@Override
    public boolean onPreDraw() {
        ViewGroup.LayoutParams mapParams = mapView.getLayoutParams();
        Logger2.INSTANCE.debug("ViewBuilderVisitor", "onGlobalLayout: map dimensions: Height= " + mapView.getHeight() + ", Width=" + mapView.getWidth());
        // Integer arithmetic truncates: a width of 900 pixels gives a height of 600, and a width
        // of 100 gives 66.
        mapParams.height = mapView.getWidth() * 2 / 3;

        Logger2.INSTANCE.debug("ViewBuilderVisitor", "onGlobalLayout: map dimensions (after change): Height= " + mapView.getHeight() + ", Width=" + mapView.getWidth());
        mapView.setLayoutParams(mapParams);
        // Removing itself makes the resize run only on the first pre-draw pass; returning true
        // lets that frame draw.
        mapView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
