/*
 * Reacts to a login result value by restarting the fragment's refresh cycle.
 */
package auth.login;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

import app.registration.util.ValueCallback2;

public final class LoginResultCallback implements ValueCallback2 {

    public final LoginFragment fragment;

    public LoginResultCallback(final LoginFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onValue(Object arg) {

        // A non-Boolean argument throws ClassCastException here, before any refresh work is done.
        Boolean results = (Boolean) arg;
        // Both handler and runnable may still be unset, so the pending refresh is removed only
        // when both exist; scheduleRefresh runs either way.
        if (fragment.refreshHandler != null && fragment.refreshRunnable != null) {
            fragment.refreshHandler.removeCallbacks(fragment.refreshRunnable);
        }

       fragment.scheduleRefresh();
    }


}
