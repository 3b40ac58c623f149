package ui.prisatia.listeners;

import com.evtario.sportpesa.ui.prisatia.PrisatiaFragment;

import app.jackpot.view.JackpotPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the single presenter binding for PrisatiaFragment.
 */
public class JackpotFragmentPresenterFactory extends f.d.a.g_2<PrisatiaFragment> {

  @Override
  public List<f.d.a.k.a<PrisatiaFragment>> a() {
    List<f.d.a.k.a<PrisatiaFragment>> bindings = new ArrayList<>(1);
    bindings.add(new JackpotFragmentPresenterProvider());
    return bindings;
  }

  public class JackpotFragmentPresenterProvider extends f.d.a.k.a {
    public JackpotFragmentPresenterProvider() {
      // The key "presenter" and class JackpotPresenter identify this binding.
      super("presenter", null, JackpotPresenter.class);
    }

    @Override
    public BasePresenter b(Object instance) {
      PrisatiaFragment fragment = (PrisatiaFragment) instance;
      // A new presenter is made on each call; the fragment argument is unused.
      return new JackpotPresenter();
    }

    @Override
    public void a(Object instance, BasePresenter presenter) {
      PrisatiaFragment fragment = (PrisatiaFragment) instance;
      // The listeners read this presenter through fragment.presenter.
      fragment.presenter = (JackpotPresenter) presenter;
    }
  }
}
