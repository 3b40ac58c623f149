/*
 * Declares an empty abstract type with no fields or methods.
 */
package app.net.retry;

public abstract class BackoffStrategy {

}
