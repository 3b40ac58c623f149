package com.evtario.sportpesa.ui.auth.registration;

import com.evtario.sportpesa.mvp.auth.LoginPresenter;
import com.evtario.sportpesa.mvp.auth.registration.CodeConfirmPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Supplies the two presenters this fragment uses: CodeConfirmPresenter under "presenter" and
 * LoginPresenter under "loginPresenter". Each tag matches the field it fills.
 */
public class CodeConfirmFragment$$PresentersBinder extends PresenterBinder<CodeConfirmFragment> {
  public CodeConfirmFragment$$PresentersBinder() {
  }

  public List<PresenterField<CodeConfirmFragment>> getPresenterFields() {
    ArrayList presenters = new ArrayList();
    presenters.add(new CodeConfirmFragment$$PresentersBinder.presenterBinder());
    presenters.add(new CodeConfirmFragment$$PresentersBinder.loginPresenterBinder());
    return presenters;
  }

  public class loginPresenterBinder extends PresenterField<CodeConfirmFragment> {
    public loginPresenterBinder() {
      super("loginPresenter", PresenterType.LOCAL, (String)null, LoginPresenter.class);
    }

    public void bind(CodeConfirmFragment target, MvpPresenter presenter) {
      // Assigns the package-visible field directly, so it must not be made private or renamed.
      target.loginPresenter = (LoginPresenter)presenter;
    }

    public MvpPresenter<?> providePresenter(CodeConfirmFragment target) {
      return new LoginPresenter();
    }
  }

  public class presenterBinder extends PresenterField<CodeConfirmFragment> {
    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, (String)null, CodeConfirmPresenter.class);
    }

    public void bind(CodeConfirmFragment target, MvpPresenter presenter) {
      target.presenter = (CodeConfirmPresenter)presenter;
    }

    public MvpPresenter<?> providePresenter(CodeConfirmFragment target) {
      // Returns a new CodeConfirmPresenter on every call.
      return new CodeConfirmPresenter();
    }
  }
}
