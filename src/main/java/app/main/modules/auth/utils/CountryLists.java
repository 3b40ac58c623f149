package app.main.modules.auth.utils;

/**
 * Country lists used by the Isle of Man registration.
 */
public final class CountryLists {

    /**
     * Countries of residence for which the bank transfer restrictions box is shown. The list the
     * operator applies is not in the sources, so it starts empty.
     */
    public static final String[] RESTRICTED_COUNTRIES = {};

    private CountryLists() {
    }
}
