/*
 * Interface with no members; implementing it adds no methods to a type.
 */
package app.home.countries.ui;

public interface CountriesMarker {

}
