/*
 * Tells the Moxy framework which presenters the reset-password step-two fragment holds and how to
 * create and attach them. getPresenterFields returns one PresenterField per presenter, the login
 * presenter first and the step-two presenter second. For each one, Moxy calls providePresenter
 * when it needs a new instance and bind to store that instance in the fragment's package-private
 * field.
 */
package com.evtario.sportpesa.ui.auth.reset_password;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.auth.LoginPresenter;
import com.evtario.sportpesa.mvp.auth.reset_password.ResetPasswordStep2Presenter;

import java.util.ArrayList;
import java.util.List;

public class ResetPasswordStep2Fragment$$PresentersBinder extends PresenterBinder<ResetPasswordStep2Fragment> {
  @Override
  public List<PresenterField<ResetPasswordStep2Fragment>> getPresenterFields() {
    List<PresenterField<ResetPasswordStep2Fragment>> presenters = new ArrayList<>();

    loginPresenterBinder loginPresenterBinder_ = new loginPresenterBinder();
    presenters.add(loginPresenterBinder_);

    presenterStep2Binder presenterStep2Binder_ = new presenterStep2Binder();
    presenters.add(presenterStep2Binder_);

    return presenters;
  }

  public class loginPresenterBinder extends PresenterField<ResetPasswordStep2Fragment> {
    public loginPresenterBinder() {
      // Declared with LOCAL scope and no explicit tag; the class argument tells Moxy which
      // presenter type this field holds.
      super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
    }

    @Override
    public void bind(ResetPasswordStep2Fragment target, MvpPresenter presenter) {
      // The cast relies on Moxy passing back the LoginPresenter made by providePresenter below.
      target.loginPresenter = (LoginPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ResetPasswordStep2Fragment target) {
      return new LoginPresenter();
    }
  }

  public class presenterStep2Binder extends PresenterField<ResetPasswordStep2Fragment> {
    public presenterStep2Binder() {
      // Same setup as the login field: LOCAL scope, no tag, and the step-two presenter class.
      super("presenterStep2", PresenterType.LOCAL, null, ResetPasswordStep2Presenter.class);
    }

    @Override
    public void bind(ResetPasswordStep2Fragment target, MvpPresenter presenter) {
      target.presenterStep2 = (ResetPasswordStep2Presenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ResetPasswordStep2Fragment target) {
      return new ResetPasswordStep2Presenter();
    }
  }
}
