/*
 * Tells the Moxy framework that TCActivity has exactly one presenter field. The descriptor creates
 * a new TCPresenter on request, and its bind writes the presenter the framework supplies into the
 * activity's presenter field.
 */
package com.evtario.sportpesa.ui.settings;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.settings.TCPresenter;

import java.util.ArrayList;
import java.util.List;

public class TCActivity$$PresentersBinder extends PresenterBinder<TCActivity> {
  @Override
  public List<PresenterField<TCActivity>> getPresenterFields() {
    List<PresenterField<TCActivity>> list = new ArrayList<>();

    list.add(new presenterBinder());
    return list;
  }

  public class presenterBinder extends PresenterField<TCActivity> {
    public presenterBinder() {
      // Registered under the tag "presenter" as a LOCAL presenter with no explicit id, of class
      // TCPresenter.
      super("presenter", PresenterType.LOCAL, null, TCPresenter.class);
    }

    @Override
    public void bind(TCActivity target, MvpPresenter presenter) {
      // The cast holds because providePresenter always returns a TCPresenter.
      target.presenter = (TCPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TCActivity target) {
      return new TCPresenter();
    }
  }
}
