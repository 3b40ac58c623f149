/*
 * Supplies the presenter wiring for RegistrationActivity. getPresenterFields returns a one-element
 * list holding presenterBinder, whose providePresenter builds a new RegistrationPresenter each
 * time it is called and whose bind stores a given presenter into the activity's package-visible
 * presenter field.
 */
package com.evtario.sportpesa.ui.auth.registration;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.mvp.auth.registration.RegistrationPresenter;

import java.util.ArrayList;
import java.util.List;

public class RegistrationActivity$$PresentersBinder extends g<RegistrationActivity>
{
  @Override public List<a_2<RegistrationActivity>> getPresenterFields()
  {
    List<a_2<RegistrationActivity>> list = new ArrayList<>();

    list.add(new presenterBinder());

    return list;
  }

  public class presenterBinder extends a_2<RegistrationActivity> {

    public presenterBinder()
    {
      // The tag "presenter" matches the name of the field that bind assigns in
      // RegistrationActivity.
      super("presenter", b_2.LOCAL, null, RegistrationPresenter.class);
    }

    @Override public void bind(RegistrationActivity target, d_2 presenter)
    {
      // The cast throws ClassCastException if the supplied presenter is not a
      // RegistrationPresenter.
      target.presenter =  (RegistrationPresenter) presenter;

    }

    @Override public d_2<?> providePresenter(RegistrationActivity target)
    {
      return new RegistrationPresenter();
    }
  }
}
