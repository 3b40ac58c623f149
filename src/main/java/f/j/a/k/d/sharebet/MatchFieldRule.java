package f.j.a.k.d.sharebet;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;

// Excludes UI-only fields of Match, Sport, LiveEvent and Jp2020Match.
public class MatchFieldRule implements f.g.c.b {
    @Override
    public boolean b(f.g.c.c_2 attributes) {
        // Names are compared case-sensitively and classes by identity, so subclasses of the listed
        // types never match.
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
                || (attributes.a() == Sport.class && attributes.b().equals("isLiveSport"))
                || (attributes.a() == LiveEvent.class && attributes.b().equals("chosenMarketTitle"))
                || (attributes.a() == LiveEvent.class && attributes.b().equals("chosenOddsSelections"))
                || (attributes.a() == Jp2020Match.class && attributes.b().equals("chosenOddsSelections"));
    }

    /**
     * True only when attributes.a() is exactly Match.class and attributes.b() equals fieldName.
     */
    public boolean hasMatchField(f.g.c.c_2 attributes, String fieldName) {
        return attributes.a() == Match.class && attributes.b().equals(fieldName);
    }

    @Override
    public boolean a(Class<?> cls) {
        return false;
    }
}
