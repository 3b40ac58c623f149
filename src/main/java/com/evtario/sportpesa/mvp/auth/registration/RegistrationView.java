/*
 * Declares no calls of its own; all of its calls come from BaseMvpView.
 */
package com.evtario.sportpesa.mvp.auth.registration;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface RegistrationView extends BaseMvpView {


}
