/*
 * Offers static error handlers, one per profile field kind, that each take a view and an int code
 * and do nothing with either. Each body is empty, so a call leaves the view untouched and cannot
 * fail, even with a null view. The class is abstract and declares only static methods, so callers
 * use it without an instance.
 */
package app.account.profile;

// Empty handlers: each one deliberately does nothing.
public abstract class ProfileErrorHelper {

    public static void showFirstError(ProfileErrorView view, int code) {}

    public static void showSecondError(ProfileErrorView view, int code) {}

    public static void showThirdError(ProfileErrorView view, int code) {}

    public static void showFourthError(ProfileErrorView view, int code) {}

    public static void showFifthError(ProfileErrorView view, int code) {}

    public static void showSixthError(ProfileErrorView view, int code) {}

    public static void showSeventhError(ProfileErrorView view, int code) {}

    public static void showEighthError(ProfileErrorView view, int code) {}

    /**
     * Not linked to ProfileErrorPresenter.showCountyError: that one notifies views, while this one
     * returns at once.
     */
    public static void showCountyError(ProfileErrorView view, int code) {}

    public static void showAddressErr(ProfileErrorView view, int code) {}

    public static void showBlockError(ProfileErrorView view, int code) {}

    public static void showStreetNumberError(ProfileErrorView view, int code) {}

    public static void showPostalAddressError(ProfileErrorView view, int code) {}

    public static void showPostalCodeError(ProfileErrorView view, int code) {}

    public static void showVillageStreetError(ProfileErrorView view, int code) {}

    public static void showSubCountyError(ProfileErrorView view, int code) {}
}
