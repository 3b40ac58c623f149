/*
 * Attaches the country row's views to its holder and gives the row a debounced click that branches
 * on the holder's expanded flag. When the flag is set, the click reads the country's leagues from
 * the fragment's presenter, may prepend a close item, and has the presenter's view show them.
 * Otherwise it sets the fragment's marketId and asks the presenter to fetch leagues for the
 * selected sport, the country and the odds filter. unbind clears each bound field and the click
 * listener, and may run only once.
 */
package com.evtario.sportpesa.ui.home.countries.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.data.models.LeagueItemClose;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.registration.util.NullSafe;
import app.markets.ui.MatchListPresenter;
import app.markets.ui.UserView;
import app.home.countries.ui.CountriesMarker;

import java.util.List;

public class CountryViewHolder_ViewBinding implements Unbinder {
  public CountryViewHolder target;

  public View rlItemView;

  public CountryViewHolder_ViewBinding(final CountryViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_item, "field 'rlCountryItem' and method 'onClickItem'");
    target.rlCountryItem = Utils.castView(view, R.id.rl_item, "field 'rlCountryItem'", RelativeLayout.class);
    rlItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The holder's fragment is read at tap time and cast to CountriesFragment, so it must be
        // assigned before the row can be clicked.
        CountryViewHolder holder = target;
        if (holder.expanded) {
          // Show the country's leagues, headed by a close item
          CountriesMarker marker = holder.fragment;
          long countryId = holder.countryId;
          MatchListPresenter presenter = ((CountriesFragment) marker).dataPresenter;
          List<League> leagues = presenter.countries.get(presenter.indexOfCountry(countryId)).getLeagues();
          // The close item, named after the country, goes in front only when the list is non-empty
          // and its first league's id is not 0. The list is shown in either case.
          if (NullSafe.isNotEmpty(leagues) && leagues.get(0).getId() != 0L) {
            leagues.add(0, new LeagueItemClose(presenter.countries.get(presenter.indexOfCountry(countryId)).getName()));
          }
          ((UserView) presenter.view).showLeagues(leagues);
        } else {
          // Remember the selected country and load its leagues
          CountriesMarker marker = holder.fragment;
          long countryId = holder.countryId;
          CountriesFragment fragment = (CountriesFragment) marker;
          // A league's id (no country has it) is recorded as the fragment's marketId, the league that
          // refresh, retry and the odds filter reload; a country tap clears it.
          fragment.marketId = fragment.dataPresenter.indexOfCountry(countryId) == -1 ? countryId : 0;
          fragment.dataPresenter.fetchLeagues(fragment.selectedSportId, false, false, countryId, fragment.oddsFilterValue);
        }
      }
    });
    target.tvCountryName = Utils.castView(Utils.findRequiredView(source, R.id.tv_country_name, "field 'tvCountryName'"), R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.separator = Utils.findRequiredView(source, R.id.v_separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    CountryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCountryItem = null;
    target.tvCountryName = null;
    target.separator = null;

    rlItemView.setOnClickListener(null);
    rlItemView = null;
  }
}
