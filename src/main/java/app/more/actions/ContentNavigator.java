/*
 * Marker type that adds no members of its own to LanguageChangeMarker.
 */
package app.more.actions;

import auth.language.LanguageChangeMarker;

public interface ContentNavigator extends LanguageChangeMarker {
}
