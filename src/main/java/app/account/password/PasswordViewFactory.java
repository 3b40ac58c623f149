package app.account.password;

import app.di.registry.j_2;

/**
 * Supplies the view state used by {@link ResetPasswordPresenter}.
 */
public class PasswordViewFactory extends j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        // A new view state is built on every call, so none is shared.
        return new ResetPasswordViewCommands();
    }
}
