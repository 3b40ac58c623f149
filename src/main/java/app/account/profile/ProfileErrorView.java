/*
 * Declares the profile screen's int-code field-error callbacks on top of AvatarMvpView. It also
 * adds default methods that forward longer names to shorter ones such as showNameErr. Because each
 * default calls an interface method, an implementer such as ProfileErrorPresenter handles both
 * names through its own overrides.
 */
package app.account.profile;

public interface ProfileErrorView extends AvatarMvpView {
    /**
     * The short-named methods such as showNameErr and showEmailErr are not declared here, so they
     * come from AvatarMvpView or its parents.
     */
    void showOccupationError(int errorCode);

    void showStreetNumberError(int errorCode);

    void showBlockError(int errorCode);

    void showVillageStreetError(int errorCode);

    void showCountyError(int errorCode);

    void showSubCountyError(int errorCode);

    void showPostalAddressError(int errorCode);

    void showPostalCodeError(int errorCode);

    // The same callbacks under the names the Kenya edit account screen calls them by.
    default void showNoChanges() {
        showYouDidntChangeAnything();
    }

    default void showNameError(int errorCode) {
        showNameErr(errorCode);
    }

    default void showMiddleNameError(int errorCode) {
        showMiddleNameErr(errorCode);
    }

    default void showLastNameError(int errorCode) {
        showLastNameErr(errorCode);
    }

    default void showIdNumberError(int errorCode) {
        showIdNumberErr(errorCode);
    }

    default void showDobError(boolean required) {
        showDobErr(required);
    }

    default void showCityError(int errorCode) {
        showCityErr(errorCode);
    }

    default void showEmailError() {
        showEmailErr();
    }
}
