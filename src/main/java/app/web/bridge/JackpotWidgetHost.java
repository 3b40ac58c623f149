/*
 * Empty marker interface for the host given to JackpotWebBridge.
 */
package app.web.bridge;

public interface JackpotWidgetHost {
}
