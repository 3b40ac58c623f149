/*
 * Sets the presenter's repository field from a provider, either through an injector built by
 * create or through the static injectCymeRiaRepository without any injector.
 */
package com.evtario.sportpesa.mvp.solsarix;

import b.a_2;

import com.evtario.sportpesa.data.repository.live_offer.CymeRiaRepository;

import javax.inject.Provider;

/**
 * Assigns cymeRiaRepository directly. This works only while that field stays non-private in this
 * package.
 */
public final class SolsarixPresenter_MembersInjector implements a_2<SolsarixPresenter> {
  private final Provider<CymeRiaRepository> cymeRiaRepositoryProvider;

  public SolsarixPresenter_MembersInjector(Provider<CymeRiaRepository> cymeRiaRepositoryProvider) {  
    this.cymeRiaRepositoryProvider = cymeRiaRepositoryProvider;
  }

  public static a_2<SolsarixPresenter> create(Provider<CymeRiaRepository> cymeRiaRepositoryProvider) {
    return new SolsarixPresenter_MembersInjector(cymeRiaRepositoryProvider);
  }

  @Override
  public void injectMembers(SolsarixPresenter instance) {
    // A null instance is rejected with a clear message before any assignment is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so each presenter receives whatever the provider returns
    // at that moment.
    instance.cymeRiaRepository = cymeRiaRepositoryProvider.get();
  }

  /**
   * Has no null check, so a null instance fails with a plain NullPointerException at the
   * assignment.
   */
  public static void injectCymeRiaRepository(SolsarixPresenter instance, Provider<CymeRiaRepository> cymeRiaRepositoryProvider) {
    instance.cymeRiaRepository = cymeRiaRepositoryProvider.get();
  }
}
