package app.core.statemachine;

import callback.ErrorCallback;

/**
 * One step of the messaging SDK's initialization, run by the infra state machine's initializing
 * state (initialize), with the host app's callback told of the result. Initializers give that
 * callback as getState() or getViewParams(); getLifecycle() tells it.
 */
public abstract class Delegate {

    public abstract void initialize();

    public ErrorCallback getState() {
        return null;
    }

    public ErrorCallback getViewParams() {
        return null;
    }

    public InitCallback getLifecycle() {
        ErrorCallback state = getState();
        final ErrorCallback callback = state != null ? state : getViewParams();
        return new InitCallback() {
            @Override
            public void onInitSucceed() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(Exception e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        };
    }
}
