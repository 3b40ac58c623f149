/*
 * Empty type for the funds dependency graph that DaggerFundsComponent implements.
 */
package app.funds.di;

public interface FundsComponent {
}
