/*
 * Models an entry of the logged-in menu. It is built either as a navigation row with a label, an
 * icon and one of the _ID constants, or as a balance row with balance text, a casino flag and a
 * chips balance. String and icon getters go through NullSafe helpers; id is returned raw.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import app.registration.util.NullSafe;

public class LoggedMenuItem {
    private String label;
    private Integer iconId;
    private int id;
    private String balanceValue;
    private boolean casinoEnabled;

    private String chipsBalance;

    public static final int FUNDS_ID = 1;
    public static final int SPORTBOOKS_DRAVENOR_ID = 2;
    public static final int TRANSACTIONS_ID = 3;
    public static final int FAVORITES_ID = 4;
    public static final int SETTINGS_ID = 5;
    public static final int TRANSFER_CHIPS_ID = 6;
    public static final int CASINO_DRAVENOR_ID = 7;

    public String getBalanceValue() {
        return NullSafe.orEmpty(balanceValue);
    }

    public void setBalanceValue(String balanceValue) {
        this.balanceValue = balanceValue;
    }

    /**
     * casinoEnabled is a primitive boolean, so it is never null when passed to NullSafe.orFalse.
     */
    public boolean isCasinoEnabled() {
        return NullSafe.orFalse(casinoEnabled);
    }

    public LoggedMenuItem(String label, Integer iconId, int id) {
        this.label = label;
        this.iconId = iconId;
        this.id = id;
    }

    /**
     * This form leaves id at 0, which matches none of the _ID constants, and leaves iconId null.
     */
    public LoggedMenuItem(String label, String balanceValue, boolean casinoEnabled, String chipsBalance) {
        this.label = label;
        this.balanceValue = balanceValue;
        this.casinoEnabled = casinoEnabled;
        this.chipsBalance = chipsBalance;
    }

    public String getLabel() {
        return NullSafe.orEmpty(label);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIconId() {
        return NullSafe.orZeroInt(iconId);
    }

    public void setIconId(Integer iconId) {
        this.iconId = iconId;
    }

    public int getId() {
        return id;
    }

    public String getChipsBalance() {
        return NullSafe.orEmpty(chipsBalance);
    }

    /**
     * Sets the same field that getChipsBalance reads, despite the different name.
     */
    public void setChipsValue(String chipsBalance) {
        this.chipsBalance = chipsBalance;
    }
}
