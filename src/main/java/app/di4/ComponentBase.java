/*
 * Empty base type, passed only as a null constructor argument in this code.
 */
package app.di4;

public abstract class ComponentBase {
}
