/*
 * Builds a new OfferRepository around the OfferAPI taken from the injected provider, once per call
 * to get.
 */
package app.di.network;

import com.evtario.sportpesa.data.network.api.OfferAPI;

import javax.inject.Provider;

import offer.OfferRepository;

public final class OfferDataSourceProvider implements Provider {
  public final NetworkModule module;
  public final Provider<OfferAPI> offerApi;

  public OfferDataSourceProvider(NetworkModule module, Provider<OfferAPI> offerApi) {
    this.module = module;
    this.offerApi = offerApi;
  }

  @Override
  public Object get() {
    OfferAPI api = offerApi.get();
    return new OfferRepository(api);
  }
}
