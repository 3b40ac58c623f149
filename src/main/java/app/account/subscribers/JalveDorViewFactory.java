package app.account.subscribers;

/**
 * Supplies a new JalveDorViewState on every call.
 */
public class JalveDorViewFactory extends f.d.a.j_2 {

    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new JalveDorViewState();
    }
}
