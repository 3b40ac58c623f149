/*
 * Static applyToView takes a BettingView and an id, with an empty body.
 */
package app.matches.favorites;

public abstract class ViewStateUtils {
    public static void applyToView(BettingView view, int id) {
    }
}
