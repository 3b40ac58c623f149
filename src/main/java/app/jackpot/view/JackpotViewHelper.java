package app.jackpot.view;

/**
 * Both methods have empty bodies, so calling them has no effect.
 */
public abstract class JackpotViewHelper {
    public static void bindViewFlags(JackpotView jackpotView, boolean z, boolean z2, boolean z3) {
    }

    public static void bindView(JackpotView jackpotView) {
    }
}
