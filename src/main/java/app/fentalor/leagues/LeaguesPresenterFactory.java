package app.fentalor.leagues;

public class LeaguesPresenterFactory extends f.d.a.j_2 {
  /**
   * Returns a new LeaguesViewProxy on every call; nothing is cached here.
   */
  @Override
  public f.d.a.l.a<? extends f.d.a.f_2> a() {
    return new LeaguesViewProxy();
  }
}
