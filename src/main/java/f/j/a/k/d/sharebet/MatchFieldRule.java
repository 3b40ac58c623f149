/*
 * A Gson exclusion strategy that drops a fixed set of fields. Each field is matched by exact
 * declaring class, compared with ==, and exact case-sensitive name. The Match checks go through
 * hasMatchField, while the Sport, LiveEvent and Jp2020Match checks are written inline.
 * shouldSkipClass returns false, so whole types are never excluded and only these named fields
 * disappear.
 */
package f.j.a.k.d.sharebet;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;

// Excludes UI-only fields of Match, Sport, LiveEvent and Jp2020Match.
public class MatchFieldRule implements com.google.gson.ExclusionStrategy {
    @Override
    public boolean shouldSkipField(com.google.gson.FieldAttributes attributes) {
        // The checks short-circuit on the first match. A name counts only together with its class.
        // For example, chosenOddsSelections is skipped on Match, LiveEvent and Jp2020Match, but a
        // chosenMarketTitle declared on Jp2020Match is kept, because only Match and LiveEvent list
        // that name.
        return hasMatchField(attributes, "chosenMarketTitle")
                || hasMatchField(attributes, "chosenOddsSelections")
                || hasMatchField(attributes, "emptyMarket")
                || hasMatchField(attributes, "errMsg")
                || hasMatchField(attributes, "warnMsg")
                || hasMatchField(attributes, "isGameAlreadyStarted")
                || hasMatchField(attributes, "isT1Favorited")
                || hasMatchField(attributes, "isT2Favorited")
                || hasMatchField(attributes, "marketWithAllSelections")
                || hasMatchField(attributes, "position")
                || hasMatchField(attributes, "quareVik")
                || (attributes.getDeclaringClass() == Sport.class && attributes.getName().equals("isLiveSport"))
                || (attributes.getDeclaringClass() == LiveEvent.class && attributes.getName().equals("chosenMarketTitle"))
                || (attributes.getDeclaringClass() == LiveEvent.class && attributes.getName().equals("chosenOddsSelections"))
                || (attributes.getDeclaringClass() == Jp2020Match.class && attributes.getName().equals("chosenOddsSelections"));
    }

    /**
     * The check uses getDeclaringClass, so a field with one of these names that is declared in a
     * subclass of Match does not match and is kept.
     */
    public boolean hasMatchField(com.google.gson.FieldAttributes attributes, String fieldName) {
        return attributes.getDeclaringClass() == Match.class && attributes.getName().equals(fieldName);
    }

    @Override
    public boolean shouldSkipClass(Class<?> cls) {
        return false;
    }
}
