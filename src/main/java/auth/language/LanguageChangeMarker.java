/*
 * Declares no methods; implementing types carry it only as a type tag.
 */
package auth.language;

public interface LanguageChangeMarker {
}
