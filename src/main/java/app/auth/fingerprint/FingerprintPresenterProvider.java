package app.auth.fingerprint;

import app.di.registry.f_2;
import app.di.registry.j_2;

public class FingerprintPresenterProvider extends j_2 {

    /**
     * Builds a new FingerprintViewProxy on every call, so no proxy instance is shared.
     */
    @Override
    public f.d.a.l.a<? extends f_2> a() {
        return new FingerprintViewProxy();
    }
}
