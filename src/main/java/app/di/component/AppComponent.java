/*
 * Empty interface that AppComponentHolder hands out and AppComponentImpl implements.
 */
package app.di.component;

public interface AppComponent {
}
