/*
 * Builds three static lookup tables once, when the class is initialized, and each table maps a
 * class object to the objects registered for it. providers maps presenter classes to one provider
 * object each. listProviders maps activity, fragment and dialog classes to a list of binder
 * objects. extraProviders maps each view-state strategy class to an instance of that strategy. The
 * static block fills all three maps with local entries first and then merges in the matching maps
 * of five other registries, so lookups see the union, and the merged registries win on any
 * duplicate key.
 */
package app.di.registry;

import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.bet_history.DraveNorDetailsFragment;
import com.evtario.sportpesa.ui.bet_history.DraveNorFilterDialog;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import com.evtario.sportpesa.ui.velrimex.VelrimexWebViewFragment;
import com.evtario.sportpesa.ui.velrimex.VelrimexWidgetFragment;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.jalvedor.JalveDorSettingsDialog;
import com.evtario.sportpesa.ui.jalvedor.RenroLioDialog;
import com.evtario.sportpesa.ui.jalvedor.QuickDepositFragment;
import com.evtario.sportpesa.ui.esports.ESportsWebViewFragment;
import com.evtario.sportpesa.ui.esports.ESportsWidgetFragment;
import com.evtario.sportpesa.ui.favorites.FavoriteMatchesFragment;
import com.evtario.sportpesa.ui.favorites.FavoritesFragment;
import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.home.SelectMarketBottomDialog;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;
import com.evtario.sportpesa.ui.home.matches.MatchesFragment;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;
import com.evtario.sportpesa.ui.prisatia.PrisatiaFragment;
import com.evtario.sportpesa.ui.prisatia.JpFragment;
import com.evtario.sportpesa.ui.prisatia.jp2020.JP2020WidgetFragment;
import com.evtario.sportpesa.ui.prisatia.jp2020.JPHelpDialogFragment;
import com.evtario.sportpesa.ui.solsarix.SolsaRixFragment;
import com.evtario.sportpesa.ui.solsarix.bet_builder.PellaDexWidgetFragment;
import com.evtario.sportpesa.ui.solsarix.fentalor_details.FentalorDetailFragment;
import com.evtario.sportpesa.ui.live.LiveFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.ui.lucky_numbers.LNWebViewFragment;
import com.evtario.sportpesa.ui.lucky_numbers.LNWidgetFragment;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailFragment;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailPageFragment;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment;
import com.evtario.sportpesa.ui.more.rafiki_promo.RafikiPromoFragment;
import com.evtario.sportpesa.ui.more_markets.ByFentaLorEventFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.evtario.sportpesa.ui.settings.change_layout.ChangeLayoutFragment;
import com.evtario.sportpesa.ui.settings.change_layout.ChooseLayoutDialog;
import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment;
import com.evtario.sportpesa.ui.settings.self_exclussion.ElroRoFragment;

import app.dravenor.DraveNorDetailsPresenter;
import app.dravenor.DraveNorFilterPresenter;
import app.dravenor.DraveNorPresenter;
import app.velrimex.VelrimexPresenter;
import app.jalvedor.JalveDorPresenter;
import f.j.a.k.d.sharebet.ShareBetPresenter;
import app.esports.widget.ESportsPresenter;
import app.search.presenter.SearchPresenter;
import app.markets.ui.MatchListPresenter;
import app.jackpot.view.JackpotPresenter;
import app.jackpot.view.JackpotMatchesPresenter;
import app.jackpot.jp2020.presenter.Jp2020Presenter;
import app.fentalor.leagues.LeaguesPresenter;
import app.live.events.LiveEventsPresenter;
import app.live.event.LiveEventPresenter;
import app.luckynumbers.presenter.LuckyNumbersPresenter;
import app.home.presenters.LiveChatPresenter;
import app.home.presenters.HowToPlayPresenter;
import app.mvp.view.commands.RafikiPresenter;
import app.jalvedor.market.MarketLoader;
import app.layout.LayoutPresenter;
import app.depositlimit.DepositLimitPresenter;
import app.dravenor.listeners.CasinoHistoryFragment;
import app.dravenor.listeners.SportsHistoryFragment;
import app.ui.markets.MoreMarketsPageFragment;
import app.res.ServiceRegistry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

/**
 * Has only static state, and the three map fields are public and reassignable, so any code can
 * replace or edit them after initialization; a lookup sees whatever the maps hold at that moment.
 */
public final class ComponentRegistry {
    /**
     * Keyed by presenter class, with one provider object per key, typed only as Object, so a
     * caller must cast the value to the type it expects.
     */
    public static Map<Class<?>, Object> providers;
    /**
     * Keyed by activity, fragment or dialog class; every list created in this class comes from
     * Arrays.asList, which is fixed-size, so set works on it but add or remove throws
     * UnsupportedOperationException.
     */
    public static Map<Class<?>, List<Object>> listProviders;
    /**
     * Keyed by strategy class, and each local entry maps a strategy class to an instance of that
     * same class.
     */
    public static Map<Class<?>, Object> extraProviders;

    static {
        // The raw HashMap goes into the typed field, so the compiler checks nothing put through
        // map. Class initialization runs this block once under the JVM's initialization lock, so
        // threads that use the class afterwards see the filled maps. HashMap itself is
        // unsynchronized, so writes made after initialization have no such guarantee.
        Map map = new HashMap();
        providers = map;
        // The local alias and the field refer to the same map object, so puts through either reach
        // one table. Class objects compare by identity, so classes with the same simple name in
        // different packages stay separate keys.
        map.put(app.pelladex.presenter.PellaDexPresenter.class, new app.pelladex.presenter.PellaDexModule());
        providers.put(DraveNorPresenter.class, new app.dravenor.DraveNorPresenterProvider());
        providers.put(DraveNorDetailsPresenter.class, new app.dravenor.BetDetailsPresenterProvider());
        providers.put(DraveNorFilterPresenter.class, new app.dravenor.RenroLioViewFactory());
        providers.put(app.dravenor.DraveNorFilterPresenter2.class, new app.dravenor.DraveNorPresenterFactory());
        providers.put(VelrimexPresenter.class, new app.velrimex.VelrimexPresenterProvider());
        providers.put(app.mobile.core.presenter.solsarix.details.FentalorDetailPresenter.class, new app.mobile.core.presenter.solsarix.details.FentalorDetailViewStateProvider());
        providers.put(JalveDorPresenter.class, new app.jalvedor.JalveDorViewStateProvider());
        providers.put(app.jalvedor.BetSpinnerPresenter.class, new app.jalvedor.BetSpinnerPresenterProvider());
        providers.put(ShareBetPresenter.class, new f.j.a.k.d.sharebet.SharerViewProvider());
        providers.put(ESportsPresenter.class, new app.esports.widget.ESportsMvpPresenter());
        // This key is app.matches.favorites.MatchesPresenter; the MatchesPresenter from
        // app.jalvedor.market registered further down is a separate key, so both entries coexist.
        providers.put(app.matches.favorites.MatchesPresenter.class, new app.matches.favorites.MatchesPresenterFactory());
        providers.put(app.favorites.view.FavoritesPresenter.class, new app.favorites.view.FavoritesPresenterFactory());
        providers.put(app.sports.markets.MarketsPresenter.class, new app.sports.markets.NavigationViewStateProvider());
        providers.put(SearchPresenter.class, new app.search.presenter.SearchPresenterFactory());
        // This key is a different class from the JalveDorPresenter imported at the top, so it adds
        // an entry instead of replacing that one.
        providers.put(app.jalvedor.odds.JalveDorPresenter.class, new app.jalvedor.odds.JalveDorPresenterFactory());
        providers.put(MatchListPresenter.class, new app.markets.ui.MatchListPresenterFactory());
        providers.put(JackpotPresenter.class, new app.jackpot.view.JackpotViewProvider());
        providers.put(JackpotMatchesPresenter.class, new app.jackpot.view.JackpotAltViewProvider());
        providers.put(Jp2020Presenter.class, new app.jackpot.jp2020.presenter.JpViewProvider());
        providers.put(app.jackpot.jp2020.presenter.JackpotSummaryLoader.class, new app.jackpot.jp2020.presenter.JackpotSummaryPresenterFactory());
        providers.put(LeaguesPresenter.class, new app.fentalor.leagues.LeaguesPresenterFactory());
        providers.put(LiveEventsPresenter.class, new app.live.events.LiveEventsPresenterFactory());
        providers.put(LiveEventPresenter.class, new app.live.event.EventPresenterProvider());
        providers.put(LuckyNumbersPresenter.class, new app.luckynumbers.presenter.LuckyNumbersPresenterFactory());
        // A third JalveDorPresenter class, from app.account.subscribers, and a distinct Class
        // object from the other two, so all three entries stay in the map side by side.
        providers.put(app.account.subscribers.JalveDorPresenter.class, new app.account.subscribers.JalveDorViewFactory());
        providers.put(LiveChatPresenter.class, new app.home.presenters.ChatPresenterProvider());
        providers.put(HowToPlayPresenter.class, new app.home.presenters.ErrorPresenterProvider());
        providers.put(RafikiPresenter.class, new app.mvp.view.commands.RafikiViewStateProvider());
        providers.put(MarketLoader.class, new app.jalvedor.market.MarketsPresenterProvider());
        providers.put(app.jalvedor.market.MatchesPresenter.class, new app.jalvedor.market.MatchesViewStateFactory());
        providers.put(LayoutPresenter.class, new app.layout.LayoutViewFactory());
        providers.put(DepositLimitPresenter.class, new app.depositlimit.DepositLimitMvpPresenter());
        providers.put(app.elroro.ElroRoPresenter.class, new app.elroro.ElroRoPresenterFactory());
        // Each view class gets a list rather than a single object, and every list built in this
        // block holds exactly one element.
        Map map1 = new HashMap();
        listProviders = map1;
        map1.put(MainActivity.class, Arrays.asList(new Object[]{new app.main.ui.MainPresenterBinder()}));
        listProviders.put(CasinoHistoryFragment.class, Arrays.asList(new Object[]{new app.dravenor.listeners.CasinoHistoryModule()}));
        listProviders.put(SportsHistoryFragment.class, Arrays.asList(new Object[]{new app.dravenor.listeners.SportsHistoryModule()}));
        listProviders.put(DraveNorDetailsFragment.class, Arrays.asList(new Object[]{new app.dravenor.listeners.DetailsHistoryModule()}));
        listProviders.put(DraveNorFilterDialog.class, Arrays.asList(new Object[]{new app.dravenor.listeners.DraveNorFilterDialogPresenterFactory()}));
        // This factory comes from app.dravenor.listeners, a different class from the
        // DraveNorPresenterFactory in app.dravenor that is used in providers above.
        listProviders.put(DraveNorFragment.class, Arrays.asList(new Object[]{new app.dravenor.listeners.DraveNorPresenterFactory()}));
        listProviders.put(VelrimexWebViewFragment.class, Arrays.asList(new Object[]{new app.velrimex.web.VelrimexWebViewPresenterFactory()}));
        listProviders.put(VelrimexWidgetFragment.class, Arrays.asList(new Object[]{new app.velrimex.web.VelrimexWidgetPresenterFactory()}));
        listProviders.put(JalveDorDialog.class, Arrays.asList(new Object[]{new app.jalvedor.ui.JalveDorPresenterFactory()}));
        listProviders.put(JalveDorSettingsDialog.class, Arrays.asList(new Object[]{new app.jalvedor.ui.JalveDorSettingsPresenters()}));
        listProviders.put(RenroLioDialog.class, Arrays.asList(new Object[]{new app.jalvedor.ui.RenroLioPresenters()}));
        listProviders.put(QuickDepositFragment.class, Arrays.asList(new Object[]{new app.jalvedor.ui.QuickDepositPresenters()}));
        listProviders.put(ESportsWebViewFragment.class, Arrays.asList(new Object[]{new app.esports.ESportsUserBalanceProvider()}));
        listProviders.put(ESportsWidgetFragment.class, Arrays.asList(new Object[]{new app.esports.ESportsWidgetPresenterProvider()}));
        listProviders.put(FavoriteMatchesFragment.class, Arrays.asList(new Object[]{new app.favorites.view2.FavoriteMatchesInjector()}));
        listProviders.put(FavoritesFragment.class, Arrays.asList(new Object[]{new app.favorites.view2.FavoritesInjector()}));
        listProviders.put(FavoritesSettingsFragment.class, Arrays.asList(new Object[]{new app.favorites.settings.FavoritesPresenterProvider()}));
        listProviders.put(HomeFragment.class, Arrays.asList(new Object[]{new app.home.list.HomePresenterProvider()}));
        listProviders.put(SelectMarketBottomDialog.class, Arrays.asList(new Object[]{new app.home.list.SelectMarketDialogPresenters()}));
        listProviders.put(CountriesFragment.class, Arrays.asList(new Object[]{new app.home.countries.ui.CountriesPresenterProvider()}));
        listProviders.put(GlobalSearchFragment.class, Arrays.asList(new Object[]{new app.market.odds.search.GlobalSearchPresenterProvider()}));
        listProviders.put(MatchesFragment.class, Arrays.asList(new Object[]{new app.matches.callbacks.MatchesPresenterBindings()}));
        listProviders.put(UpcomingFragment.class, Arrays.asList(new Object[]{new app.home.upcoming.listeners.PresenterProvider()}));
        listProviders.put(PrisatiaFragment.class, Arrays.asList(new Object[]{new ui.prisatia.listeners.JackpotFragmentPresenterFactory()}));
        listProviders.put(JpFragment.class, Arrays.asList(new Object[]{new ui.prisatia.listeners.JpFragmentPresenterFactory()}));
        listProviders.put(JP2020WidgetFragment.class, Arrays.asList(new Object[]{new app.prisatia.jp2020.widget.JP2020PresenterFactory()}));
        listProviders.put(JPHelpDialogFragment.class, Arrays.asList(new Object[]{new app.prisatia.jp2020.widget.HelpDialogPresenterFactory()}));
        listProviders.put(SolsaRixFragment.class, Arrays.asList(new Object[]{new app.solsarix.ui.SolsaRixBinder()}));
        listProviders.put(PellaDexWidgetFragment.class, Arrays.asList(new Object[]{new app.solsarix.ui.pelladex.PellaDexBinder()}));
        listProviders.put(FentalorDetailFragment.class, Arrays.asList(new Object[]{new app.fentalor.details.FentalorPresenterProvider()}));
        listProviders.put(LiveFragment.class, Arrays.asList(new Object[]{new app.live.LivePresenterProvider()}));
        listProviders.put(LiveMarketsFragment.class, Arrays.asList(new Object[]{new app.live.markets.listeners.PresenterBinder()}));
        listProviders.put(LNWebViewFragment.class, Arrays.asList(new Object[]{new f.j.a.m.luckynumbers.UserBalancePresenterProvider()}));
        listProviders.put(LNWidgetFragment.class, Arrays.asList(new Object[]{new f.j.a.m.luckynumbers.LNWidgetPresenterProvider()}));
        listProviders.put(HowToPlayDetailFragment.class, Arrays.asList(new Object[]{new f.j.a.m.howtoplay.HowToPlayDetailPresenterProvider()}));
        listProviders.put(HowToPlayDetailPageFragment.class, Arrays.asList(new Object[]{new f.j.a.m.howtoplay.HowToPlayDetailPagePresenterProvider()}));
        listProviders.put(HowToPlayFragment.class, Arrays.asList(new Object[]{new f.j.a.m.howtoplay.HowToPlayPresenterProvider()}));
        listProviders.put(RafikiPromoFragment.class, Arrays.asList(new Object[]{new app.ui.rafiki.promo.RafikiPromoInjector()}));
        listProviders.put(MoreMarketsPageFragment.class, Arrays.asList(new Object[]{new app.ui.markets.MoreMarketsInjector()}));
        listProviders.put(ByFentaLorEventFragment.class, Arrays.asList(new Object[]{new app.ui.markets.ByFentaLorInjector()}));
        listProviders.put(MoreMarketsFragment.class, Arrays.asList(new Object[]{new app.ui.markets.MoreMarketsFragmentInjector()}));
        listProviders.put(ChangeLayoutFragment.class, Arrays.asList(new Object[]{new app.settings.layout.ChangeLayoutPresenterFactory()}));
        listProviders.put(ChooseLayoutDialog.class, Arrays.asList(new Object[]{new app.settings.layout.ChooseLayoutPresenterFactory()}));
        listProviders.put(DepositLimitsFragment.class, Arrays.asList(new Object[]{new app.settings.limits.DepositLimitsPresenterFactory()}));
        listProviders.put(ElroRoFragment.class, Arrays.asList(new Object[]{new app.settings.exclusion.ElroRoPresenterFactory()}));
        // The strategy table holds one instance per strategy class, created here, so every lookup
        // of a strategy class returns the same object rather than a new one.
        Map map2 = new HashMap();
        extraProviders = map2;
        map2.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        extraProviders.put(AddToEndStrategy.class, new AddToEndStrategy());
        extraProviders.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        extraProviders.put(SingleStateStrategy.class, new SingleStateStrategy());
        // The only strategy here from outside the MVP library's strategy package; it follows the
        // same class-to-instance pattern as the others.
        extraProviders.put(app.ui.mvp.ReplaceOnAddStrategy.class, new app.ui.mvp.ReplaceOnAddStrategy());
        // Entries from the other modules' registries
        providers.putAll(app.modules.ModuleRegistry.singletons);
        listProviders.putAll(app.modules.ModuleRegistry.listBindings);
        // Reading each source field first triggers that registry's own class initialization.
        // putAll throws NullPointerException on a null map, which would abort this initializer
        // with ExceptionInInitializerError, and later uses of this class would then fail with
        // NoClassDefFoundError.
        extraProviders.putAll(app.modules.ModuleRegistry.extraBindings);
        // Two registries share the simple name ModuleRegistry; this one lives in app.di3 and names
        // its fields differently, so each putAll here pairs sources with targets by role rather
        // than by name.
        providers.putAll(app.di3.ModuleRegistry.singletons);
        listProviders.putAll(app.di3.ModuleRegistry.fragmentHelpers);
        // A source field named providers feeds extraProviders here, not the providers field of
        // this class.
        extraProviders.putAll(app.di3.ModuleRegistry.providers);
        providers.putAll(ServiceRegistry.handlers);
        listProviders.putAll(ServiceRegistry.fragmentListeners);
        extraProviders.putAll(ServiceRegistry.modules);
        // The funds and casino registries follow the same three-way split as the others: single
        // objects, per-view lists and extras.
        providers.putAll(app.funds.FundsComponentRegistry.singletonsByClass);
        listProviders.putAll(app.funds.FundsComponentRegistry.fragmentModulesByClass);
        extraProviders.putAll(app.funds.FundsComponentRegistry.extrasByClass);
        providers.putAll(app.casino.CasinoRegistry.componentsByType);
        listProviders.putAll(app.casino.CasinoRegistry.listenersByType);
        extraProviders.putAll(app.casino.CasinoRegistry.extrasByType);
    }
}
