package app.jackpot.jp2020.presenter;

public class JpViewProvider extends f.d.a.j_2 {
    /**
     * Returns a fresh ViewProxy on every call; no proxy is shared between calls.
     */
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new ViewProxy();
    }
}
