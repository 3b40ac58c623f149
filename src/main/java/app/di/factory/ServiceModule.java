/*
 * Empty module; the factories only check that it is non-null.
 */
package app.di.factory;

public class ServiceModule {

}
