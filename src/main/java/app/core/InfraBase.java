package app.core;

/**
 * An abstract class with no members. It can only be used as a base type.
 */
public abstract class InfraBase {
}
