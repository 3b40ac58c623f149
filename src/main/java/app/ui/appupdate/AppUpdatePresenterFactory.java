package app.ui.appupdate;

public class AppUpdatePresenterFactory extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new AppUpdateViewProxy();
    }
}
