/*
 * Carries no state or methods; every factory here only stores an instance.
 */
package app.funds.factory;

public class FundsApiModule {
}
