/*
 * Empty abstract base; the builder and component accept one but never read it.
 */
package app.di;

public abstract class ComponentBase {
}
