package com.evtario.sportpesa.ui.auth.registration;

import com.evtario.sportpesa.mvp.auth.registration.RegistrationPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Hands RegistrationActivity its presenter through the MVP library, with one binder entry per
 * presenter field.
 */
public class RegistrationActivity$$PresentersBinder extends PresenterBinder<RegistrationActivity>
{
  @Override public List<PresenterField<RegistrationActivity>> getPresenterFields()
  {
    List<PresenterField<RegistrationActivity>> list = new ArrayList<>();

    list.add(new presenterBinder());

    return list;
  }

  public class presenterBinder extends PresenterField<RegistrationActivity> {

    public presenterBinder()
    {
      // The first argument has to match the field name "presenter" in RegistrationActivity.
      super("presenter", PresenterType.LOCAL, null, RegistrationPresenter.class);
    }

    @Override public void bind(RegistrationActivity target, MvpPresenter presenter)
    {
      target.presenter =  (RegistrationPresenter) presenter;

    }

    @Override public MvpPresenter<?> providePresenter(RegistrationActivity target)
    {
      // Creates a new presenter on every call and reads nothing from the target.
      return new RegistrationPresenter();
    }
  }
}
