package app.dravenor;

public class DraveNorPresenterFactory extends f.d.a.j_2 {
  /**
   * Returns a new DraveNorViewDispatcher on every call; nothing is cached.
   */
  @Override
  public f.d.a.l.a<? extends f.d.a.f_2> a() {
      return new DraveNorViewDispatcher();
  }
}
