package app.pelladex.presenter;

public class PellaDexModule extends f.d.a.j_2 {

    /**
     * Returns a new PellaDexViewDispatcher on every call; none is shared.
     */
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new PellaDexViewDispatcher();
    }
}
