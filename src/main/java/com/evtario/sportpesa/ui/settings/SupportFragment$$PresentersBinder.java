/*
 * Tells the Moxy MVP framework that SupportFragment has exactly one presenter field.
 * getPresenterFields returns a single descriptor. Its providePresenter creates a fresh
 * SupportPresenter, and its bind writes the presenter the framework hands back into the fragment's
 * package-private presenter field.
 */
package com.evtario.sportpesa.ui.settings;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.settings.SupportPresenter;

import java.util.ArrayList;
import java.util.List;

public class SupportFragment$$PresentersBinder extends PresenterBinder<SupportFragment> {
  @Override
  public List<PresenterField<SupportFragment>> getPresenterFields() {
    List<PresenterField<SupportFragment>> list = new ArrayList<>();

    list.add(new presenterBinder());
    return list;
  }

  public class presenterBinder extends PresenterField<SupportFragment> {
    public presenterBinder() {
      // Registers the field under the tag "presenter" as a LOCAL presenter, with no explicit
      // presenter id, and declares its class as SupportPresenter.
      super("presenter", PresenterType.LOCAL, null, SupportPresenter.class);
    }

    @Override
    public void bind(SupportFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter below always returns a SupportPresenter.
      target.presenter = (SupportPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SupportFragment target) {
      return new SupportPresenter();
    }
  }
}
