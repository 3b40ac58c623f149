package com.evtario.sportpesa.ui.auth.reset_password;

import com.evtario.sportpesa.mvp.auth.reset_password.ResetPasswordStep1Presenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Gives ResetPasswordStep1Fragment its presenterStep1 through the MVP library. The name passed
 * below must match that field.
 */
public class ResetPasswordStep1Fragment$$PresentersBinder extends PresenterBinder<ResetPasswordStep1Fragment>
{
  @Override public List<PresenterField<ResetPasswordStep1Fragment>> getPresenterFields()
  {
    List<PresenterField<ResetPasswordStep1Fragment>> list = new ArrayList<>();

    list.add(new presenterStep1Binder());

    return list;
  }

  public class presenterStep1Binder extends PresenterField<ResetPasswordStep1Fragment> {

    public presenterStep1Binder()
    {
      super("presenterStep1", PresenterType.LOCAL, null, ResetPasswordStep1Presenter.class);
    }

    @Override public void bind(ResetPasswordStep1Fragment target, MvpPresenter presenter)
    {
      target.presenterStep1 =  (ResetPasswordStep1Presenter) presenter;

    }

    @Override public MvpPresenter<?> providePresenter(ResetPasswordStep1Fragment target)
    {
      // Creates a new presenter on every call and reads nothing from the target fragment.
      return new ResetPasswordStep1Presenter();
    }
  }
}
