/*
 * Empty module object; the two transactions factories only null-check it.
 */
package app.di.providers;

public class TransactionsApiModule {
}
