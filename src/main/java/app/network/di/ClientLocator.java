/*
 * Lazily builds one NetworkComponentImpl from a ComponentBuilder filled with six modules, then
 * stores it in three static fields that callers read under different names. getInstance is the
 * only method that fills these fields. Until its first call, all three fields are null.
 */
package app.network.di;

import android.content.Context;

import app.di.factory.ServiceModule;
import app.di2.AppModule;
import app.di.balance.ApiModule;
import app.di.core.CoreModule;

public abstract class ClientLocator {

  public static NetworkComponent instance;

  // The same component under the names its callers read.
  public static NetworkComponent component;
  public static NetworkComponent appComponent;

  // Builds the component graph once and hands out the same instance afterwards.
  public static NetworkComponent getInstance(Context context) {
    if (instance == null) {
      // The null argument is ignored by the ComponentBuilder constructor, so every module field
      // starts null.
      final ComponentBuilder componentBuilder = new ComponentBuilder(null);
      // Only the context passed on the first call reaches AppModule; later calls skip this block
      // and ignore their argument.
      componentBuilder.appModule = new AppModule(context);
      if (componentBuilder.dataModule == null) {
        componentBuilder.dataModule = new app.di.network.NetworkModule();
      }
      if (componentBuilder.networkModule == null) {
        componentBuilder.networkModule = new app.di.balance.NetworkModule();
      }
      if (componentBuilder.apiModule == null) {
        componentBuilder.apiModule = new ApiModule();
      }
      if (componentBuilder.serviceModule == null) {
        componentBuilder.serviceModule = new ServiceModule();
      }
      if (componentBuilder.coreModule == null) {
        componentBuilder.coreModule = new CoreModule();
      }
      instance = new NetworkComponentImpl(componentBuilder, null);
      // Once this block ends, all three static fields refer to the same component.
      component = instance;
      appComponent = instance;
    }
    return instance;
  }
}
