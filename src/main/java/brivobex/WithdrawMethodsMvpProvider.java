package brivobex;

/**
 * Each call builds a new WithdrawMethodsViewProxy, so proxies are never shared between callers.
 */
public class WithdrawMethodsMvpProvider extends f.d.a.j_2 {

  @Override
  public f.d.a.l.a<? extends f.d.a.f_2> a() {
    return new WithdrawMethodsViewProxy();
  }
}
