/*
 * Empty abstract base class that declares no fields or methods of its own.
 */
package app.media;

public abstract class AbstractCallback {
}
