/*
 * Tells the Moxy framework that TCFragment has exactly one presenter field. The descriptor creates
 * a new TCPresenter when asked, and its bind stores the presenter the framework supplies into the
 * fragment's presenter field.
 */
package com.evtario.sportpesa.ui.settings;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.settings.TCPresenter;

import java.util.ArrayList;
import java.util.List;

public class TCFragment$$PresentersBinder extends PresenterBinder<TCFragment> {
  @Override
  public List<PresenterField<TCFragment>> getPresenterFields() {
    List<PresenterField<TCFragment>> list = new ArrayList<>();

    list.add(new presenterBinder());
    return list;
  }

  public class presenterBinder extends PresenterField<TCFragment> {
    public presenterBinder() {
      // Registered under the tag "presenter" as a LOCAL presenter with no explicit id, of class
      // TCPresenter.
      super("presenter", PresenterType.LOCAL, null, TCPresenter.class);
    }

    @Override
    public void bind(TCFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter always returns a TCPresenter.
      target.presenter = (TCPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TCFragment target) {
      return new TCPresenter();
    }
  }
}
