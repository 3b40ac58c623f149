package app.network.di;

import app.di.factory.ServiceModule;
import app.di2.AppModule;
import app.di.balance.ApiModule;
import app.di.core.CoreModule;
import app.client.core.di.modules.network.NetworkModule;

public final class ComponentBuilder {
  public app.client.core.common.di.module.balance.NetworkModule clientFactory;

  public ApiModule configFactory;

  public AppModule apiConfig;

  public NetworkModule networkModule;

  public ServiceModule schedulers;

  public CoreModule fallbackModule;

  /**
   * The argument is ignored; every module field starts null until ClientLocator assigns it.
   */
  public ComponentBuilder(ComponentBase base) {
  }
}
