/*
 * Supplies a new LnHolder on each get call, wrapping the LNAPI that the injected provider returns.
 */
package app.di.network;

import ln.LnHolder;

import com.evtario.sportpesa.data.network.api.LNAPI;

import java.util.Objects;

import javax.inject.Provider;

public final class LuckyNumbersRepoProvider implements Provider<LnHolder> {
  public final NetworkModule module;
  public final Provider<LNAPI> luckyNumbersApiProvider;

  public LuckyNumbersRepoProvider(NetworkModule module, Provider<LNAPI> luckyNumbersApiProvider) {
    this.module = module;
    this.luckyNumbersApiProvider = luckyNumbersApiProvider;
  }

  @Override
  public LnHolder get() {
    LNAPI lnapi = luckyNumbersApiProvider.get();
    // Checked only after the LNAPI lookup, so a null module fails after that provider has run.
    Objects.requireNonNull(module);
    return new LnHolder(lnapi);
  }
}
