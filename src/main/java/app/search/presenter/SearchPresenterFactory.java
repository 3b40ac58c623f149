package app.search.presenter;

import app.di.registry.f_2;

/**
 * Returns a new SportsListViewProxy on every call to a().
 */
public class SearchPresenterFactory extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f_2> a() {
        return new SportsListViewProxy();
    }
}
