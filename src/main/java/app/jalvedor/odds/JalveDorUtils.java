/*
 * Abstract holder of one static method, updateOdds, that takes a view and an odds map.
 */
package app.jalvedor.odds;

import java.util.Map;

public abstract class JalveDorUtils {
    public static void updateOdds(JalveDorView jalveDorView, Map odds) {
    }
}
