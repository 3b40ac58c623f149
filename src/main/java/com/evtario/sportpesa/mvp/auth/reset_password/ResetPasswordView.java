/*
 * View for reset password that adds nothing to BaseMvpView.
 */
package com.evtario.sportpesa.mvp.auth.reset_password;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface ResetPasswordView extends BaseMvpView {
}
