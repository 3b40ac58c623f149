/*
 * Empty abstract type, taken but never read by the builder and component constructors.
 */
package app.casino.injection;

public abstract class CasinoModuleBase {
}
