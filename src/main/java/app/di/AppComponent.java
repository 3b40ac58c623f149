/*
 * Empty interface for the app's dependency graph; AppComponentImpl implements it.
 */
package app.di;

public interface AppComponent {
}
