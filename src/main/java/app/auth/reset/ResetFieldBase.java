/*
 * An abstract type with no fields or methods.
 */
package app.auth.reset;

public abstract class ResetFieldBase {}
