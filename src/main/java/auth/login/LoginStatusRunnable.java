/*
 * Runnable that asks the login fragment to show its live-chat message.
 */
package auth.login;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

import app.modules.StringIds;

public final class LoginStatusRunnable implements Runnable {

    public final LoginFragment fragment;

    public LoginStatusRunnable(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        // The second argument is true whenever the string id is nonzero.
        fragment.showLiveChatMessage(StringIds.lcb_login, StringIds.lcb_login != 0);
    }
}
