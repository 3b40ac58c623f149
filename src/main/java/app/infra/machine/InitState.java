/*
 * Abstract state base that keeps onInitSucceed a no-op; subclasses store the machine themselves.
 */
package app.infra.machine;

public abstract class InitState extends InfraState {

    public InitState(InfraStateMachine machine, String name, String tag) {
        super(name, tag);
    }

    @Override
    public void onInitSucceed() {
        // nothing
    }
}
