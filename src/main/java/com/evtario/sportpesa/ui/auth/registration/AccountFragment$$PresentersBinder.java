package com.evtario.sportpesa.ui.auth.registration;

import com.evtario.sportpesa.mvp.auth.registration.AccountPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Lists AccountFragment's presenter fields and supplies an instance for each.
 */
public class AccountFragment$$PresentersBinder extends PresenterBinder<AccountFragment> {
  public AccountFragment$$PresentersBinder() {
  }

  public List<PresenterField<AccountFragment>> getPresenterFields() {
    ArrayList presenters = new ArrayList();
    presenters.add(new AccountFragment$$PresentersBinder.presenterBinder());
    return presenters;
  }

  public class presenterBinder extends PresenterField<AccountFragment> {
    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, (String)null, AccountPresenter.class);
    }

    public void bind(AccountFragment target, MvpPresenter presenter) {
      // Assigns the package-visible field directly; making it private or renaming it breaks this
      // binding.
      target.presenter = (AccountPresenter)presenter;
    }

    public MvpPresenter<?> providePresenter(AccountFragment target) {
      // Returns a new AccountPresenter on every call.
      return new AccountPresenter();
    }
  }
}
