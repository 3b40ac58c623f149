/*
 * Moxy binder for JpFragment that declares four LOCAL presenter fields. Each field has a provider
 * that creates a fresh presenter and a bind step that casts it and writes it into a JpFragment
 * field. The tags passed to the library differ from the fields they fill: marketOddsPresenter
 * fills jackpotPresenter, presenter fills summaryPresenter, userBalancePresenter fills
 * shakePresenter, and prisatiaPresenter fills refreshHelper. JpBetCallback dereferences both
 * summaryPresenter and jackpotPresenter, so both must be bound before it runs.
 */
package ui.prisatia.listeners;

import com.evtario.sportpesa.ui.prisatia.JpFragment;

import app.account.balance.BalancePresenter;
import app.jalvedor.odds.JalveDorPresenter;
import app.jackpot.view.JackpotMatchesPresenter;
import app.jackpot.view.JackpotPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class JpFragmentPresenterFactory extends PresenterBinder<JpFragment> {

  @Override
  public List<PresenterField<JpFragment>> getPresenterFields() {
    // Capacity four fits the four providers, which are returned in the order they are added.
    List<PresenterField<JpFragment>> bindings = new ArrayList<>(4);
    bindings.add(new MarketOddsPresenterProvider());
    bindings.add(new MainPresenterProvider());
    bindings.add(new UserBalancePresenterProvider());
    bindings.add(new PrisatiaPresenterProvider());
    return bindings;
  }

  public class MarketOddsPresenterProvider extends PresenterField {
    public MarketOddsPresenterProvider() {
      // JalveDorPresenter is stored in jackpotPresenter, the field that JpBetCallback and
      // TabPageChangeListener call.
      super("marketOddsPresenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
    }

    @Override
    public BasePresenter providePresenter(Object instance) {
      // The cast throws for a non-JpFragment instance; the presenter itself is built without the
      // fragment.
      JpFragment fragment = (JpFragment) instance;
      return new JalveDorPresenter();
    }

    @Override
    public void bind(Object instance, MvpPresenter presenter) {
      JpFragment fragment = (JpFragment) instance;
      // TabPageChangeListener checks this field for null before loading odds, which covers the
      // time before this bind has run.
      fragment.jackpotPresenter = (JalveDorPresenter) presenter;
    }
  }

  public class MainPresenterProvider extends PresenterField {
    public MainPresenterProvider() {
      // This is the only tag here that is identical to the one used for PrisatiaFragment, but it
      // names a JackpotMatchesPresenter.
      super("presenter", PresenterType.LOCAL, null, JackpotMatchesPresenter.class);
    }

    @Override
    public BasePresenter providePresenter(Object instance) {
      JpFragment fragment = (JpFragment) instance;
      return new JackpotMatchesPresenter();
    }

    @Override
    public void bind(Object instance, MvpPresenter presenter) {
      JpFragment fragment = (JpFragment) instance;
      // JpBetCallback hides progress through this presenter's viewState.
      fragment.summaryPresenter = (JackpotMatchesPresenter) presenter;
    }
  }

  public class UserBalancePresenterProvider extends PresenterField {
    public UserBalancePresenterProvider() {
      super("userBalancePresenter", PresenterType.LOCAL, null, BalancePresenter.class);
    }

    @Override
    public BasePresenter providePresenter(Object instance) {
      JpFragment fragment = (JpFragment) instance;
      return new BalancePresenter();
    }

    @Override
    public void bind(Object instance, MvpPresenter presenter) {
      JpFragment fragment = (JpFragment) instance;
      // The balance presenter is stored in the field named shakePresenter.
      fragment.shakePresenter = (BalancePresenter) presenter;
    }
  }

  public class PrisatiaPresenterProvider extends PresenterField {
    public PrisatiaPresenterProvider() {
      super("prisatiaPresenter", PresenterType.LOCAL, null, JackpotPresenter.class);
    }

    @Override
    public BasePresenter providePresenter(Object instance) {
      JpFragment fragment = (JpFragment) instance;
      // Each call returns a new instance, separate from the JackpotPresenter that
      // JackpotFragmentPresenterFactory creates for PrisatiaFragment.
      return new JackpotPresenter();
    }

    @Override
    public void bind(Object instance, MvpPresenter presenter) {
      JpFragment fragment = (JpFragment) instance;
      // The JackpotPresenter instance is kept in refreshHelper.
      fragment.refreshHelper = (JackpotPresenter) presenter;
    }
  }
}
