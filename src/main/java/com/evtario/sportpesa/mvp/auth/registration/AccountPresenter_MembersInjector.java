/*
 * Dagger member injector that fills AccountPresenter's three @Inject fields from providers, either
 * all at once through injectMembers or one at a time through the static inject methods.
 */
package com.evtario.sportpesa.mvp.auth.registration;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.analytics.FabricAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class AccountPresenter_MembersInjector implements MembersInjector<AccountPresenter> {
  /**
   * Providers are stored rather than values, so each injection asks them again; whether instances
   * are shared depends on how each provider is bound.
   */
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<Preferences> prefProvider;

  private final Provider<FabricAnalytics> analyticsProvider;

  public AccountPresenter_MembersInjector(
      Provider<AuthRepository> repositoryProvider,
      Provider<Preferences> prefProvider,
      Provider<FabricAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AccountPresenter> create(
      Provider<AuthRepository> repositoryProvider,
      Provider<Preferences> prefProvider,
      Provider<FabricAnalytics> analyticsProvider) {
    return new AccountPresenter_MembersInjector(repositoryProvider, prefProvider, analyticsProvider);
  }

  @Override
  public final void injectMembers(AccountPresenter instance) {
    // A null target fails fast with a clear NullPointerException instead of failing on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private fields directly, which only works because this class sits in the
    // presenter's package.
    instance.repository = repositoryProvider.get();
    instance.pref = prefProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Static single-field setter: it sets only repository, leaving pref and analytics untouched, and
   * needs no injector instance.
   */
  public static void injectRepository(AccountPresenter instance,
      Provider<AuthRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }

  public static void injectPref(AccountPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectAnalytics(AccountPresenter instance,
      Provider<FabricAnalytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
