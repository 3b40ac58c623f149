/*
 * A Provider that builds an AuthService around the API from its injected provider;
 * AppComponentImpl wraps it in DoubleCheck.
 */
package app.di.factory;

import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;

import app.auth.service.AuthService;

import java.util.Objects;

import javax.inject.Provider;

public final class AuthServiceFactory implements Provider {
  public final ServiceModule module;

  public final Provider<AuthUserAPI> authUserApiProvider;

  public AuthServiceFactory(ServiceModule module, Provider<AuthUserAPI> authUserApiProvider) {
    this.module = module;
    this.authUserApiProvider = authUserApiProvider;
  }

  @Override
  public Object get() {
    ServiceModule module = this.module;
    AuthUserAPI authUserApi = authUserApiProvider.get();
    // The API is fetched before this check, so a null module throws only after the API has been
    // created.
    Objects.requireNonNull(module);
    return new AuthService(authUserApi);
  }
}
