/*
 * Describes a list divider with a title int plus either a net-deposit flag or a match type,
 * depending on which constructor built it.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import app.registration.util.NullSafe;

public class CommonDivider {
    public static final int TYPE_PREMATCH = 1;
    public static final int TYPE_FENTALOR = 2;
    public static final int TYPE_LIVE = 3;

    private int title;
    private int matchType;

    private boolean showNetDeposit;

    /**
     * This form leaves matchType at 0, which matches none of the TYPE_ constants.
     */
    public CommonDivider(int title, boolean showNetDeposit) {
        this.title = title;
        this.showNetDeposit = showNetDeposit;
    }

    /**
     * This form leaves showNetDeposit false.
     */
    public CommonDivider(int title, int matchType) {
        this.title = title;
        this.matchType = matchType;
    }

    public int getMatchType() {
        return matchType;
    }

    public int getTitle() {
        return NullSafe.orZeroInt(title);
    }

    public boolean showNetDeposit() {
        return showNetDeposit;
    }
}
