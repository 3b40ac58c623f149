/*
 * Runs the app's main screen: a toolbar with balance, chips, search and profile controls, a tab
 * strip, a bottom "jalvedor" bar and a live chat button, on top of the fragment navigation and
 * shared fields (navigator, preferences, appConfig, tabTypes) of BaseNavActivity. onCreate
 * registers four broadcast receivers and a preference listener, which onDestroy removes, builds
 * the logged-in menu popup, and turns the launch intent's action and extras into a selected tab, a
 * pushed fragment or a dialog. The view interface methods then update the bars, show dialogs or
 * forward calls to every registered MainView. betCount, jalvedorOpen, tabsVisible and
 * bottomBarVisible are written by several of these methods and read by updateContentPadding, so
 * the padding is recomputed after each change to them. Restarts go through intents that clear the
 * task and recreate this activity, passing extras that the new instance reads in onCreate.
 */
package com.evtario.sportpesa.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.style.RelativeSizeSpan;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evtario.SportpesaApplication;
import com.amulyakhare.textdrawable.TextDrawable;
import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.VerifyIdentityFragment;
import com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment;
import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.commonmodule.data.models.LoggedMenuItem;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.LoggedMenuAdapter;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsDialogFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.gamesmodule.ui.CasinoFragment;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.bet_history.DraveNorDetailsFragment;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment;
import com.evtario.sportpesa.ui.more.rafiki_promo.RafikiPromoFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.evtario.sportpesa.ui.settings.change_layout.ChangeLayoutFragment;
import com.evtario.sportpesa.ui.settings.change_layout.ChooseLayoutDialog;
import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment;
import com.evtario.sportpesa.ui.settings.self_exclussion.ElroRoFragment;

import app.auth.view.BalancePresenter;
import app.auth.view.AuthView;
import app.ui.fragments.DialogResultListener;
import app.auth.ui.listeners.CompleteProfileMarker;
import app.account.balance.BalanceView;
import app.util.security.HexFingerprintUtils;
import app.ui.common.Callbacks;
import auth.language.LanguageChangeMarker;
import app.ui.common.Observer;
import app.events.AppEvents;
import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.registration.util.TextStyles;
import ui.dialogs.DialogCallback;
import ui.dialogs.DialogHelper;
import app.registration.util.counter.CounterHolder;
import app.ui.navigation.FragmentNavigator;
import app.config.AppConfig;
import app.account.subscribers.ActionSubscriber;
import app.account.subscribers.JalveDorPresenter;
import app.account.subscribers.JalveDorView;
import app.account.subscribers.ConfigSubscriber;
import app.account.subscribers.HideLoadingAfterSaveAction;
import app.account.subscribers.HideLoadingOnBalanceAction;
import app.account.subscribers.ShowLoadingAfterSaveAction;
import app.account.subscribers.ShowLoadingOnBalanceAction;
import app.more.actions.ContentNavigator;
import app.main.ui.AccountStatusNavigator;
import app.main.ui.AuthErrorListener;
import app.push.PushConnector;
import app.main.ui.BalanceTextUpdater;
import app.main.ui.ChipsTextUpdater;
import app.main.ui.LiveChatButtonUpdater;
import app.main.ui.LpMessageShowListener;
import app.main.ui.MainActivityOpener;
import app.main.ui.MainMarker;
import app.main.ui.MainView;
import app.main.ui.PresenterRefresher;
import app.main.ui.ShadowHider;
import app.main.ui.ViewEnabler;
import app.home.list.HomeCallback;
import app.core.ApiKey;
import app.core.SdkConfig;
import callback.ErrorCallback;
import auth.AuthState;
import core.common.config.chat.live.settings.DebugLog;
import core.common.ui.utils.ViewUtils;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The lint check is suppressed because onViewClicks switches on R.id values, which lint reports as
 * not constant.
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseNavActivity implements JalveDorView, HomeCallback, Callbacks,
    SharedPreferences.OnSharedPreferenceChangeListener, CompleteProfileMarker, ContentNavigator,
    DialogResultListener, Observer, LanguageChangeMarker, BalanceView, AuthView {
    /**
     * On an OPEN_MAIN_ACTIVITY broadcast, restarts this activity in a cleared task. A non-blank
     * "shareable_link" takes first place, then a "kusername" extra, and anything else falls back
     * to the plain home intent.
     */
    public final BroadcastReceiver shareLinkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An empty or blank link does not count, so such a broadcast goes on to the
            // "kusername" check and then to the home intent.
            if (intent.hasExtra("shareable_link") && NullSafe.isNotBlank(intent.getStringExtra("shareable_link"))) {
                startActivity(createShareIntent(context, intent.getStringExtra("shareable_link")));
            } else if (intent.hasExtra("kusername")) {
                // The intent this builds carries "token_expired", which the new instance reads in
                // onCreate to reset the stored flag and call refreshOrDelay.
                startActivity(createTokenExpiredIntent(context));
            } else {
                startActivity(createHomeIntent(context));
            }
        }
    };

    /**
     * Opens TCActivity with the "link" and "title" extras of an OPEN_TERMS_CONDITION broadcast. If
     * an extra is absent, getStringExtra returns null and that null is passed on.
     */
    public final BroadcastReceiver termsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String link = intent.getStringExtra("link");
            String title = intent.getStringExtra("title");
            startActivity(TCActivity.newIntent(context, link, title));
        }
    };
    /**
     * Lets other parts of the app open live chat by sending OPEN_LIVE_CHAT, following the same
     * path as a tap on the chat button.
     */
    public final BroadcastReceiver liveChatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            openLiveChat();
        }
    };
    /**
     * Registered for AVATAR_HAS_CHANGED in onCreate. Its only action is to ask the presenter to
     * update the summary labels.
     */
    public final BroadcastReceiver balanceRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.updateSummaryLabels();
        }
    };
    /**
     * ButterKnife binds the fields annotated with BindView and BindDimen, which cannot be private
     * for its generated binder. onCreate reads them only after super.onCreate has returned.
     */
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.ll_jalvedor)
    public LinearLayout llJalvedor;
    @BindView(R.id.tv_jalvedor_type)
    public TextView tvJalvedorType;
    @BindView(R.id.tv_jalvedor_odds)
    public TextView tvJalvedorOdds;
    @BindView(R.id.tv_jalvedor_count)
    public TextView tvJalvedorCount;
    @BindView(R.id.tv_jalvedor_title)
    public TextView tvJalvedorTitle;
    @BindView(R.id.ll_btn_chips)
    public LinearLayout btnChips;
    @BindView(R.id.ll_btn_balance)
    public LinearLayout btnBalance;
    @BindView(R.id.tv_btn_chips)
    public TextView tvBtnChips;
    @BindView(R.id.tv_btn_balance)
    public TextView tvBtnBalance;
    @BindView(R.id.img_back_arrow)
    public ImageView imgBackArrow;
    @BindView(R.id.img_btn_chips)
    public ImageView imgBtnChips;
    @BindView(R.id.img_search)
    public ImageView imgSearch;
    @BindView(R.id.img_free_jp)
    public ImageView imgFreeJP;
    @BindView(R.id.img_profile_picture)
    public ImageView imgProfilePicture;
    @BindView(R.id.img_profile_arrow)
    public ImageView imgProfileArrow;
    @BindView(R.id.img_sportpesa_logo)
    public ImageView imgSportpesaLogo;
    @BindView(R.id.img_emoji_flag)
    public ImageView imgEmojiFlag;
    @BindView(R.id.app_appbar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.tabs_layout)
    public TabLayout tabsLayout;
    @BindView(R.id.btn_login_jalvedor)
    public Button btnLoginJalvedor;
    @BindView(R.id.btn_register_jalvedor)
    public Button btnRegisterJalvedor;
    @BindView(R.id.tv_have_code)
    public TextView tvHaveCode;
    @BindView(R.id.ll_shadow)
    public LinearLayout llShadow;
    @BindView(R.id.fab_live_chat)
    public FloatingActionButton fabLiveChat;
    @BindView(R.id.tv_lp_msg)
    public TextView tvLpMsg;
    /**
     * Right margin, in pixels, given to the profile picture when the profile arrow is hidden for a
     * logged-out user.
     */
    @BindDimen(R.dimen._7sdp)
    public int dp7;
    /**
     * Read only in onCreate, where it is cast to HomeFragment to set its initial tab. The value is
     * skipped when it is null.
     */
    public MainMarker marker;

    public JalveDorPresenter presenter;

    /**
     * Receivers of the fan-out calls made by hideOddsLoading, showJackpotCounts, the four badge
     * methods and showFavorites. onCreate creates the list before super.onCreate, so it already
     * exists during the rest of start-up.
     */
    public List<MainView> listeners;

    /**
     * Selection count from the previous updateJalveDorSummary call. The count badge animation is
     * restarted only when the new count is at least this value.
     */
    public int lastBetCount;

    /**
     * Used only on profile taps, where it loads the balance when the casino is enabled.
     */
    public BalancePresenter profileMenuController;

    /** The push service's user registration, once push has started. */
    public PushConnector pushHelper = PushConnector.instance;

    /** A failed fingerprint login is not offered again on the next start. */
    public final AuthErrorListener authErrorListener = locked -> preferences.setFpLater(!locked);

    /**
     * Set by updateCdnAndJackpot and shown as extra content in the free jackpot dialogs.
     */
    public String freeJackpotText;

    /**
     * Set by updateCdnAndJackpot. The free jackpot click compares it with "free jackpot" and "free
     * jackpot used", and any other state shows no dialog.
     */
    public String freeJackpotState;

    /**
     * Created only when DebugLog.isEnabled() is true, so the timer methods do nothing while this
     * field stays null.
     */
    public Handler liveChatHandler;

    public Runnable liveChatRunnable;

    /**
     * Rows of the logged-in menu. Index 0 is the balance row, which showBalance and setBalance
     * update in place.
     */
    public List<LoggedMenuItem> loggedMenuItems;

    public LoggedMenuAdapter loggedMenuAdapter;

    public ListPopupWindow loggedMenuPopup;

    /**
     * Holds the value from showUserCurrency, a currency symbol, which is then used to build the
     * free jackpot image file names.
     */
    public String countryCode;

    /**
     * Created on the first bar tap that passes the login or selection check, then reused.
     * openMenuAction removes it when identity verification opens.
     */
    public JalveDorDialog jalveDorDialog;

    /**
     * Copied from flag 3 of onSelectionChanged and read by updateContentPadding.
     */
    public boolean tabsVisible;

    /**
     * Copied from flag 4 of onSelectionChanged. Without the bottom bar, the content gets no 76sdp
     * padding.
     */
    public boolean bottomBarVisible;

    /**
     * Latest selection count. It decides whether the bar may open a dialog and which login,
     * register and "have code" controls are shown.
     */
    public int betCount;

    /**
     * Set through setSharableEnabled. It keeps the bar visible with zero selections, but only
     * takes effect on the next call to updateJalveDorSummary or onSelectionChanged.
     */
    public boolean jalvedorOpen;

    /**
     * Kept after the first showGenericError, so the message given at creation stays with the
     * fragment for later calls.
     */
    public LoginFragment loginFragment;

    /**
     * Bonus flags from setBalance, passed on each time a DraveNorFragment is created. Both are
     * false until setBalance has run.
     */
    public boolean chipsFlag;

    public boolean balanceFlag;

    /**
     * Static, so one value is shared by every instance. onCreate overwrites it from the screen
     * density bucket.
     */
    public static int screenDensityScale;

    /**
     * NEW_TASK with CLEAR_TASK replaces the whole task with a fresh instance of this activity, and
     * NEW_TASK also lets a non-activity context start it. NO_ANIMATION hides the switch.
     */
    public static Intent createHomeIntent(Context context) {
        return new Intent(context, MainActivity.class)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    /**
     * showLiveRestrictions reads the link back from getIntent() and opens it in a JalveDorDialog.
     */
    public static Intent createShareIntent(Context context, String link) {
        Intent intent = new Intent(context, MainActivity.class)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("shareable_link", link);
        return intent;
    }

    /**
     * onCreate checks only whether "token_expired" is present, so its true value is not read.
     */
    public static Intent createTokenExpiredIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("token_expired", true);
        return intent;
    }

    /**
     * onCreate reads these keys back. Both "type" and "id" must be present. For Live and Prematch,
     * the tab and event ids must parse as longs.
     */
    public static Intent createEventIntent(Context context, String type, String tabId, String eventId) {
        Intent intent = new Intent(context, MainActivity.class)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("type", type);
        intent.putExtra("id", tabId);
        intent.putExtra("aid", eventId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The stored symbol later becomes part of image names, such as "free_jp_ic_" plus this value
     * plus ".png".
     */
    @Override
    public void showUserCurrency(String currencySymbol) {
        countryCode = currencySymbol;
    }

    /**
     * The first call creates the login dialog with its message. Later calls reuse it, return early
     * while it is attached, and otherwise show it again as non-cancelable.
     */
    @Override
    public void showGenericError(String response) {
        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance(response);
        }
        if (loginFragment.isAdded()) {
            return;
        }
        loginFragment.setCancelable(false);
        if (!loginFragment.isVisible()) {
            loginFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Order matters here: the listener list comes before super.onCreate, views are read after it,
     * receivers are registered before the launch intent is handled, and the live chat timer starts
     * last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        listeners = new ArrayList<>();
        super.onCreate(savedInstanceState);

        RelativeSizeSpan sizeSpan = TextStyles.relativeSizeSpan;

        // Worked mapping: "xxhdpi" gives 18, "xhdpi" gives 16, "mdpi" and "xxxhdpi" give 10, and
        // any other bucket, such as "hdpi", gives 12.
        switch (ViewUtils.getScreenDensity(this)) {
            case "mdpi":
            case "xxxhdpi": {
                screenDensityScale = 10;
                break;
                }
            case "xxhdpi":
                screenDensityScale = 18;
                break;

            case "xhdpi":
                screenDensityScale = 16;
                break;
            default:
                screenDensityScale = 12;
                break;
        }

        // The activity itself is the listener, so it stays referenced while registered.
        // SharedPreferences holds its listeners only weakly. onDestroy removes it.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);

        // RECEIVER_NOT_EXPORTED limits these receivers to broadcasts from this app. onDestroy
        // unregisters each of the four exactly once.
        registerReceiver(shareLinkReceiver,
            new IntentFilter(AppEvents.OPEN_MAIN_ACTIVITY), Context.RECEIVER_NOT_EXPORTED);

        registerReceiver(termsReceiver,
            new IntentFilter(AppEvents.OPEN_TERMS_CONDITION), Context.RECEIVER_NOT_EXPORTED);

        registerReceiver(balanceRefreshReceiver,
            new IntentFilter(AppEvents.AVATAR_HAS_CHANGED), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(liveChatReceiver,
            new IntentFilter(AppEvents.OPEN_LIVE_CHAT), Context.RECEIVER_NOT_EXPORTED);

        presenter.loadJalveDorRestrictions();

        // Worked count: with the casino enabled the menu has seven rows, balance, transfer chips,
        // funds, bet history, transactions, favorites and settings. Without it, the transfer chips
        // row is left out and six remain.
        loggedMenuItems = new ArrayList<>();
        // The balance row starts with "0" values. showBalance and setBalance later replace its
        // text.
        loggedMenuItems.add(new LoggedMenuItem(getString(R.string.label_balance), "0", appConfig.isCasinoEnabled(), "0"));
        if (appConfig.isCasinoEnabled()) {
            loggedMenuItems.add(new LoggedMenuItem(getString(R.string.lm_transfer_chips), R.drawable.ic_transfer_chips, 6));
        }
        loggedMenuItems.add(new LoggedMenuItem(getString(R.string.label_funds), R.drawable.ic_money, 1));
        loggedMenuItems.add(new LoggedMenuItem(getString(R.string.label_bet_history), R.drawable.ic_bet_history, 2));
        loggedMenuItems.add(new LoggedMenuItem(getString(R.string.label_transactions), R.drawable.ic_transactions, 3));
        loggedMenuItems.add(new LoggedMenuItem(getString(R.string.label_favorites), R.drawable.ic_favorite_active, 4));
        loggedMenuItems.add(new LoggedMenuItem(getString(R.string.label_settings), R.drawable.ic_settings, 5));

        loggedMenuAdapter = new LoggedMenuAdapter(this, loggedMenuItems, appConfig.isCasinoEnabled());
        // Menu rows route their actions back through this activity as the ContentNavigator.
        loggedMenuAdapter.navigator = this;
        loggedMenuPopup = new ListPopupWindow(this, null, androidx.appcompat.R.attr.listPopupWindowStyle);
        // ShadowHider runs when the popup is dismissed. hideJalveDorLoading shows llShadow just
        // before it shows the popup.
        loggedMenuPopup.setOnDismissListener(new ShadowHider(this));

        // When logged in, the arrow is shown and the picture has no right margin. When logged out,
        // the arrow is hidden and dp7 takes its place. setLayoutParams applies the changed margin.
        final ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) imgProfilePicture.getLayoutParams();
        if (preferences.isLoggedIn()) {
            imgProfileArrow.setVisibility(View.VISIBLE);
            lp.rightMargin = 0;
        } else {
            imgProfileArrow.setVisibility(View.GONE);
            lp.rightMargin = dp7;
        }
        imgProfilePicture.setLayoutParams(lp);

        // The popup hangs from the profile arrow, 16sdp lower. Modal mode makes it take focus and
        // dismiss on an outside touch, and the transparent background leaves all drawing to the
        // adapter rows.
        loggedMenuPopup.setAnchorView(imgProfileArrow);
        loggedMenuPopup.setAnimationStyle(R.style.logged_menu_animation);
        loggedMenuPopup.setModal(true);
        loggedMenuPopup.setVerticalOffset((int) getResources().getDimension(R.dimen._16sdp));
        loggedMenuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // "any_bool" is set by restartWithProfileSaved, so the new instance confirms the saved
            // profile with a toast.
            if (bundle != null && bundle.containsKey("any_bool") && bundle.getBoolean("any_bool")) {
                ViewUtils.showToast(this, getString(R.string.msg_profile_saved));
            }
        }

        if (intent != null) {
            String action = intent.getAction();
            if (NullSafe.isNotBlank(action)) {
                switch (action) {
                    // The bet history screen opens only for a logged-in user. Otherwise the action
                    // is ignored.
                    case "SCDraveNor":
                        if (preferences.isLoggedIn()) {
                            DraveNorFragment historyFragment = DraveNorFragment.newInstance(chipsFlag, balanceFlag);
                            if (navigator != null) {
                                navigator.pushFragment(historyFragment);
                            }
                        }
                        break;
                    case "SCLive":
                        selectTabByTag("Live");
                        break;
                    // Three paths. A logged-in launch without "token_expired" or "SC_OPEN" first
                    // runs a keep-alive call and hands the action to ActionSubscriber. A
                    // logged-out launch goes to refreshOrDelay. A logged-in launch with "SC_OPEN"
                    // set to true pushes FundsFragment(0).
                    case "SCFunds": {
                        Bundle extras = intent.getExtras();
                        if (!(extras != null
                            && (extras.containsKey("token_expired")
                            || extras.containsKey("SC_OPEN")))
                            && preferences.isLoggedIn()) {
                            JalveDorPresenter mainPresenter = presenter;
                            // The keep-alive runs on the io scheduler and reports on the main
                            // thread. Loading shows on subscribe and hides on terminate, which
                            // covers both success and error.
                            mainPresenter.jackpotRepository.authUserApi.keepAlive(ApiVersionDetector.getApiVersion(),
                                    mainPresenter.userPreferences.getUsername(),
                                    mainPresenter.userPreferences.getToken())
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnSubscribe(new ShowLoadingOnBalanceAction(mainPresenter))
                                .doOnTerminate(new HideLoadingOnBalanceAction(mainPresenter))
                                .subscribe(new ActionSubscriber(mainPresenter, action));
                            break;
                        }
                        if (!preferences.isLoggedIn()) {
                            presenter.refreshOrDelay(action);
                            break;
                        }
                        if (extras.containsKey("SC_OPEN") && extras.getBoolean("SC_OPEN")) {
                            if (action.equals("SCDraveNor")) {
                                DraveNorFragment historyFragment = DraveNorFragment.newInstance(chipsFlag, balanceFlag);
                                if (navigator != null) {
                                    navigator.pushFragment(historyFragment);
                                }
                                break;
                            }
                            if (action.equals("SCFunds")) {
                                FundsFragment fundsFragment = FundsFragment.newInstance(0);
                                if (navigator != null) {
                                    navigator.pushFragment(fundsFragment);
                                }
                            }
                        }
                        break;
                    }
                    case "SCSearch": {
                        // global search
                        GlobalSearchFragment searchFragment = new GlobalSearchFragment();
                        if (navigator != null) {
                            navigator.pushFragment(searchFragment);
                        }
                        break;
                    }
                }
            }
        }

        // Handles intents from createEventIntent. Nothing happens unless both "type" and "id" are
        // present.
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey("type") && bundle.containsKey("id")) {
            String type = bundle.getString("type");
            String tabId = bundle.getString("id");
            String eventId = bundle.getString("aid");
            if (type != null) {
                switch (type) {
                    // These types only select the tab whose tag equals the type string.
                    case "Jackpot":
                    case "Casino":
                    case "Velrimex":
                    case "Virtuals":
                    case "Jenga":
                    case "More":
                        selectTabByTag(type);
                        break;
                    case "Numbers":
                        selectTabByTag(type);
                        break;
                    // Worked case: "aid" of "0" or blank selects the Live tab only, while "aid" of
                    // "42" also pushes its markets. "id" and "aid" must be numeric, or
                    // Long.parseLong throws NumberFormatException.
                    case "Live":
                        selectTabByTag(type);
                        if (NullSafe.isNotBlank(eventId) && Long.parseLong(eventId) != 0) {
                            navigator.pushFragment(LiveMarketsFragment.newInstance(Long.parseLong(eventId), Long.parseLong(tabId)));
                        }
                        break;
                    // Both ids must be non-blank and non-zero. For example, id "7" with aid "0"
                    // selects the Prematch tab and pushes nothing.
                    case "Prematch":
                        selectTabByTag(type);
                        if (NullSafe.isNotBlank(tabId) && Long.parseLong(tabId) != 0) {
                            if (NullSafe.isNotBlank(eventId) && Long.parseLong(eventId) != 0) {
                                navigator.pushFragment(MoreMarketsFragment.newInstance(Long.parseLong(tabId), Long.parseLong(eventId)));
                            }
                        }
                        break;

                    // Sets the home screen's starting tab: 1 for today's football and 2 for
                    // upcoming. This is skipped when marker is null.
                    case "FootballToday":
                        if (marker != null) {
                            ((HomeFragment) marker).initialTab = 1;
                        }
                        break;
                    case "FootballUpcoming":
                        if (marker != null) {
                            ((HomeFragment) marker).initialTab = 2;
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        // The device's fingerprint availability is stored on the presenter as isPrematch, and it
        // also decides below which enrolment dialog is offered.
        boolean fingerprintAvailable = HexFingerprintUtils.isFingerprintAvailable(this);
        presenter.isPrematch = fingerprintAvailable;

        // Sends the stored username, token and language through the presenter on each creation of
        // the activity.
        presenter.sendXtremePushLang(preferences.getUsername(), preferences.getToken(), preferences.getLang());
        Bundle bof = intent.getExtras();
        // An "auth_pwd" extra offers to enrol a quick login. The fingerprint dialog is used when
        // the hardware is available, otherwise the pattern dialog. In each case it is shown only
        // if the user chose "later" and no credentials are stored yet, with type 1 and the
        // password as "content".
        if (bof != null && bof.containsKey("auth_pwd")) {
            String authPwd = bof.getString("auth_pwd");
            if (fingerprintAvailable) {
                if (preferences.isFpLater() && !preferences.hasFpCredentials()) {
                    FingerprintDialogFragment dialogFragment = new FingerprintDialogFragment();
                    Bundle fbundle = new Bundle();
                    fbundle.putInt("type", 1);
                    fbundle.putString("content", authPwd);
                    dialogFragment.setArguments(fbundle);
                    if (dialogFragment.isAdded()) {
                        return;
                    }
                    dialogFragment.setCancelable(true);
                    dialogFragment.show(getSupportFragmentManager(), "");
                }
            } else if (preferences.isPtnLater() && !preferences.hasPtnCredentials()) {
                PatternDialogFragment dialogFragment = new PatternDialogFragment();
                Bundle pbundle = new Bundle();
                pbundle.putInt("type", 1);
                pbundle.putString("content", authPwd);
                dialogFragment.setArguments(pbundle);
                if (dialogFragment.isAdded()) {
                    return;
                }
                dialogFragment.setCancelable(true);
                dialogFragment.show(getSupportFragmentManager(), "");
            }
        }

        // Clears the stored expired flag first, then refreshes with the launch action, or with ""
        // when the action is blank.
        if (bof != null && bof.containsKey("token_expired")) {
            preferences.setTokenExpired(false);
            if (NullSafe.isNotBlank(intent.getAction())) {
                presenter.refreshOrDelay(intent.getAction());
            } else {
                presenter.refreshOrDelay("");
            }
        }

        // The live chat timer exists only in this mode. The Handler is created on the main thread,
        // so the runnable runs there.
        if (DebugLog.isEnabled()) {
            liveChatHandler = new Handler();
            liveChatRunnable = new LiveChatButtonUpdater(this);
            restartLiveChatTimer();
        }

        // SRC_IN replaces the chip icon's colour with the balance colour while keeping its alpha.
        if (appConfig.isCasinoEnabled()) {
            imgBtnChips.setColorFilter(ContextCompat.getColor(this, R.color.balance_color), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * The unregistration must match the registration in onCreate: calling unregisterReceiver for a
     * receiver that is not registered throws IllegalArgumentException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        unregisterReceiver(shareLinkReceiver);
        unregisterReceiver(termsReceiver);
        unregisterReceiver(balanceRefreshReceiver);
        unregisterReceiver(liveChatReceiver);
    }

    /**
     * Cancels the pending live chat runnable so it does not fire while the screen is paused. The
     * timer starts again on the next user interaction or hidden-chat callback.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelLiveChatTimer();
    }

    /**
     * Builds text like "KES " plus the formatted amount from a lowercase "kes". A null currency
     * leaves only a leading space. The text goes into the menu's balance row, and the popup is
     * then resized to its widest row.
     */
    @Override
    public void showBalance(String currency, BigDecimal amount) {
        currency = currency != null ? currency.toUpperCase() : "";
        String balance = currency + " " + ViewUtils.formatAmount(amount);
        if (NullSafe.isNotEmpty(loggedMenuItems)) {
            loggedMenuItems.get(0).setBalanceValue(balance);
            ListPopupWindow wrapper = loggedMenuPopup;
            LoggedMenuAdapter adapter = loggedMenuAdapter;

            int maxWidth = 0;
            View itemView = null;
            FrameLayout measureParent = null;
            // UNSPECIFIED specs let each row report its natural width, not one limited by the
            // popup.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            final int count = adapter.getCount();
            int lastItemType = 0;
            for (int i = 0; i < count; i++) {
                final int positionType = adapter.getItemViewType(i);
                // The adapter can only recycle a view of the same type, so the reused view is
                // dropped when the type changes.
                if (positionType != lastItemType) {
                    lastItemType = positionType;
                    itemView = null;
                }
                if (measureParent == null) {
                    measureParent = new FrameLayout(this);
                }
                itemView = adapter.getView(i, itemView, measureParent);
                itemView.measure(widthMeasureSpec, heightMeasureSpec);
                final int itemWidth = itemView.getMeasuredWidth();
                if (itemWidth > maxWidth) {
                    maxWidth = itemWidth;
                }
            }
            // Worked value: if the widest row is narrower than 210sdp, the popup is 210sdp wide.
            // Otherwise it takes the row's width.
            wrapper.setContentWidth(Math.max(maxWidth, (int) getResources().getDimension(R.dimen._210sdp)));
        }
        tvBtnBalance.setText(balance);
    }

    /**
     * Stores the count and updates the jalvedor bar: visibility, label, odds, colors and the
     * login/register buttons.
     */
    @Override
    public void updateJalveDorSummary(int selectionCount, String odds, boolean hasSelections, boolean singleBet,
                                     boolean liveMulti, String betType, boolean multiDoubleShow) {
        betCount = selectionCount;
        // The slide-in plays only when the bar moves from GONE. On the bet details screen the bar
        // is not made visible, although the animation still starts.
        if (selectionCount > 0) {
            if (llJalvedor.getVisibility() == View.GONE) {
                if (!(navigator.currentFragment() instanceof DraveNorDetailsFragment)) {
                    llJalvedor.setVisibility(View.VISIBLE);
                }
                llJalvedor.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_slide_bottom_to_top));
            }
        } else {
            // With no selections, the bar stays visible only while a shared jalvedor is open.
            if (!(navigator.currentFragment() instanceof DraveNorDetailsFragment)) {
                llJalvedor.setVisibility(jalvedorOpen ? View.VISIBLE : View.GONE);
            }
        }
        // Must follow the visibility change, because the padding depends on betCount and
        // jalvedorOpen.
        updateContentPadding();

        String type;
        // Worked labels: a single bet with one selection gives label_single_bet, and live multi
        // with three selections gives label_live_multi_bet. Other slips look up "label_kind_bet_"
        // plus betType by name.
        if (hasSelections) {
            if (singleBet || liveMulti) {
                int countInt = selectionCount;
                if (countInt == 1) {
                    type = getString(liveMulti ? R.string.label_live_single_bet : R.string.label_single_bet);
                } else {
                    type = getString(liveMulti ? R.string.label_live_multi_bet : R.string.label_multi_bet);
                }
            } else {
                // betType must match an existing string resource. getIdentifier returns 0 for an
                // unknown name, and getString(0) then throws Resources.NotFoundException.
                int resId = getResources().getIdentifier("label_kind_bet_" + betType, "string", getPackageName());
                // For "jp2020" a country suffix is added, for example "label_kind_bet_jp2020_ke"
                // in Kenya. In any other country the unsuffixed id is kept.
                if (betType.equals("jp2020")) {
                    if (AppConfig.isKenya()) {
                        resId = getResources().getIdentifier("label_kind_bet_" + betType + "_ke", "string", getPackageName());
                    } else if (AppConfig.isTanzania()) {
                        resId = getResources().getIdentifier("label_kind_bet_" + betType + "_tz", "string", getPackageName());
                    } else if (AppConfig.isSouthAfrica()) {
                        resId = getResources().getIdentifier("label_kind_bet_" + betType + "_za", "string", getPackageName());
                    }
                }

                type = getString(resId);
            }
        } else {
            type = getString(R.string.label_fold);
        }

        tvJalvedorType.setText(type);
        // A logged-out user with no selections sees neither the type label nor the odds.
        if (!preferences.isLoggedIn() && selectionCount <= 0) {
            tvJalvedorType.setVisibility(View.GONE);
            tvJalvedorOdds.setVisibility(View.GONE);
        } else {
            tvJalvedorType.setVisibility(selectionCount > 0 ? View.VISIBLE : View.GONE);
            // Odds are shown for single, live multi and "fentalor" slips. Otherwise the type label
            // gets a 16dp end margin in place of the odds.
            if (hasSelections && (singleBet || liveMulti || betType.equals("fentalor"))) {
                tvJalvedorOdds.setText(odds);
                tvJalvedorOdds.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                // dpToPx turns the 8dp start margin into pixels. A new LayoutParams object
                // replaces the label's previous parameters on every call.
                params.setMargins(ViewUtils.dpToPx(this, 8.0F), 0, 0, 0);

                tvJalvedorType.setLayoutParams(params);
            } else {
                tvJalvedorOdds.setVisibility(View.GONE);

                LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                params.setMargins(ViewUtils.dpToPx(this, 8.0F), 0, ViewUtils.dpToPx(this, 16.0F), 0);

                tvJalvedorType.setLayoutParams(params);
            }
        }

        // The bonus colour applies when multiDoubleShow is true. The logged-out check below runs
        // afterwards and overrides it when betCount is 0.
        llJalvedor.setBackgroundColor(ContextCompat.getColor(this, multiDoubleShow ? R.color.multi_bonus_jalvedor_bar_bg : R.color.jalvedor_nav_bg));

        if (!preferences.isLoggedIn() && betCount == 0) {
            llJalvedor.setBackgroundColor(DrawableUtils.resolveThemeColor(this, R.attr.jalvedor_background_loggedout));
        }

        // In bonus mode the colours swap: the count text takes the bar's bonus colour and the
        // labels turn white.
        tvJalvedorCount.setTextColor(ContextCompat.getColor(this, !multiDoubleShow ? R.color.white : R.color.multi_bonus_jalvedor_bar_bg));
        // Both drawables are cast to AnimationDrawable below, so each must be an animation-list
        // drawable.
        tvJalvedorCount.setBackground(ContextCompat.getDrawable(this, multiDoubleShow ? R.drawable.anim_jalvedor_multibet_bonus : R.drawable.anim_jalvedor));
        tvJalvedorTitle.setTextColor(ContextCompat.getColor(this, multiDoubleShow ? R.color.white : R.color.jalvedor_label));
        tvJalvedorType.setTextColor(ContextCompat.getColor(this, multiDoubleShow ? R.color.white : R.color.jalvedor_label));
        tvJalvedorOdds.setTextColor(ContextCompat.getColor(this, !multiDoubleShow ? R.color.jalvedor_label : R.color.white));

        tvJalvedorCount.setText(String.valueOf(selectionCount));
        // Worked cases: going from 2 to 3 or from 3 to 3 restarts the pulse, while going from 3 to
        // 2 or staying at 0 does not. stop() comes before start() because start() does nothing on
        // an animation that is already running.
        if (lastBetCount <= selectionCount && selectionCount > 0) {
            AnimationDrawable frameAnimation = (AnimationDrawable) tvJalvedorCount.getBackground();
            frameAnimation.setEnterFadeDuration(300);
            frameAnimation.setExitFadeDuration(300);
            frameAnimation.stop();
            frameAnimation.start();
        }

        // Saved only after the comparison above, so the next call compares against this count.
        lastBetCount = selectionCount;
        // Worked matrix: logged in with 0 selections shows the "have code" hint, title and count.
        // Logged out with 0 shows only the login and register buttons. Any positive count shows
        // title and count.
        tvHaveCode.setVisibility(preferences.isLoggedIn() && betCount <= 0 ? View.VISIBLE : View.GONE);
        btnLoginJalvedor.setVisibility(!preferences.isLoggedIn() && betCount == 0 ? View.VISIBLE : View.GONE);
        btnRegisterJalvedor.setVisibility(!preferences.isLoggedIn() && betCount == 0 ? View.VISIBLE : View.GONE);
        tvJalvedorTitle.setVisibility(!preferences.isLoggedIn() && betCount <= 0 ? View.GONE : View.VISIBLE);
        tvJalvedorCount.setVisibility(preferences.isLoggedIn() || betCount > 0 ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setBalance2(String balance, String prefix) {
        // A null prefix leaves a leading space before the balance. Otherwise the prefix is
        // uppercased.
        tvBtnBalance.setText((prefix != null ? prefix.toUpperCase() : "") + " " + balance);
    }

    /**
     * Applies the startup locale before relaunching, then starts a fresh task with "any_bool" set,
     * which makes the new instance show the profile-saved toast.
     */
    public void restartWithProfileSaved(Context context) {
        SportpesaApplication.applyStartupLocale();
        Intent intent = new Intent(context, MainActivity.class)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("any_bool", true);
        startActivity(intent);
    }

    @Override
    public void onDialogResult(boolean result, String title, String message) {
        // The result, title and message go both to the dialog and to AccountStatusNavigator, which
        // handles the dialog's action.
        ViewUtils.showDialog(this, result, title, new AccountStatusNavigator(this, result, title, message));
    }

    /**
     * Flag indices: [1] back arrow, [2] toolbar, [3] tabs, [4] bottom bar. Index 0 is not read,
     * and the array must hold at least five entries.
     */
    @Override
    public void onSelectionChanged(boolean[] booleans) {
        toolbar.setVisibility(booleans[2] ? View.VISIBLE : View.GONE);
        imgBackArrow.setVisibility(booleans[1] ? View.VISIBLE : View.GONE);
        tabsLayout.setVisibility(booleans[3] ? View.VISIBLE : View.GONE);

        tabsVisible = booleans[3];
        bottomBarVisible = booleans[4];

        // Balance and chips show only for a logged-in user on a screen without the back arrow, and
        // chips also need the casino. The logo and flag show in exactly the other cases.
        btnBalance.setVisibility(
            preferences.isLoggedIn()
                && !booleans[1]
                ? View.VISIBLE : View.GONE);

        btnChips.setVisibility(
            preferences.isLoggedIn()
                && appConfig.isCasinoEnabled()
                && !booleans[1]
                ? View.VISIBLE : View.GONE);

        imgSportpesaLogo.setVisibility(preferences.isLoggedIn() && !booleans[1] ? View.GONE : View.VISIBLE);
        imgEmojiFlag.setVisibility(preferences.isLoggedIn() && !booleans[1] ? View.GONE : View.VISIBLE);

        // Without the bottom bar, the jalvedor bar is hidden. With it, the bar returns only if a
        // shared jalvedor is open or there are selections.
        if (!booleans[4] && llJalvedor.getVisibility() == View.VISIBLE) {
            llJalvedor.setVisibility(View.GONE);
        } else if (booleans[4] && (jalvedorOpen || betCount > 0)) {
            llJalvedor.setVisibility(View.VISIBLE);
        }
        // Runs after tabsVisible, bottomBarVisible and the bar visibility have been updated,
        // because the padding reads them.
        updateContentPadding();
    }

    @Override
    public void onTabSelected(Fragment fragment, int groupPosition, int childPosition) {
        // Saves the positions in the base class fields before recolouring the tabs.
        this.currentPosition = groupPosition;
        this.currentChildPosition = childPosition;
        updateTabColors(groupPosition, childPosition);
        // On the casino screen the chips amount fades in and the balance text hides, and on every
        // other tab the reverse happens. Hiding takes 50 ms, as worked out in animateVisibility.
        if (fragment instanceof CasinoFragment) {
            animateVisibility(true, tvBtnChips, true);
            animateVisibility(false, tvBtnBalance, false);
        } else {
            animateVisibility(true, tvBtnBalance, false);
            animateVisibility(false, tvBtnChips, true);
        }
    }

    @Override
    public void setSharableEnabled(boolean enabled) {
        // Only stores the flag. The bar and padding change on the next updateJalveDorSummary or
        // onSelectionChanged.
        jalvedorOpen = enabled;
    }

    @Override
    public void setGlobalSearchEnabled(boolean enabled) {
        // Shows the search icon when enabled and removes it from the layout (GONE) otherwise.
        imgSearch.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    // Bottom padding of the content depends on the tabs and on the jalvedor bar being shown
    public final void updateContentPadding() {
        boolean tabsShown = tabsVisible;
        // Worked values: tabs plus jalvedor bar give 76sdp of bottom padding, tabs alone give
        // 36sdp, and no tabs give 0.
        if (tabsShown && bottomBarVisible && (jalvedorOpen || betCount > 0)) {
            // getDimension gives pixels, and the int cast drops the fraction.
            flContainer.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen._76sdp));
        } else if (tabsShown) {
            flContainer.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen._36sdp));
        } else {
            flContainer.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void setBalance(BigDecimal amount, boolean bonusEnabled, boolean bonusBalanceEnabled,
                           boolean usageLimitReached, boolean activeBonus, BigDecimal bonusAmount) {
        // Only the chips amount is shown here. The bonus flags are stored for later screens.
        tvBtnChips.setText(ViewUtils.formatAmount(amount));
        // These flags are passed on whenever a DraveNorFragment is created.
        this.chipsFlag = bonusEnabled;
        this.balanceFlag = bonusBalanceEnabled;

        // The adapter exists once onCreate has run. Before that, only the header text is updated.
        if (loggedMenuAdapter != null) {
            loggedMenuItems.get(0).setChipsValue(ViewUtils.formatAmount(amount));
            // Refreshes the open menu so the new chips value is drawn.
            loggedMenuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * colors holds two colours split on the separator literal: part 0 is the circle background and
     * part 1 the text colour. Each must be accepted by Color.parseColor, such as "#112233", or it
     * throws IllegalArgumentException. A blank value shows the default picture.
     */
    @Override
    public void showSummaryLabels(String colors, String name) {
        if (NullSafe.isNotBlank(colors)) {
            String[] parts = colors.split("\u2324");
            TextDrawable.Builder builder = (TextDrawable.Builder) TextDrawable.builder();
            builder.textColor = Color.parseColor(parts[1]);
            // The uppercased name is drawn on a round background built from part 0.
            imgProfilePicture.setImageDrawable(builder.buildRound(name.toUpperCase(), Color.parseColor(parts[0])));
        } else {
            imgProfilePicture.setImageResource(R.drawable.ic_profile_picture);
        }
    }

    /**
     * Opens a cancelable ChooseLayoutDialog, passing the launch intent's action as "type". The
     * action is null when the intent had none.
     */
    @Override
    public void hideLoading() {
        Intent intent = getIntent();
        final String type = intent != null ? intent.getAction() : "";
        ChooseLayoutDialog chooseLayoutDialog = new ChooseLayoutDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        chooseLayoutDialog.setArguments(bundle);
        if (chooseLayoutDialog.isAdded()) {
            return;
        }
        chooseLayoutDialog.setCancelable(true);
        chooseLayoutDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Forwards to every registered listener as hideProgress.
     */
    @Override
    public void hideOddsLoading() {
        for (MainView listener : listeners) {
            listener.hideProgress();
        }
    }

    /**
     * Attaches the adapter, shows the shadow behind the menu, logs the access and opens the
     * logged-in menu popup. The shadow is removed by the popup's dismiss listener or by a tap on
     * it.
     */
    @Override
    public void hideJalveDorLoading() {
        loggedMenuPopup.setAdapter(loggedMenuAdapter);
        llShadow.setVisibility(View.VISIBLE);
        presenter.balanceRepository.logEvent("Access_to_usermenu");
        loggedMenuPopup.show();
    }

    /**
     * code is passed unchanged to FundsFragment. The header balance button uses 0.
     */
    public void openFundsFragment(int code) {
        FundsFragment fundsFragment = FundsFragment.newInstance(code);
        if (navigator != null) {
            navigator.pushFragment(fundsFragment);
        }
    }

    @Override
    public void showJackpotCounts(int jackpotCount, int virtualCount) {
        // Gives each listener both counts through notifyRange.
        for (MainView listener : listeners) {
            listener.notifyRange(jackpotCount, virtualCount);
        }
    }

    /**
     * code is a tab index. A missing tab or layout is skipped, but the analytics event is still
     * logged.
     */
    public void selectTab(int code) {
        TabLayout tabs = tabsLayout;
        if (tabs != null) {
            TabLayout.Tab tab = tabs.getTabAt(code);
            if (tab != null)
                tab.select();
        }
        presenter.balanceRepository.logEvent("Open_live_from_prematch");
    }

    /**
     * Restarts this activity in a cleared task, so the user returns to a fresh home screen.
     */
    public void openHome() {
        startActivity(createHomeIntent(this));
    }

    /**
     * Sets up the chat SDK with the DebugLog keys and this package name. On success it logs the
     * event and opens an unauthenticated conversation. On error it shows the generic network
     * error.
     */
    public final void openLiveChat() {
        ApiKey apiKey = new ApiKey(DebugLog.apiKey);
        SdkConfig sdkConfig = new SdkConfig(DebugLog.sdkToken, this.getPackageName(),
            apiKey, new
            ErrorCallback() {
                @Override
                public void onError(Exception e) {
                    MainActivity.this.showRequestError(R.string.err_generic_network);
                }

                @Override
                public void onSuccess() {
                    MainActivity.this.presenter.balanceRepository.logEvent("Live_chat_opened");
                    ViewUtils.startLiveChat(MainActivity.this, new LPAuthenticationParams(AuthState.UN_AUTH), new ConversationViewParams());
                }
            });

        ViewUtils.initLiveChat(this, sdkConfig);
    }

    /**
     * Each touch or key press cancels the pending runnable before posting a new one, so at most
     * one is queued and inactivity is timed from the latest interaction.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        cancelLiveChatTimer();
        restartLiveChatTimer();
    }

    /**
     * Worked delays: an inactivitySecond of 0 becomes 40 s, 5 is raised to 12 s, and 30 stays 30
     * s. The new value is written back, so later calls keep it. This method does not cancel an
     * earlier post, so callers cancel first.
     */
    public void restartLiveChatTimer() {
        if (inactivitySecond == 0) {
            inactivitySecond = 40;
        } else if (inactivitySecond < 12) {
            inactivitySecond = 12;
        }

        if (liveChatHandler != null && liveChatRunnable != null) {
            liveChatHandler.postDelayed(liveChatRunnable, inactivitySecond * 1000L);
        }
    }

    public void cancelLiveChatTimer() {
        if (liveChatHandler != null && liveChatRunnable != null) {
            liveChatHandler.removeCallbacks(liveChatRunnable);
        }
    }

    /**
     * Optional lets the binding succeed in a layout that has no back arrow.
     */
    @OnClick({R.id.img_back_arrow})
    @Optional
    public void onBackClicked() {
        super.onBackPressed();
    }

    @OnClick({R.id.ll_jalvedor, R.id.ll_shadow, R.id.ll_btn_chips, R.id.ll_btn_balance,
        R.id.img_search, R.id.img_profile_picture, R.id.img_profile_arrow, R.id.img_free_jp,
        R.id.btn_login_jalvedor, R.id.btn_register_jalvedor, R.id.fab_live_chat, R.id.tv_lp_msg})
    public void onViewClicks(View view) {
        switch (view.getId()) {
            case R.id.btn_login_jalvedor:
                // The login button uses the same refreshOrDelay("") entry as a profile tap.
                presenter.refreshOrDelay("");
                break;
            case R.id.btn_register_jalvedor:
                // Disabling the button stops repeated taps from opening several registration
                // screens. ViewEnabler is posted for the same view after 1000 ms.
                view.setClickable(false);
                view.setEnabled(false);
                // The first matching country flag, checked in this order, picks the registration
                // screen. Any other country uses the generic RegistrationActivity.
                if (AppConfig.isKenya()) {
                    startActivity(new Intent(this, RegistrationKEActivity.class));
                } else if (AppConfig.isIom()) {
                    startActivity(new Intent(this, RegistrationIoMActivity.class));
                } else if (AppConfig.isTanzania()) {
                    startActivity(new Intent(this, RegistrationTZActivity.class));
                } else if (AppConfig.isSouthAfrica()) {
                    startActivity(new Intent(this, RegistrationZAActivity.class));
                } else {
                    startActivity(new Intent(this, RegistrationActivity.class));
                }
                presenter.balanceRepository.logEvent("main_register");
                new Handler().postDelayed(new ViewEnabler(view), 1000L);
                break;
            case R.id.fab_live_chat:
            case R.id.tv_lp_msg:
                openLiveChat();
                break;
            case R.id.img_free_jp:
                DialogHelper dialogHelper = new DialogHelper(MainActivity.this);
                // Both confirm and action open tab 3. Cancel does nothing.
                dialogHelper.confirmCallback = new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        navigator.showTab(3, null);
                    }

                    @Override
                    public void onAction() {
                        navigator.showTab(3, null);
                    }

                    @Override
                    public void onCancel() {

                    }
                };

                // The "free jackpot used" dialog also records that it was shown and hides the
                // icon. The "free jackpot" dialog leaves the icon in place.
                if (freeJackpotState.equals("free jackpot")) {
                    dialogHelper.showConfirmDialog(
                        getString(R.string.free_jackpot_won_title),
                        getString(R.string.free_jackpot_won_text),
                        getString(R.string.go_to_jp),
                        false,
                        true,
                        true,
                        "free_jp_enable_ic_" + countryCode + ".png",
                        "free_jp",
                        freeJackpotText,
                        false);
                } else if (freeJackpotState.equals("free jackpot used")) {
                    dialogHelper.showConfirmDialog(
                        getString(R.string.free_jackpot_redeemed_title),
                        getString(R.string.free_jackpot_redeemed_text),
                        getString(R.string.action_dismiss),
                        false,
                        true,
                        true,
                        "free_jp_ic_" + countryCode + ".png",
                        "free_jp",
                        freeJackpotText,
                        false);

                    presenter.userPreferences.setFreeJpAlreadyShowed(true);
                    imgFreeJP.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_jalvedor:
                // Logged-out users with an empty bar get no dialog. isAdded and isVisible keep the
                // reused dialog from being shown twice.
                if (preferences.isLoggedIn() || betCount > 0) {
                    if (jalveDorDialog == null) {
                        jalveDorDialog = new JalveDorDialog();
                    }
                    if (jalveDorDialog.isAdded()) {
                        return;
                    }
                    if (!jalveDorDialog.isVisible())
                        jalveDorDialog.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.ll_btn_balance:
                openFundsFragment(0);
                presenter.balanceRepository.logEvent("Balance_btn_on_header");
                break;
            case R.id.ll_btn_chips:
                presenter.balanceRepository.logEvent("Chip_Balance_btn_on_header");
                // The chips button logs the tap and fetches the profile, and opens no screen
                // directly.
                presenter.fetchProfile();
                break;
            case R.id.img_search: {
                // global search
                GlobalSearchFragment searchFragment = new GlobalSearchFragment();
                if (navigator != null) {
                    navigator.pushFragment(searchFragment);
                }
                presenter.balanceRepository.logEvent("Global_search");
                break;
            }
            case R.id.img_profile_arrow:
            case R.id.img_profile_picture:
                // The logged menu popup itself is shown from hideJalveDorLoading.
                presenter.refreshOrDelay("");
                // Casino balances are loaded too, so the chips row is current when the menu opens.
                if (appConfig.isCasinoEnabled()) {
                    profileMenuController.loadBalance(false, false);
                }
                break;
            case R.id.ll_shadow:
                // Hides the shadow only, and does not dismiss the popup itself.
                llShadow.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // runOnUiThread lets this be called from any thread, since PresenterRefresher then runs on
        // the main thread.
        runOnUiThread(new PresenterRefresher(this));
    }

    /**
     * Adding the same listener twice keeps one entry. The HashSet round trip relies on MainView's
     * equals and hashCode and does not keep the order of the list.
     */
    public void addListener(MainView listener) {
        if (listeners == null)
            listeners = new ArrayList<>();
        listeners.add(listener);

        HashSet<MainView> hashSet = new HashSet<>(listeners);
        listeners.clear();
        listeners.addAll(hashSet);
    }

    @Override
    public void onCountChanged(int count, boolean show) {
        // Showing fades the message in over 1000 ms, and the fill-after setting keeps it opaque. A
        // count of 0 leaves the earlier text. Hiding also restarts the inactivity timer.
        if (show) {
            fabLiveChat.show();
            if (count != 0) {
                tvLpMsg.setText(count);
            }
            AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setFillAfter(true);
            fadeIn.setDuration(1000L);
            fadeIn.setAnimationListener(new LpMessageShowListener(this));
            tvLpMsg.startAnimation(fadeIn);
        } else {
            fabLiveChat.hide();
            tvLpMsg.setVisibility(View.GONE);
            cancelLiveChatTimer();
            restartLiveChatTimer();
        }
    }

    public void animateVisibility(boolean show, View view, boolean longAnimation) {
        AutoTransition transition = new AutoTransition();
        // Worked durations: showing takes 500 ms whether longAnimation is true or false, and
        // hiding takes 50 ms. longAnimation therefore has no effect.
        transition.setDuration(longAnimation && show ? 500 : !longAnimation && show ? 500 : 50);
        // The transition must begin before the visibility change that follows, and the view's
        // parent must be a ViewGroup.
        TransitionManager.beginDelayedTransition((ViewGroup) view.getParent(), transition);
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from another activity, with true as its
        // argument.
        presenter.loadPellaDexRestrictions(true);
    }

    @Override
    public void onReset() {
        // Expands the app bar with animation, bringing back a toolbar collapsed by scrolling.
        appBarLayout.setExpanded(true, true);
    }

    @Override
    public void setActiveTab(int tabId) {
        // tabId is not read. The config reload depends only on the stored "app_time".
        JalveDorPresenter mainPresenter = presenter;
        // Reloads the app config only once the stored app time has passed
        if (new Timestamp(System.currentTimeMillis())
            .after(new Timestamp(mainPresenter.userPreferences.sharedPreferences.getLong("app_time", 0L)))) {
            // The shared counter is increased before each fetch, with loading shown on subscribe
            // and hidden on terminate.
            CounterHolder.counter.getAndIncrement();
            mainPresenter.profileRepository.fetchAppConfig()
                .doOnSubscribe(new ShowLoadingAfterSaveAction(mainPresenter))
                .doOnTerminate(new HideLoadingAfterSaveAction(mainPresenter))
                .subscribe(new ConfigSubscriber(mainPresenter));
        }
    }

    // Preferences

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Every change to the default preferences forwards its key to the presenter to recount
        // selections.
        presenter.updateSelectionCounts(key);
    }

    @Override
    public void showProfileComplete() {
        // A new transfer-chips dialog, which cannot be cancelled, is built on each call. The chips
        // menu action also comes here.
        TransferChipsDialogFragment dialogFragment = TransferChipsDialogFragment
            .newInstance(true, null);
        if (dialogFragment.isAdded()) {
            return;
        }
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showProfileRequired() {
        // Shown as non-cancelable, so the user must act inside the dialog to close it.
        CompleteProfileDialogFragment completeProfileDialogFragment = new CompleteProfileDialogFragment();
        if (completeProfileDialogFragment.isAdded()) {
            return;
        }
        completeProfileDialogFragment.setCancelable(false);
        completeProfileDialogFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a current WithdrawDepositAmountFragment receives the result from here. Any other
        // fragment is not called.
        if (navigator.currentFragment() instanceof WithdrawDepositAmountFragment) {
            navigator.currentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Keys come from the logged-in menu. An unknown key does nothing, and "pt_ma" restarts the
     * activity at home.
     */
    public void openMenuAction(String action) {
        switch (action) {

            case "pt_ver_id": {
                if (jalveDorDialog != null) {
                    // An open jalvedor dialog is removed before verification opens, unless its
                    // dismissal is already under way.
                    if (jalveDorDialog.getDialog() != null && jalveDorDialog.getDialog().isShowing()) {
                        if (!jalveDorDialog.isRemoving()) {
                            jalveDorDialog.removeSelf();
                        }
                    }
                }
                VerifyIdentityFragment verifyFragment = new VerifyIdentityFragment();
                if (navigator != null) {
                    navigator.pushFragment(verifyFragment);
                }
                break;
            }
            case "pt_ts": {
                TransactionsFragment transactionsFragment = new TransactionsFragment();
                if (navigator != null) {
                    navigator.pushFragment(transactionsFragment);
                }
                break;
            }
            case "pt_deposit_limits": {
                DepositLimitsFragment limitsFragment = new DepositLimitsFragment();
                if (navigator != null) {
                    navigator.pushFragment(limitsFragment);
                }
                break;
            }
            case "pt_self_exc": {
                ElroRoFragment exclusionFragment = new ElroRoFragment();
                if (navigator != null) {
                    navigator.pushFragment(exclusionFragment);
                }
                break;
            }
            case "pt_transfer_chips":
                // Goes through showProfileComplete, which opens the transfer chips dialog.
                showProfileComplete();
                break;
            case "pt_cl": {
                ChangeLanguageFragment languageFragment = new ChangeLanguageFragment();
                if (navigator != null) {
                    navigator.pushFragment(languageFragment);
                }
                break;
            }
            case "pt_payment_methods": {
                PaymentMethodsFragment paymentMethodsFragment = new PaymentMethodsFragment();
                if (navigator != null) {
                    navigator.pushFragment(paymentMethodsFragment);
                }
                break;
            }
            case "pt_clayout": {
                ChangeLayoutFragment layoutFragment = new ChangeLayoutFragment();
                if (navigator != null) {
                    navigator.pushFragment(layoutFragment);
                }
                break;
            }
            case "pt_ma":
                startActivity(createHomeIntent(this));
                break;
            default:
                break;
        }
    }

    /**
     * Promo tags from the more-menu content. "pt_cl" opens the language screen here, as it does in
     * openMenuAction, and an unknown tag does nothing.
     */
    public void openPromoFragment(String tag) {
        switch (tag) {
            case "pt_htp": {
                HowToPlayFragment howToPlayFragment = new HowToPlayFragment();
                if (navigator != null) {
                    navigator.pushFragment(howToPlayFragment);
                }
                break;
            }
            case "pt_rp": {
                RafikiPromoFragment promoFragment = new RafikiPromoFragment();
                if (navigator != null) {
                    navigator.pushFragment(promoFragment);
                }
                break;
            }
            case "pt_cl": {
                ChangeLanguageFragment languageFragment = new ChangeLanguageFragment();
                if (navigator != null) {
                    navigator.pushFragment(languageFragment);
                }
                break;
            }
        }
    }

    @Override
    public void onNavigationEvent(Fragment fragment, FragmentNavigator.NavigationEvent navigationEvent,
                                  int navigationIndex) {

    }

    /**
     * Worked case: openScreen("SCFunds") sets SC_OPEN true, so the new instance skips the
     * keep-alive and, if logged in, pushes FundsFragment(0). A blank action sets SC_OPEN false and
     * routes nothing.
     */
    public void openScreen(String action) {
        boolean scOpen = false;
        if (NullSafe.isNotBlank(action)) {
            scOpen = true;
        }

        Intent intent = new Intent(this, MainActivity.class)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("SC_OPEN", scOpen);
        startActivity(intent.setAction(action));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showLoginPrompt(String message) {
        // Posting to flContainer runs BalanceTextUpdater on the main thread after pending layout
        // work.
        flContainer.post(new BalanceTextUpdater(this, message));
    }

    @Override
    public void showUnauthenticatedMessage(String message) {
        // Type 2 opens the pattern dialog with a message. onCreate uses type 1 for enrolment.
        PatternDialogFragment dialogFragment = PatternDialogFragment.newInstance(2, message);
        if (dialogFragment.isAdded()) {
            return;
        }
        dialogFragment.setCancelable(true);
        dialogFragment.show(this.getSupportFragmentManager(), "");
    }

    @Override
    public void showPrematchMessage(String message) {
        // Type 2 opens the fingerprint dialog with a message. A failed fingerprint login later
        // updates the stored preference through authErrorListener.
        FingerprintDialogFragment dialogFragment = FingerprintDialogFragment.newInstance(2, message);
        if (dialogFragment.isAdded()) {
            return;
        }
        dialogFragment.setCancelable(true);
        dialogFragment.show(this.getSupportFragmentManager(), "");
    }

    @Override
    public void showPrematchBadge() {
        // Each of the four badge methods forwards a different call to every listener: prematch to
        // refreshView, live to showProgress, jackpot to showError and PellaDex to onLoginSuccess.
        for (MainView listener : listeners) {
            listener.refreshView();
        }
    }

    @Override
    public void showLiveBadge() {
        for (MainView listener : listeners) {
            listener.showProgress();
        }
    }

    @Override
    public void showJackpotBadge() {
        for (MainView listener : listeners) {
            listener.showError();
        }
    }

    @Override
    public void showPellaDexBadge() {
        for (MainView listener : listeners) {
            listener.onLoginSuccess();
        }
    }

    @Override
    public void showPellaDexHint() {
        // An empty stored menu is replaced by the app config's menu, which is also saved for next
        // time.
        List<MainMenuItem> menuItems = preferences.getSwMenu();
        if (menuItems.isEmpty()) {
            menuItems = appConfig.getMainMenuItems();
            preferences.setSwMenu(menuItems);
        }
        // Loops over tab strip children 2 to size+1, so children 0 and 1 are left alone. The strip
        // and tabTypes must have an entry at each index. Each tab it changes also selects tab 0.
        for (int i = 2; i < menuItems.size() + 2; i++) {
            ViewGroup mainTabStrip = (ViewGroup) tabLayout.getChildAt(0);
            View pellaDexTab = mainTabStrip.getChildAt(i);
            if (tabTypes.get(i) == 1) {
                pellaDexTab.setVisibility(appConfig.isLiveSectionEnabled() ? View.VISIBLE : View.GONE);
                tabLayout.getTabAt(0).select();
            }

            // Worked case: with three menu items, a type 2 tab at index 2 or 3 stays visible,
            // while a type 3 tab there is hidden, because 3 > 3 is false.
            if (i == 2 || i == 3) {
                if (tabTypes.get(i) == 2) {
                    pellaDexTab.setVisibility(menuItems.size() > 2 ? View.VISIBLE : View.GONE);
                    tabLayout.getTabAt(0).select();
                } else if (tabTypes.get(i) == 3) {
                    pellaDexTab.setVisibility(menuItems.size() > 3 ? View.VISIBLE : View.GONE);
                    tabLayout.getTabAt(0).select();
                }
            }
        }
    }

    @Override
    public void showAlert(String message) {
        // Like showLoginPrompt, the update runs on the main thread, after pending layout work, via
        // a post to flContainer.
        flContainer.post(new ChipsTextUpdater(this, message));
    }

    @Override
    public void showPromoText(String tag) {
        // Opens the same screens as the SC_OPEN launch path. Any tag other than these two does
        // nothing.
        if (tag.equals("SCDraveNor")) {
            DraveNorFragment historyFragment = DraveNorFragment.newInstance(chipsFlag, balanceFlag);
            if (navigator != null) {
                navigator.pushFragment(historyFragment);
            }
        } else if (tag.equals("SCFunds")) {
            FundsFragment fundsFragment = FundsFragment.newInstance(0);
            if (navigator != null) {
                navigator.pushFragment(fundsFragment);
            }
        }
    }

    @Override
    public void updateCdnAndJackpot(String country, String state, Boolean isRegistered) {
        freeJackpotText = country;
        freeJackpotState = state;
        // Builds the flag image name from the country code, for example "flag_" plus the code plus
        // ".png", except on the IoM build, which loads no flag.
        if (!AppConfig.isIom()) {
            ViewUtils.loadImage(this, imgEmojiFlag, "flag_" + AppConfig.getCountryCode() + ".png", "shared", country);
        }

        // && binds tighter than ||, so the icon shows for "free jackpot", or for "free jackpot
        // used" only when isRegistered is false. A used state with isRegistered null stays hidden.
        if (AppConfig.isTanzania() && state != null) {
            ViewUtils.loadImage(this, imgFreeJP,
                (state.equals("free jackpot") ? "free_jp_enable_ic_" : "free_jp_ic_") + countryCode + ".png",
                "free_jp", country);
            imgFreeJP.setVisibility(state.equals("free jackpot")
                || state.equals("free jackpot used") && isRegistered != null && !isRegistered ?
                View.VISIBLE : View.GONE);
        } else {
            imgFreeJP.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFreeJackpotDialog() {
        // Non-cancelable terms dialog. Its action runs MainActivityOpener.
        ViewUtils.showDialog(
            this,
            false,
            getString(R.string.terms_and_conditions_apply),
            new MainActivityOpener(this));
    }

    @Override
    public void showLiveRestrictions() {
        Intent intent = getIntent();
        if (intent != null) {
            // Opens the shared jalvedor only when the launch intent carried a non-blank link. The
            // link is passed as the dialog's "id".
            if (intent.hasExtra("shareable_link") && NullSafe.isNotBlank(intent.getStringExtra("shareable_link"))) {
                final String lid = intent.getStringExtra("shareable_link");

                // A new dialog, separate from the jalveDorDialog field, so openMenuAction's
                // removal step does not touch it.
                JalveDorDialog jalveDorDialog = new JalveDorDialog();
                Bundle bundle = new Bundle();
                bundle.putString("id", lid);
                jalveDorDialog.setArguments(bundle);
                if (!jalveDorDialog.isAdded()) {
                    jalveDorDialog.show(this.getSupportFragmentManager(), "");
                }
            }
        }
    }

    @Override
    public void showFavorites(List<Long> ids) {
        // Hands the id list to every registered listener through showTransactionIds.
        for (MainView listener : listeners) {
            listener.showTransactionIds(ids);
        }
    }

    @Override
    public void showMessage(String message) {
        ViewUtils.showToast(this, message);
    }

    /** Opens the screen of a logged menu action ("pt_ver_id", ...), as openMenuAction does. */
    public void openPage(String action) {
        openMenuAction(action);
    }

    /** Shows the login dialog, as showGenericError does. */
    public void showLogin(String message) {
        showGenericError(message);
    }
}
