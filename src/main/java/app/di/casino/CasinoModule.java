/*
 * Declares no members; CasinoApiFactory and CasinoRepositoryFactory each take and store an
 * instance.
 */
package app.di.casino;

public class CasinoModule {
}
