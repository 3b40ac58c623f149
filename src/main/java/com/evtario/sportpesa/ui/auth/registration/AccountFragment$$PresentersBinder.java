/*
 * Gives AccountFragment its AccountPresenter. getPresenterFields returns a single entry. That
 * entry's providePresenter builds a new AccountPresenter, and its bind stores the given presenter
 * into the fragment's package-private presenter field.
 */
package com.evtario.sportpesa.ui.auth.registration;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.mvp.auth.registration.AccountPresenter;

import java.util.ArrayList;
import java.util.List;

public class AccountFragment$$PresentersBinder extends g<AccountFragment> {
  public AccountFragment$$PresentersBinder() {
  }

  public List<a_2<AccountFragment>> getPresenterFields() {
    ArrayList presenters = new ArrayList();
    presenters.add(new AccountFragment$$PresentersBinder.presenterBinder());
    return presenters;
  }

  public class presenterBinder extends a_2<AccountFragment> {
    public presenterBinder() {
      // The tag "presenter" matches the fragment field that bind fills. bind casts without
      // checking, so the presenter it receives must be an AccountPresenter.
      super("presenter", b_2.LOCAL, (String)null, AccountPresenter.class);
    }

    public void bind(AccountFragment target, d_2 presenter) {
      target.presenter = (AccountPresenter)presenter;
    }

    public d_2<?> providePresenter(AccountFragment target) {
      return new AccountPresenter();
    }
  }
}
