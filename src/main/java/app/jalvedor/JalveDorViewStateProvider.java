package app.jalvedor;

public class JalveDorViewStateProvider extends f.d.a.j_2 {

  @Override
  public f.d.a.l.a<? extends f.d.a.f_2> a() {
    // Builds a new JalveDorViewState2 on every call; this method never hands back a reused
    // instance.
    return new JalveDorViewState2();
  }
}
