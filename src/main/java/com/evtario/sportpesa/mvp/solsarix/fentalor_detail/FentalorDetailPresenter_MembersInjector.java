/*
 * create and the constructor only wrap the Provider. The injectMembers method checks for null
 * before assigning, while the static injectCymeRiaRepository writes the field directly.
 */
package com.evtario.sportpesa.mvp.solsarix.fentalor_detail;

import dagger.MembersInjector;

import com.evtario.sportpesa.data.repository.live_offer.CymeRiaRepository;

import javax.inject.Provider;

/**
 * Sets the presenter's single injected field, cymeRiaRepository, from the supplied Provider.
 */
public final class FentalorDetailPresenter_MembersInjector implements MembersInjector<FentalorDetailPresenter> {
  private final Provider<CymeRiaRepository> cymeRiaRepositoryProvider;

  public FentalorDetailPresenter_MembersInjector(
      Provider<CymeRiaRepository> cymeRiaRepositoryProvider) {
    this.cymeRiaRepositoryProvider = cymeRiaRepositoryProvider;
  }

  public static MembersInjector<FentalorDetailPresenter> create(
      Provider<CymeRiaRepository> cymeRiaRepositoryProvider) {
    return new FentalorDetailPresenter_MembersInjector(cymeRiaRepositoryProvider);
  }

  @Override
  public final void injectMembers(FentalorDetailPresenter instance) {
    // A null presenter gives a NullPointerException with this explicit message before the Provider
    // is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the Provider again, so whether presenters share one repository depends on the
    // Provider that was passed in.
    instance.cymeRiaRepository = cymeRiaRepositoryProvider.get();
  }

  public static void injectCymeRiaRepository(
      FentalorDetailPresenter instance,
      Provider<CymeRiaRepository> cymeRiaRepositoryProvider) {
    instance.cymeRiaRepository = cymeRiaRepositoryProvider.get();
  }
}
