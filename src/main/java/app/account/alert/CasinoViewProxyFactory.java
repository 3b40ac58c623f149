package app.account.alert;

/**
 * Each call returns a new CasinoViewProxy for the casino view.
 */
public class CasinoViewProxyFactory extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new CasinoViewProxy();
    }
}
