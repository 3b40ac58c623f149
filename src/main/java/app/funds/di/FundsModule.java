/*
 * Empty abstract type, passed as null where the funds component is built.
 */
package app.funds.di;

public abstract class FundsModule {
}
