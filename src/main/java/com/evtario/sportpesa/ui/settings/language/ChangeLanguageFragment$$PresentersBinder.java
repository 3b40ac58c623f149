package com.evtario.sportpesa.ui.settings.language;

import com.evtario.sportpesa.mvp.settings.EditAccountPresenter;
import com.evtario.sportpesa.mvp.settings.language.ChangeLanguagePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Tells the presenter library which fields of the fragment take presenters, and how to make them.
 */
public class ChangeLanguageFragment$$PresentersBinder extends PresenterBinder<ChangeLanguageFragment> {
  public class presenterBinder extends PresenterField<ChangeLanguageFragment> {
    public presenterBinder() {
      // Tag, LOCAL scope and class, in the order the base constructor takes them.
      super("presenter", PresenterType.LOCAL, null, ChangeLanguagePresenter.class);
    }

    public void bind(ChangeLanguageFragment target, MvpPresenter presenter) {
      target.presenter = (ChangeLanguagePresenter) presenter;
    }

    public MvpPresenter<?> providePresenter(ChangeLanguageFragment target) {
      // Each call returns a new instance. Any reuse across recreation is up to the library.
      return new ChangeLanguagePresenter();
    }
  }

  public class editAccountPresenterBinder extends PresenterField<ChangeLanguageFragment> {
    public editAccountPresenterBinder() {
      super("editAccountPresenter", PresenterType.LOCAL, null, EditAccountPresenter.class);
    }

    public void bind(ChangeLanguageFragment target, MvpPresenter presenter) {
      target.editAccountPresenter = (EditAccountPresenter) presenter;
    }

    public MvpPresenter<?> providePresenter(ChangeLanguageFragment target) {
      return new EditAccountPresenter();
    }
  }

  /**
   * A new list on each call, with presenter first and editAccountPresenter second.
   */
  public List<PresenterField<ChangeLanguageFragment>> getPresenterFields() {
    List<PresenterField<ChangeLanguageFragment>> presenterBinders = new ArrayList<>();
    presenterBinders.add(new presenterBinder());
    presenterBinders.add(new editAccountPresenterBinder());
    return presenterBinders;
  }
}
