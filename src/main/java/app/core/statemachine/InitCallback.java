package app.core.statemachine;

/**
 * Told when the messaging SDK's initialization ends: it succeeded, or failed with an exception.
 */
public interface InitCallback {

    void onInitSucceed();

    void onError(Exception e);
}
