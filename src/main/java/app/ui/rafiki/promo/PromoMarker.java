/*
 * Empty marker interface with no methods for types to implement.
 */
package app.ui.rafiki.promo;

public interface PromoMarker {
}
