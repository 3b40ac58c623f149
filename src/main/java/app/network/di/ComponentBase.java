/*
 * Empty abstract class, used as the parameter type of the ComponentBuilder constructor.
 */
package app.network.di;

public abstract class ComponentBase {}
