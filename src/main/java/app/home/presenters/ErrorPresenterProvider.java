package app.home.presenters;

import app.di.registry.j_2;

/**
 * Returns a new RafikiViewState on each call to a.
 */
public class ErrorPresenterProvider extends j_2 {

  @Override
  public f.d.a.l.a<? extends f.d.a.f_2> a() {
    return new RafikiViewState();
  }
}
