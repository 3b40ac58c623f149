package app.jalvedor.odds;

/**
 * Each call to a() builds a new JalveDorViewStateProxy and never reuses one.
 */
public class JalveDorPresenterFactory extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new JalveDorViewStateProxy();
    }
}
