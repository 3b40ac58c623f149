package app.settings.presenter;

public class SettingsViewFactory extends f.d.a.j_2 {

    /**
     * Builds a new SettingsViewProxy on every call; nothing is cached here.
     */
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        f.d.a.l.a<SettingsView> result =
                new SettingsViewProxy();
        return result;
    }
}
