/*
 * Holds one static dispatchConfig method whose body does nothing.
 */
package app.pelladex.presenter;

public abstract class PellaDexViewHelper {

    // no-op
    public static void dispatchConfig(PellaDexView view, String pellaDexUrl, String customerName) {
    }
}
