/*
 * Supplies LoginFragment with its one presenter: getPresenterFields returns a single binder, which
 * builds a new LoginPresenter and stores it in the fragment's package-private presenter field.
 */
package com.evtario.sportpesa.ui.auth;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.mvp.auth.LoginPresenter;

import java.util.ArrayList;
import java.util.List;

public class LoginFragment$$PresentersBinder extends g<LoginFragment> {

  @Override
  public List<a_2<LoginFragment>> getPresenterFields() {
    List<a_2<LoginFragment>> list = new ArrayList<a_2<LoginFragment>>();
    list.add(new presenterBinder());
    return list;
  }

  public class presenterBinder extends a_2<LoginFragment> {
    public presenterBinder() {
      super("presenter", b_2.LOCAL, null, LoginPresenter.class);
    }

    @Override
    public d_2<?> providePresenter(LoginFragment target) {
      // Each call returns a new instance, so no presenter state is shared between fragments.
      return new LoginPresenter();
    }

    @Override
    public void bind(LoginFragment target, d_2 presenter) {
      // The cast throws ClassCastException if it is handed anything other than a LoginPresenter.
      target.presenter = (LoginPresenter) presenter;
    }
  }
}
