package app.account.profile;

/**
 * ProfileErrorPresenter is concrete and implements this, so new methods need overrides there.
 */
public interface ProfileErrorView extends AvatarMvpView {
    void showOccupationError(int errorCode);

    void showStreetNumberError(int errorCode);

    void showBlockError(int errorCode);

    void showVillageStreetError(int errorCode);

    void showCountyError(int errorCode);

    void showSubCountyError(int errorCode);

    void showPostalAddressError(int errorCode);

    void showPostalCodeError(int errorCode);
}
