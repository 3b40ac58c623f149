package com.evtario.sportpesa.ui.auth;

import com.evtario.sportpesa.mvp.auth.LoginPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Registers one presenter binding for LoginFragment's field "presenter"; that field must keep this
 * name and stay non-private because bind assigns it directly.
 */
public class LoginFragment$$PresentersBinder extends PresenterBinder<LoginFragment> {

  @Override
  public List<PresenterField<LoginFragment>> getPresenterFields() {
    List<PresenterField<LoginFragment>> list = new ArrayList<PresenterField<LoginFragment>>();
    list.add(new presenterBinder());
    return list;
  }

  public class presenterBinder extends PresenterField<LoginFragment> {
    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, null, LoginPresenter.class);
    }

    @Override
    public MvpPresenter<?> providePresenter(LoginFragment target) {
      // A fresh LoginPresenter is created each time one is requested.
      return new LoginPresenter();
    }

    @Override
    public void bind(LoginFragment target, MvpPresenter presenter) {
      target.presenter = (LoginPresenter) presenter;
    }
  }
}
