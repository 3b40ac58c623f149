/*
 * Dagger member injector for CodeConfirmPresenter. It stores one provider per @Inject field and
 * copies a fresh get() result from each provider into the matching field.
 */
package com.evtario.sportpesa.mvp.auth.registration;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.analytics.FabricAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import javax.inject.Provider;

public final class CodeConfirmPresenter_MembersInjector
    implements MembersInjector<CodeConfirmPresenter> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<Preferences> prefProvider;

  private final Provider<FabricAnalytics> analyticsProvider;

  /**
   * Only the providers are kept, so each injectMembers call asks them again for values.
   */
  public CodeConfirmPresenter_MembersInjector(
      Provider<AuthRepository> repositoryProvider,
      Provider<Preferences> prefProvider,
      Provider<FabricAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CodeConfirmPresenter> create(
      Provider<AuthRepository> repositoryProvider,
      Provider<Preferences> prefProvider,
      Provider<FabricAnalytics> analyticsProvider) {
    return new CodeConfirmPresenter_MembersInjector(repositoryProvider, prefProvider, analyticsProvider);
  }

  @Override
  public final void injectMembers(CodeConfirmPresenter instance) {
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // None of the three assignments reads another field. The fields are package-private, so this
    // class must stay in the presenter's package.
    instance.repository = repositoryProvider.get();
    instance.pref = prefProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Sets only repository, leaving pref and analytics as they were.
   */
  public static void injectRepository(CodeConfirmPresenter instance,
      Provider<AuthRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }

  public static void injectPref(CodeConfirmPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectAnalytics(CodeConfirmPresenter instance,
      Provider<FabricAnalytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
