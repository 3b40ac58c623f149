package f.j.a.k.d.sharebet;

import app.di.registry.j_2;

public class SharerViewProvider extends j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        // Each call builds a new dispatcher, so no two callers share one through this provider.
        return new ShareBetViewDispatcher();
    }
}
