/*
 * Presenter for RegistrationView whose only member is the Preferences field filled by
 * RegistrationPresenter_MembersInjector.
 */
package com.evtario.sportpesa.mvp.auth.registration;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;

import javax.inject.Inject;

public class RegistrationPresenter extends BaseMvpPresenter<RegistrationView> {


    @Inject Preferences pref;

}
