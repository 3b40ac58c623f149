package app.dravenor;

public class RenroLioViewFactory extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        // Returns a new CommandViewProxy on every call, not a ShareViewDispatcher.
        return new CommandViewProxy();
    }
}
