package app.account.profile;

public class ProfileDialogViewStateProvider extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        // Builds a new ProfileDialogViewState on every call to a().
        return new ProfileDialogViewState();
    }
}
