/*
 * View contract that adds an error-code display call to the avatar view contract.
 */
package app.account.profile;

public interface ProfileSettingsView extends AvatarMvpView {
    void showErrorCode(int errorCode);
}
