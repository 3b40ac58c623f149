/*
 * Declares the inject overloads that an implementation of this graph must supply, one for each
 * target type: the presenters, plus BaseActivity, PrisatiaFragment and OddsUtils. All of them
 * share one name, so Java picks the method from the compile-time type of the argument, not from
 * its runtime class. Every method returns nothing and takes a single target. The caller creates
 * and owns that object and hands it over, typically as inject(this).
 */
package com.evtario.sportpesa.di;

import com.evtario.sportpesa.mvp.auth.LoginPresenter;
import com.evtario.sportpesa.mvp.auth.registration.AccountPresenter;
import com.evtario.sportpesa.mvp.auth.registration.CodeConfirmPresenter;
import com.evtario.sportpesa.mvp.auth.reset_password.ResetPasswordStep1Presenter;
import com.evtario.sportpesa.mvp.auth.reset_password.ResetPasswordStep2Presenter;
import com.evtario.sportpesa.mvp.balance.UserBalancePresenter;
import com.evtario.sportpesa.mvp.bet_builder.PellaDexPresenter;
import com.evtario.sportpesa.mvp.bet_history.DraveNorDetailsPresenter;
import com.evtario.sportpesa.mvp.bet_history.DraveNorPresenter;
import com.evtario.sportpesa.mvp.jalvedor.JalveDorPresenter;
import com.evtario.sportpesa.mvp.jalvedor.JalveDorSettingsPresenter;
import com.evtario.sportpesa.mvp.favorites.FavoritesMatchPresenter;
import com.evtario.sportpesa.mvp.favorites.FavoritesPresenter;
import com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsPresenter;
import com.evtario.sportpesa.mvp.funds.deposit.DepositAmountPresenter;
import com.evtario.sportpesa.mvp.funds.deposit.DepositPresenter;
import com.evtario.sportpesa.mvp.funds.withdraw.WithdrawAmountPresenter;
import com.evtario.sportpesa.mvp.funds.withdraw.WithdrawConfirmPresenter;
import com.evtario.sportpesa.mvp.funds.withdraw.WithdrawPresenter;
import com.evtario.sportpesa.mvp.home.HomePresenter;
import com.evtario.sportpesa.mvp.home.countries.CountriesPresenter;
import com.evtario.sportpesa.mvp.home.global_search.GlobalSearchPresenter;
import com.evtario.sportpesa.mvp.home.highlights.HighlightsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.today.TodayPresenter;
import com.evtario.sportpesa.mvp.home.upcoming.UpcomingPresenter;
import com.evtario.sportpesa.mvp.prisatia.PrisatiaPresenter;
import com.evtario.sportpesa.mvp.prisatia.JpPresenter;
import com.evtario.sportpesa.mvp.solsarix.SolsarixPresenter;
import com.evtario.sportpesa.mvp.solsarix.fentalor_detail.FentalorDetailPresenter;
import com.evtario.sportpesa.mvp.live.LivePresenter;
import com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsPresenter;
import com.evtario.sportpesa.mvp.main.MainPresenter;
import com.evtario.sportpesa.mvp.more.MorePresenter;
import com.evtario.sportpesa.mvp.more_markets.ByEventPresenter;
import com.evtario.sportpesa.mvp.more_markets.MoreMarketsPresenter;
import com.evtario.sportpesa.mvp.settings.ChangePasswordPresenter;
import com.evtario.sportpesa.mvp.settings.EditAccountPresenter;
import com.evtario.sportpesa.mvp.settings.ResponsibleGamingPresenter;
import com.evtario.sportpesa.mvp.settings.SettingsPresenter;
import com.evtario.sportpesa.mvp.settings.SupportPresenter;
import com.evtario.sportpesa.mvp.settings.TCPresenter;
import com.evtario.sportpesa.mvp.settings.how_to_play.HowToPlayDetailPresenter;
import com.evtario.sportpesa.mvp.settings.language.ChangeLanguagePresenter;
import com.evtario.sportpesa.mvp.settings.rafiki_promo.RafikiPromoPresenter;
import com.evtario.sportpesa.mvp.splash.SplashPresenter;
import com.evtario.sportpesa.mvp.transactions.TransactionsPresenter;
import com.evtario.sportpesa.ui.base.BaseActivity;
import com.evtario.sportpesa.ui.prisatia.PrisatiaFragment;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;

/**
 * A new presenter or screen that calls inject with its own type needs a matching overload here.
 * Without one, Java falls back to an overload whose parameter is a supertype of it, or the call
 * does not compile.
 */
public interface AppGraph {

    void inject(LoginPresenter presenter);

    void inject(AccountPresenter presenter);

    void inject(CodeConfirmPresenter presenter);

    /**
     * A ResetPasswordStep1Presenter reference is an exact match here, so it always resolves to
     * this overload and never to the step-2 one. Each step is reached only through its own type.
     */
    void inject(ResetPasswordStep1Presenter presenter);

    void inject(ResetPasswordStep2Presenter presenter);

    void inject(UserBalancePresenter presenter);

    void inject(PellaDexPresenter presenter);
    /*
     * Ticket
     * */

    void inject(DraveNorDetailsPresenter presenter);

    void inject(DraveNorPresenter presenter);

    void inject(JalveDorPresenter presenter);

    void inject(JalveDorSettingsPresenter presenter);
    /*
     * Favorites and Settings
     * */

    void inject(FavoritesMatchPresenter presenter);

    void inject(FavoritesPresenter presenter);

    void inject(FavoritesSettingsPresenter presenter);
    /*
     * Deposits and Withdrawals
     * */

    void inject(DepositAmountPresenter presenter);

    /**
     * The deposit screens and the three withdraw screens below each have their own overload. Every
     * step of a funds flow is therefore handled through its own type, rather than through a shared
     * funds type.
     */
    void inject(DepositPresenter presenter);

    void inject(WithdrawAmountPresenter presenter);

    void inject(WithdrawConfirmPresenter presenter);

    void inject(WithdrawPresenter presenter);
    /*
     * Home and supports
     * */
    void inject(HomePresenter presenter);

    void inject(CountriesPresenter presenter);

    void inject(GlobalSearchPresenter presenter);

    void inject(HighlightsPresenter presenter);

    void inject(MarketOddsPresenter presenter);

    void inject(TodayPresenter presenter);

    void inject(UpcomingPresenter presenter);
    /*
     * Prisatia and support
     * */

    void inject(PrisatiaPresenter presenter);

    /**
     * Both jackpot presenters have their own overload; a PrisatiaPresenter reference never
     * resolves to the JpPresenter method.
     */
    void inject(JpPresenter presenter);
    /*
     * FentaLor
     * */

    void inject(SolsarixPresenter presenter);

    /**
     * Fentalor list and detail presenters.
     */
    void inject(FentalorDetailPresenter presenter);
    /*
     * Live offer
     * */

    void inject(LivePresenter presenter);

    void inject(LiveMarketsPresenter presenter);
    /*
     * Main
     * */

    void inject(MainPresenter presenter);

    void inject(MorePresenter presenter);
    /*
     * Markets by events
     * */

    void inject(ByEventPresenter presenter);

    void inject(MoreMarketsPresenter presenter);

    void inject(ChangePasswordPresenter presenter);

    void inject(EditAccountPresenter presenter);

    void inject(ResponsibleGamingPresenter presenter);

    void inject(SettingsPresenter presenter);

    void inject(SupportPresenter presenter);

    void inject(TCPresenter presenter);

    void inject(HowToPlayDetailPresenter presenter);
    /*
     * Settings and supports
     * */

    void inject(ChangeLanguagePresenter presenter);

    void inject(RafikiPromoPresenter presenter);

    void inject(SplashPresenter presenter);

    void inject(TransactionsPresenter presenter);

    /**
     * An activity that extends BaseActivity and has no overload of its own resolves to this
     * method. Java picks the most specific overload that the argument's static type matches.
     */
    void inject(BaseActivity activity);

    /**
     * PrisatiaFragment is the only fragment type listed. Another fragment compiles against this
     * interface only if it extends PrisatiaFragment or another listed type.
     */
    void inject(PrisatiaFragment fragment);

    /**
     * OddsUtils is neither a presenter nor a screen, so the graph also acts on plain objects. A
     * subclass of it would resolve to this overload as well.
     */
    void inject(OddsUtils utils);
}
