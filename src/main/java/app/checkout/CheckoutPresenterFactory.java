package app.checkout;

import app.di.registry.j_2;

public class CheckoutPresenterFactory extends j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        // Each call returns a new CheckoutViewState; nothing is reused between calls.
        return new CheckoutViewState();
    }
}
