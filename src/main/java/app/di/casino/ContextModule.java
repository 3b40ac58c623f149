/*
 * Declares no members; ContextRepositoryFactory takes and stores an instance.
 */
package app.di.casino;

public class ContextModule {
}
