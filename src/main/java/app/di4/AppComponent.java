/*
 * Marker type for the dependency component that AppComponentHolder stores and hands out.
 */
package app.di4;

public interface AppComponent {
}
