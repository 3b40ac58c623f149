/*
 * Lists payment providers, each with a numeric id, a lowercase name, a drawable icon and a flag
 * for whether its icon needs a background. The static lookups map an id to an icon, or a name to
 * an id or to the background flag. They test the constants one by one and fall back to 0 or false
 * when nothing matches. Ids and names are unique across the constants, so the order of the tests
 * does not change the result.
 */
package com.evtario.sportpesa.utils;

import com.evtario.sportpesa.R;

public enum FundsProvider {
    /**
     * Ids run from 1 to 9 with no gaps. The lookups compare against these numbers and names, so
     * changing one changes what callers get back.
     */
    SAFARICOM(1, "safaricom", R.drawable.ic_safaricom, false),
    AIRTEL(2, "airtel", R.drawable.ic_airtel, true),
    HALOPESA(3, "halopesa", R.drawable.ic_halopesa, false),
    TIGOPESA(4, "tigopesa", R.drawable.ic_tigopesa, false),
    PESALINK(5, "pesalink", R.drawable.ic_pesalink, false),
    VODACOM(6, "vodacom", R.drawable.ic_vodacom, true),
    AIRTEL_MONEY(7, "airtel_money", R.drawable.ic_airtel_money, true),
    TKASH(8, "tkash", R.drawable.ic_tkash, true),
    ZANTEL(9, "zantel", R.drawable.ic_zantel, true)
    ;

    public final int getProviderId() {
        return providerId;
    }

    public final String getProviderName() {
        return providerName;
    }

    public final int getIcon() {
        return icon;
    }

    private int providerId;
    private String providerName;
    private int icon;
    /**
     * Has no getter; it is read only through isNeedBackground.
     */
    private boolean needBackground;

    FundsProvider(int providerId, String providerName, int icon, boolean needBackground) {
        this.providerId = providerId;
        this.providerName = providerName;
        this.icon = icon;
        this.needBackground = needBackground;
    }

    /**
     * Returns a boxed Integer that is never null; any id outside 1 to 9 gives 0, meaning no icon.
     */
    public static Integer getIconWithProviderId(int id) {
        if (id == PESALINK.getProviderId()) {
            return PESALINK.icon;
        } else if (id == SAFARICOM.getProviderId()) {
            return SAFARICOM.icon;
        } else if (id == TKASH.getProviderId()) {
            return TKASH.icon;
        } else if (id == AIRTEL.getProviderId()) {
            return AIRTEL.icon;
        } else if (id == HALOPESA.getProviderId()) {
            return HALOPESA.icon;
        } else if (id == TIGOPESA.getProviderId()) {
            return TIGOPESA.icon;
        } else if (id == AIRTEL_MONEY.getProviderId()) {
            return AIRTEL_MONEY.icon;
        } else if (id == VODACOM.getProviderId()) {
            return VODACOM.icon;
        } else if (id == ZANTEL.getProviderId()) {
            return ZANTEL.icon;
        } else return 0;
    }

    /**
     * Matching is exact and case-sensitive. An unknown name gives 0, which no constant uses as an
     * id, and a null name throws because equals is called on it.
     */
    public static int getIdByProviderName(String name) {
        if (name.equals(PESALINK.getProviderName())) {
            return PESALINK.getProviderId();
        } else if (name.equals(SAFARICOM.getProviderName())) {
            return SAFARICOM.getProviderId();
        } else if (name.equals(TKASH.getProviderName())) {
            return TKASH.getProviderId();
        } else if (name.equals(AIRTEL.getProviderName())) {
            return AIRTEL.getProviderId();
        } else if (name.equals(HALOPESA.getProviderName())) {
            return HALOPESA.getProviderId();
        } else if (name.equals(TIGOPESA.getProviderName())) {
            return TIGOPESA.getProviderId();
        } else if (name.equals(AIRTEL_MONEY.getProviderName())) {
            return AIRTEL_MONEY.getProviderId();
        } else if (name.equals(VODACOM.getProviderName())) {
            return VODACOM.getProviderId();
        } else if (name.equals(ZANTEL.getProviderName())) {
            return ZANTEL.getProviderId();
        }

        return 0;
    }

    /**
     * Matches names the same way as getIdByProviderName; an unknown name gives false.
     */
    public static boolean isNeedBackground(String providerName) {
        if (providerName.equals(PESALINK.getProviderName())) {
            return PESALINK.needBackground;
        } else if (providerName.equals(SAFARICOM.getProviderName())) {
            return SAFARICOM.needBackground;
        } else if (providerName.equals(TKASH.getProviderName())) {
            return TKASH.needBackground;
        } else if (providerName.equals(AIRTEL.getProviderName())) {
            return AIRTEL.needBackground;
        } else if (providerName.equals(HALOPESA.getProviderName())) {
            return HALOPESA.needBackground;
        } else if (providerName.equals(TIGOPESA.getProviderName())) {
            return TIGOPESA.needBackground;
        } else if (providerName.equals(AIRTEL_MONEY.getProviderName())) {
            return AIRTEL_MONEY.needBackground;
        } else if (providerName.equals(VODACOM.getProviderName())) {
            return VODACOM.needBackground;
        } else if (providerName.equals(ZANTEL.getProviderName())) {
            return ZANTEL.needBackground;
        } else return false;
    }
}
