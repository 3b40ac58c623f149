package app.network.di;

import android.content.Context;

import app.di.factory.ServiceModule;
import app.di2.AppModule;
import app.di.balance.ApiModule;
import app.di.core.CoreModule;
import app.client.core.di.modules.network.NetworkModule;

public abstract class ClientLocator {

  public static ComponentGraph instance;

  // Builds the component graph once and hands out the same instance afterwards.
  public static ComponentGraph getInstance(Context context) {
    // Only the first call builds the graph; later calls return it and ignore their context.
    if (instance == null) {
      final ComponentBuilder componentBuilder = new ComponentBuilder(null);
      // apiConfig is always set from this context; each other module is filled only where it is
      // still null.
      componentBuilder.apiConfig = new AppModule(context);
      if (componentBuilder.networkModule == null) {
        componentBuilder.networkModule = new NetworkModule();
      }
      if (componentBuilder.clientFactory == null) {
        componentBuilder.clientFactory = new app.client.core.common.di.module.balance.NetworkModule();
      }
      if (componentBuilder.configFactory == null) {
        componentBuilder.configFactory = new ApiModule();
      }
      if (componentBuilder.schedulers == null) {
        componentBuilder.schedulers = new ServiceModule();
      }
      if (componentBuilder.fallbackModule == null) {
        componentBuilder.fallbackModule = new CoreModule();
      }
      instance = new NetworkComponentImpl(componentBuilder, null);
    }
    return instance;
  }
}
