/*
 * Mutable holder for the six modules ClientLocator sets before creating NetworkComponentImpl; its
 * constructor ignores its argument.
 */
package app.network.di;

import app.di.factory.ServiceModule;
import app.di2.AppModule;
import app.di.balance.ApiModule;
import app.di.core.CoreModule;

public final class ComponentBuilder {
  public app.di.balance.NetworkModule networkModule;

  public ApiModule apiModule;

  public AppModule appModule;

  /**
   * A NetworkModule from a different package than the one networkModule holds.
   */
  public app.di.network.NetworkModule dataModule;

  public ServiceModule serviceModule;

  public CoreModule coreModule;

  public ComponentBuilder(ComponentBase base) {
  }
}
