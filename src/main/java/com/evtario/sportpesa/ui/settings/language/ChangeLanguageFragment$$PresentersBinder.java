/*
 * Lists how the change-language fragment's two presenter fields get filled, one nested binder per
 * field, each carrying a tag, the LOCAL scope constant, a null third argument and the presenter
 * class. getPresenterFields returns a fresh list on every call: the plain presenter binder first,
 * then the edit-account one. For each binder, providePresenter builds a new presenter with the
 * no-argument constructor, and bind casts a given presenter into the matching package-visible
 * field on the fragment.
 */
package com.evtario.sportpesa.ui.settings.language;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.mvp.settings.EditAccountPresenter;
import com.evtario.sportpesa.mvp.settings.language.ChangeLanguagePresenter;

import java.util.ArrayList;
import java.util.List;

public class ChangeLanguageFragment$$PresentersBinder extends g<ChangeLanguageFragment> {
  public class presenterBinder extends a_2<ChangeLanguageFragment> {
    public presenterBinder() {
      super("presenter", b_2.LOCAL, null, ChangeLanguagePresenter.class);
    }

    public void bind(ChangeLanguageFragment target, d_2 presenter) {
      // The cast throws ClassCastException if a presenter of another type is passed for this tag.
      target.presenter = (ChangeLanguagePresenter) presenter;
    }

    public d_2<?> providePresenter(ChangeLanguageFragment target) {
      return new ChangeLanguagePresenter();
    }
  }

  public class editAccountPresenterBinder extends a_2<ChangeLanguageFragment> {
    public editAccountPresenterBinder() {
      super("editAccountPresenter", b_2.LOCAL, null, EditAccountPresenter.class);
    }

    public void bind(ChangeLanguageFragment target, d_2 presenter) {
      target.editAccountPresenter = (EditAccountPresenter) presenter;
    }

    public d_2<?> providePresenter(ChangeLanguageFragment target) {
      return new EditAccountPresenter();
    }
  }

  /**
   * A new list and new binder objects are built per call, so callers may keep or change the result
   * without affecting later calls.
   */
  public List<a_2<ChangeLanguageFragment>> getPresenterFields() {
    List<a_2<ChangeLanguageFragment>> presenterBinders = new ArrayList<>();
    presenterBinders.add(new presenterBinder());
    presenterBinders.add(new editAccountPresenterBinder());
    return presenterBinders;
  }
}
