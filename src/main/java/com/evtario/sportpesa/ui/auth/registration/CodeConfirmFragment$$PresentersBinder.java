/*
 * Supplies CodeConfirmFragment with two presenters. getPresenterFields returns a
 * CodeConfirmPresenter entry tagged "presenter" and then a LoginPresenter entry tagged
 * "loginPresenter". Each entry's providePresenter creates a fresh instance, and its bind casts the
 * given presenter into the fragment field of the same name.
 */
package com.evtario.sportpesa.ui.auth.registration;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.mvp.auth.LoginPresenter;
import com.evtario.sportpesa.mvp.auth.registration.CodeConfirmPresenter;

import java.util.ArrayList;
import java.util.List;

public class CodeConfirmFragment$$PresentersBinder extends g<CodeConfirmFragment> {
  public CodeConfirmFragment$$PresentersBinder() {
  }

  public List<a_2<CodeConfirmFragment>> getPresenterFields() {
    ArrayList presenters = new ArrayList();
    presenters.add(new CodeConfirmFragment$$PresentersBinder.presenterBinder());
    presenters.add(new CodeConfirmFragment$$PresentersBinder.loginPresenterBinder());
    return presenters;
  }

  public class loginPresenterBinder extends a_2<CodeConfirmFragment> {
    public loginPresenterBinder() {
      // The tag matches the fragment field this entry fills, which keeps it apart from the
      // "presenter" entry.
      super("loginPresenter", b_2.LOCAL, (String)null, LoginPresenter.class);
    }

    public void bind(CodeConfirmFragment target, d_2 presenter) {
      target.loginPresenter = (LoginPresenter)presenter;
    }

    public d_2<?> providePresenter(CodeConfirmFragment target) {
      return new LoginPresenter();
    }
  }

  public class presenterBinder extends a_2<CodeConfirmFragment> {
    public presenterBinder() {
      super("presenter", b_2.LOCAL, (String)null, CodeConfirmPresenter.class);
    }

    /**
     * The cast assumes the presenter came from this entry's providePresenter. Passing a
     * LoginPresenter here would throw ClassCastException.
     */
    public void bind(CodeConfirmFragment target, d_2 presenter) {
      target.presenter = (CodeConfirmPresenter)presenter;
    }

    public d_2<?> providePresenter(CodeConfirmFragment target) {
      return new CodeConfirmPresenter();
    }
  }
}
