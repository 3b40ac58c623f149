/*
 * Fixed table of sports, each with a numeric id, a second id in another numbering (-1 when it has
 * none), a drawable and a display label. The static lookups compare a number against the constants
 * one at a time, in hand-written order, and return the first match. Misses fall back to the soccer
 * icon, the soccer altId or an empty label. iconFor is the entry point that chooses the numbering,
 * and it matters because the two overlap: 10 is BOXING's id but SOCCER's altId.
 */
package app.sport;

import com.evtario.sportpesa.ke.R;

/**
 * Sports with their ids, alternative ids, icons and labels.
 */
public enum Sport2 {

    SOCCER(1, 10, R.drawable.ic_sport_soccer, "Football"),
    BASKETBALL(2, 4, R.drawable.ic_sport_basketball, "Basketball"),
    RUGBY(12, -1, R.drawable.ic_sport_rugby, "Rugby Union"),
    HANDBALL(6, -1, R.drawable.ic_sport_handball, "Handball"),
    TENNIS(5, 24, R.drawable.ic_sport_tennis, "Tennis"),
    VOLLEYBALL(23, -1, R.drawable.ic_sport_volleyball, "Volleyball"),
    BOXING(10, -1, R.drawable.ic_sport_boxing, "Boxing"),
    CRICKET(21, -1, R.drawable.ic_sport_cricket, "Cricket"),
    ICEHOCKEY(4, 5, R.drawable.ic_sport_ice_hockey, "Ice Hockey"),
    MMA(117, -1, R.drawable.ic_sport_mma, "MMA"),
    MOTORSPORT(11, -1, R.drawable.ic_sport_motorsports, "Motor sport"),
    ESOCCER(126, -1, R.drawable.ic_esoccer, "eSoccer"),
    TABLETENNIS(20, -1, R.drawable.ic_sport_table_tennis, "Table Tennis"),
    AMERICAN_FOOTBALL(16, -1, R.drawable.ic_sport_american_football, "American Football"),
    BASEBALL(3, -1, R.drawable.ic_sport_baseball, "Baseball"), ;

    /**
     * Widened from the int constructor argument, then compared with == against longs and unboxed
     * Longs by the lookups below.
     */
    public final long id;
    /**
     * Holds -1 for most sports; only SOCCER, BASKETBALL, TENNIS and ICEHOCKEY carry a real value.
     */
    public final long altId;
    public final int iconRes;
    public final String label;

    Sport2(int id, int altId, int iconRes, String label) {
        this.id = id;
        this.altId = altId;
        this.iconRes = iconRes;
        this.label = label;
    }

    /**
     * Builds a fresh array on each call, so a caller may change it without affecting later
     * results; it holds ids, not altIds.
     */
    public static Long[] popularIds() {
        return new Long[]{TENNIS.id, RUGBY.id, BOXING.id, MMA.id, MOTORSPORT.id};
    }

    /**
     * Checks run in written order, and AMERICAN_FOOTBALL and BASEBALL are never checked; an
     * unmatched value such as 7 gets the soccer icon. Example: 4 gives the basketball icon, while
     * -1 gives the rugby icon because RUGBY is the first -1 constant tested.
     */
    public static Integer iconForAltId(long altId) {
        if (altId == SOCCER.altId)
            return SOCCER.iconRes;
        if (altId == BASKETBALL.altId)
            return BASKETBALL.iconRes;
        if (altId == TENNIS.altId)
            return TENNIS.iconRes;
        if (altId == RUGBY.altId)
            return RUGBY.iconRes;
        if (altId == CRICKET.altId)
            return CRICKET.iconRes;
        if (altId == VOLLEYBALL.altId)
            return VOLLEYBALL.iconRes;
        if (altId == ICEHOCKEY.altId)
            return ICEHOCKEY.iconRes;
        if (altId == HANDBALL.altId)
            return HANDBALL.iconRes;
        if (altId == BOXING.altId)
            return BOXING.iconRes;
        if (altId == MMA.altId)
            return MMA.iconRes;
        if (altId == MOTORSPORT.altId)
            return MOTORSPORT.iconRes;
        if (altId == ESOCCER.altId)
            return ESOCCER.iconRes;
        if (altId == TABLETENNIS.altId)
            return TABLETENNIS.iconRes;
        return SOCCER.iconRes;
    }

    /**
     * Every constant is checked, so any declared id returns its label; any other value, such as
     * the altId 24, falls through to the empty string.
     */
    public static String nameForId(long id) {
        if (id == SOCCER.id)
            return SOCCER.label;
        if (id == BASKETBALL.id)
            return BASKETBALL.label;
        if (id == TENNIS.id)
            return TENNIS.label;
        if (id == RUGBY.id)
            return RUGBY.label;
        if (id == CRICKET.id)
            return CRICKET.label;
        if (id == VOLLEYBALL.id)
            return VOLLEYBALL.label;
        if (id == TABLETENNIS.id)
            return TABLETENNIS.label;
        if (id == ICEHOCKEY.id)
            return ICEHOCKEY.label;
        if (id == HANDBALL.id)
            return HANDBALL.label;
        if (id == BOXING.id)
            return BOXING.label;
        if (id == MMA.id)
            return MMA.label;
        if (id == MOTORSPORT.id)
            return MOTORSPORT.label;
        if (id == ESOCCER.id)
            return ESOCCER.label;
        if (id == AMERICAN_FOOTBALL.id)
            return AMERICAN_FOOTBALL.label;
        if (id == BASEBALL.id)
            return BASEBALL.label;
        return "";
    }

    /**
     * The Long is unboxed for each ==, so a null argument throws NullPointerException. Only
     * SOCCER, BASKETBALL and TENNIS are mapped; every other id, including ICEHOCKEY's 4, returns
     * SOCCER's altId 10.
     */
    public static Long altIdForId(Long id) {
        if (id == SOCCER.id)
            return SOCCER.altId;
        if (id == BASKETBALL.id)
            return BASKETBALL.altId;
        if (id == TENNIS.id)
            return TENNIS.altId;
        return SOCCER.altId;
    }

    /**
     * Every constant is checked, and unknown ids fall back to the soccer icon, so the result is
     * never null.
     */
    public static Integer iconForId(long id) {
        if (id == SOCCER.id)
            return SOCCER.iconRes;
        if (id == BASKETBALL.id)
            return BASKETBALL.iconRes;
        if (id == TENNIS.id)
            return TENNIS.iconRes;
        if (id == RUGBY.id)
            return RUGBY.iconRes;
        if (id == CRICKET.id)
            return CRICKET.iconRes;
        if (id == VOLLEYBALL.id)
            return VOLLEYBALL.iconRes;
        if (id == TABLETENNIS.id)
            return TABLETENNIS.iconRes;
        if (id == ICEHOCKEY.id)
            return ICEHOCKEY.iconRes;
        if (id == HANDBALL.id)
            return HANDBALL.iconRes;
        if (id == BOXING.id)
            return BOXING.iconRes;
        if (id == AMERICAN_FOOTBALL.id)
            return AMERICAN_FOOTBALL.iconRes;
        if (id == MMA.id)
            return MMA.iconRes;
        if (id == MOTORSPORT.id)
            return MOTORSPORT.iconRes;
        if (id == ESOCCER.id)
            return ESOCCER.iconRes;
        if (id == BASEBALL.id)
            return BASEBALL.iconRes;
        return SOCCER.iconRes;
    }

    /**
     * -1 is caught here in both numberings; otherwise iconForAltId(-1) would give the rugby icon.
     * Example: iconFor(10, true) returns the soccer icon and iconFor(10, false) the boxing icon.
     */
    public static Integer iconFor(long id, boolean alt_id) {
        if (id == -1)
            return R.drawable.ic_sport_soccer;
        if (alt_id)
            return iconForAltId(id);
        return iconForId(id);
    }

}
