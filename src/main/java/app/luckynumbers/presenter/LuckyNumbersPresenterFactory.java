package app.luckynumbers.presenter;

/**
 * Each call builds a new LuckyNumbersViewDispatcher, so no instance is shared.
 */
public class LuckyNumbersPresenterFactory extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new LuckyNumbersViewDispatcher();
    }
}
