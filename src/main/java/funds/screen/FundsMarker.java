/*
 * Declares an empty marker interface with no methods, for tagging types.
 */
package funds.screen;

public interface FundsMarker {
}
