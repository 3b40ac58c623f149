/*
 * Empty interface; DaggerCasinoComponent implements it and CasinoComponentFactory returns it.
 */
package app.casino.injection;

public interface CasinoComponent {
}
