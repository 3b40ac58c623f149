package app.funds.deposit;

public class AccountPresenterFactory extends f.d.a.j_2 {
  /**
   * Each call builds a new FundsViewBroadcaster, and nothing is cached.
   */
  @Override public f.d.a.l.a<? extends f.d.a.f_2> a() {
    return new FundsViewBroadcaster();
  }
}
