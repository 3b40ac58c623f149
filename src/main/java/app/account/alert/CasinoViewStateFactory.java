package app.account.alert;

/**
 * Each call returns a new ErrorViewBroadcaster.
 */
public class CasinoViewStateFactory extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new ErrorViewBroadcaster();
    }
}
