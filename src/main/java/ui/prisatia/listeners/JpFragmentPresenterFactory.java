package ui.prisatia.listeners;

import com.evtario.sportpesa.ui.prisatia.JpFragment;

import app.account.balance.BalancePresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.jackpot.view.JackpotMatchesPresenter;
import app.jackpot.view.JackpotPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies four presenter bindings for JpFragment; each makes a new presenter and stores it in a
 * field whose name differs from its key.
 */
public class JpFragmentPresenterFactory extends f.d.a.g_2<JpFragment> {

  @Override
  public List<f.d.a.k.a<JpFragment>> a() {
    List<f.d.a.k.a<JpFragment>> bindings = new ArrayList<>(4);
    bindings.add(new MarketOddsPresenterProvider());
    bindings.add(new MainPresenterProvider());
    bindings.add(new UserBalancePresenterProvider());
    bindings.add(new PrisatiaPresenterProvider());
    return bindings;
  }

  public class MarketOddsPresenterProvider extends f.d.a.k.a {
    public MarketOddsPresenterProvider() {
      // JalveDorPresenter is stored in jackpotPresenter, the field that JpBetCallback and
      // TabPageChangeListener call.
      super("marketOddsPresenter", null, JalveDorPresenter.class);
    }

    @Override
    public BasePresenter b(Object instance) {
      JpFragment fragment = (JpFragment) instance;
      return new JalveDorPresenter();
    }

    @Override
    public void a(Object instance, BasePresenter presenter) {
      JpFragment fragment = (JpFragment) instance;
      fragment.jackpotPresenter = (JalveDorPresenter) presenter;
    }
  }

  public class MainPresenterProvider extends f.d.a.k.a {
    public MainPresenterProvider() {
      // The key "presenter" maps to JackpotMatchesPresenter, which is stored as summaryPresenter.
      super("presenter", null, JackpotMatchesPresenter.class);
    }

    @Override
    public BasePresenter b(Object instance) {
      JpFragment fragment = (JpFragment) instance;
      return new JackpotMatchesPresenter();
    }

    @Override
    public void a(Object instance, BasePresenter presenter) {
      JpFragment fragment = (JpFragment) instance;
      fragment.summaryPresenter = (JackpotMatchesPresenter) presenter;
    }
  }

  public class UserBalancePresenterProvider extends f.d.a.k.a {
    public UserBalancePresenterProvider() {
      // The key "userBalancePresenter" maps to BalancePresenter, which is stored as
      // shakePresenter.
      super("userBalancePresenter", null, BalancePresenter.class);
    }

    @Override
    public BasePresenter b(Object instance) {
      JpFragment fragment = (JpFragment) instance;
      return new BalancePresenter();
    }

    @Override
    public void a(Object instance, BasePresenter presenter) {
      JpFragment fragment = (JpFragment) instance;
      fragment.shakePresenter = (BalancePresenter) presenter;
    }
  }

  public class PrisatiaPresenterProvider extends f.d.a.k.a {
    public PrisatiaPresenterProvider() {
      // JackpotPresenter is stored as refreshHelper, not as jackpotPresenter.
      super("prisatiaPresenter", null, JackpotPresenter.class);
    }

    @Override
    public BasePresenter b(Object instance) {
      JpFragment fragment = (JpFragment) instance;
      return new JackpotPresenter();
    }

    @Override
    public void a(Object instance, BasePresenter presenter) {
      JpFragment fragment = (JpFragment) instance;
      fragment.refreshHelper = (JackpotPresenter) presenter;
    }
  }
}
