package app.pelladex.mvp;

import app.di.registry.j_2;

/**
 * Every call to a() builds a new PellaDexViewState; no instance is shared between calls.
 */
public class PellaDexPresenterFactory extends j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new PellaDexViewState();
    }
}
