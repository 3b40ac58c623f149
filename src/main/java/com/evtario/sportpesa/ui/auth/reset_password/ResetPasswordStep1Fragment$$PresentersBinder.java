/*
 * Supplies the presenter wiring for ResetPasswordStep1Fragment. getPresenterFields returns a
 * one-element list holding presenterStep1Binder. Its providePresenter creates a new
 * ResetPasswordStep1Presenter on each call, and its bind casts the given presenter into the
 * fragment's package-visible presenterStep1 field.
 */
package com.evtario.sportpesa.ui.auth.reset_password;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.mvp.auth.reset_password.ResetPasswordStep1Presenter;

import java.util.ArrayList;
import java.util.List;

public class ResetPasswordStep1Fragment$$PresentersBinder extends g<ResetPasswordStep1Fragment>
{
  @Override public List<a_2<ResetPasswordStep1Fragment>> getPresenterFields()
  {
    List<a_2<ResetPasswordStep1Fragment>> list = new ArrayList<>();

    list.add(new presenterStep1Binder());

    return list;
  }

  public class presenterStep1Binder extends a_2<ResetPasswordStep1Fragment> {

    public presenterStep1Binder()
    {
      // The tag "presenterStep1" matches the fragment field that bind assigns.
      super("presenterStep1", b_2.LOCAL, null, ResetPasswordStep1Presenter.class);
    }

    @Override public void bind(ResetPasswordStep1Fragment target, d_2 presenter)
    {
      // A presenter of any other type causes a ClassCastException here.
      target.presenterStep1 =  (ResetPasswordStep1Presenter) presenter;

    }

    @Override public d_2<?> providePresenter(ResetPasswordStep1Fragment target)
    {
      return new ResetPasswordStep1Presenter();
    }
  }
}
