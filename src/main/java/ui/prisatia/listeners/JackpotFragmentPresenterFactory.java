/*
 * Moxy binder for PrisatiaFragment. getPresenterFields returns one field whose provider creates a
 * new JackpotPresenter and whose bind step writes it into the fragment's presenter field.
 * TabPageChangeListener and TabSelectionListener later read that field.
 */
package ui.prisatia.listeners;

import com.evtario.sportpesa.ui.prisatia.PrisatiaFragment;

import app.jackpot.view.JackpotPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Supplies the single presenter binding for PrisatiaFragment.
 */
public class JackpotFragmentPresenterFactory extends PresenterBinder<PrisatiaFragment> {

  @Override
  public List<PresenterField<PrisatiaFragment>> getPresenterFields() {
    // Capacity one fits the single provider added below.
    List<PresenterField<PrisatiaFragment>> bindings = new ArrayList<>(1);
    bindings.add(new JackpotFragmentPresenterProvider());
    return bindings;
  }

  public class JackpotFragmentPresenterProvider extends PresenterField {
    public JackpotFragmentPresenterProvider() {
      // The arguments are the tag "presenter", the LOCAL presenter type, no presenter id, and the
      // JackpotPresenter class.
      super("presenter", PresenterType.LOCAL, null, JackpotPresenter.class);
    }

    @Override
    public BasePresenter providePresenter(Object instance) {
      // The cast throws ClassCastException for anything but a PrisatiaFragment, and the new
      // presenter is built without using the fragment.
      PrisatiaFragment fragment = (PrisatiaFragment) instance;
      return new JackpotPresenter();
    }

    @Override
    public void bind(Object instance, MvpPresenter presenter) {
      PrisatiaFragment fragment = (PrisatiaFragment) instance;
      // The cast matches the class given to the constructor, so a presenter made by
      // providePresenter fits here.
      fragment.presenter = (JackpotPresenter) presenter;
    }
  }
}
