/*
 * Runs a delayed re-registration. If the handler's context is still alive, it calls
 * PushApi.register with that same handler, so the new reply updates the same retry state;
 * otherwise it does nothing.
 */
package app.push.request2;

import android.content.Context;

public class RegisterRetryRunnable implements Runnable {
    public final RegisterOnServerHandler registerHandler;

    public RegisterRetryRunnable(RegisterOnServerHandler handler) {
        this.registerHandler = handler;
    }

    @Override
    public void run() {
        Context localContext = registerHandler.contextRef.get();
        if (localContext != null) {
            PushApi.register(localContext,
                    registerHandler);
        }
    }

}
