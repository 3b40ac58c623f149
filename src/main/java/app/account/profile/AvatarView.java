/*
 * Extends AvatarMvpView with one address-error callback that takes an integer code.
 */
package app.account.profile;

public interface AvatarView extends AvatarMvpView {
    void showAddressErr(int code);
}
