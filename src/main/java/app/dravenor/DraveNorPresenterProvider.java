package app.dravenor;

/**
 * Builds a new BetDetailsPresenter on every call to a(); no instance is reused.
 */
public class DraveNorPresenterProvider extends f.d.a.j_2 {
  @Override
  public f.d.a.l.a<? extends f.d.a.f_2> a() {
    return new BetDetailsPresenter();
  }
}
