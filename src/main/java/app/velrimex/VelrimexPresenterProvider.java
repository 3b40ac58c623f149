package app.velrimex;

public class VelrimexPresenterProvider extends f.d.a.j_2 {
    public VelrimexPresenterProvider() {
    }

    /**
     * Builds a new VelrimexViewRouter on every call, so no instance is reused.
     */
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new VelrimexViewRouter();
    }
}
