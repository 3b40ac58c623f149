package app.di.component;

/**
 * Marker parameter type of the component builder and component constructors.
 */
public abstract class AccessMarker {
}
