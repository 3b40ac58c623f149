/*
 * Builds the More tab, a screen of settings and links. Its rows are shown, hidden and wired from
 * the stored country config, the preferences, build flags and two argument arrays read in
 * onCreate. onViewCreated hands the config to configureView, which fills the language list, the
 * extra game menu entries, each info row with its click action, the version text, the CDN footer
 * and partner images, and the scores-or-casino block. Picking a language runs onLanguageSelected,
 * then updateLanguage, then setNewLanguage. That last step either saves the locale to the profile
 * through a profile presenter or restarts the host activity, and a successful save ends in the
 * same restart.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.commonmodule.data.models.Partner;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;

import app.util.view.ViewUtils;
import app.account.profile.ProfilePresenter4;
import app.account.profile.AvatarView;
import app.account.profile.ProfilePresenter3;
import app.account.profile.ProfileSettingsView;
import auth.language.LanguageSelectionListener;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.ui.fragments.BaseFragment;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.main.core.more.R;
import app.language.LanguageSettingsPresenter;
import app.language.LanguageView;
import app.more.actions.ContentNavigator;
import app.more.actions.LanguageClickListener;
import app.more.actions.MoreFunClickListener;
import app.more.actions.HelpCenterAction;
import app.more.actions.OpenTermsAction;
import app.more.actions.RequestWebPageAction;
import app.more.actions.OpenFaqAction;
import app.more.actions.ShowPaymentRulesAction;
import app.more.actions.OpenSupportAction;
import app.more.actions.OpenResponsibleGamingAction;
import app.main.core.more.actions.OpenPartnerLinkAction;
import app.more.actions.OpenTrustAction;
import app.more.actions.OpenSportNewsAction;
import app.more.actions.OpenAboutUsAction;
import app.more.actions.OpenLegalAction;
import app.more.actions.OpenLicenceAction;
import app.more.actions.CacheDurationStore;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class MoreFragment extends BaseFragment implements LanguageView,
        LanguageSelectionListener,
        AvatarView,
        ProfileSettingsView {

    // live chat page url, app version
    public String[] contentStrings;
    /**
     * Set in onAttach only when the hosting activity implements ContentNavigator, otherwise it
     * stays null; setNewLanguage and showUpdatedSuccess cast it to MainActivity, and
     * addMoreFunItem hands it to each game row as its model.
     */
    public ContentNavigator mainActivityHost;
    /**
     * configureView looks up the promo, info and separator rows through this view; onDestroyView
     * clears it again.
     */
    public View rootView;

    /**
     * Its preferences, analytics and view members are used throughout: preferences hold the
     * language, token and country config, and calls such as configureView and updateLanguage are
     * routed through presenter.view.
     */
    public LanguageSettingsPresenter presenter;
    /**
     * Used to save only the new locale to the profile for a logged-in user outside the IoM build;
     * editAccountIoMPresenter does the same when AppConfig.isIom() is true.
     */
    public ProfilePresenter3 editAccountPresenter;
    public ProfilePresenter4 editAccountIoMPresenter;

    @SuppressWarnings("unused")
    @BindView(R.id.img_arrow)
    public ImageView imgArrow;
    @BindView(R.id.v_how_to_play_separator)
    public ViewGroup vHowToPlaySeparator;
    @BindView(R.id.ll_language_items)
    public LinearLayout llLanguageItems;
    @BindView(R.id.tv_current_language)
    public TextView tvCurrentLanguage;
    @BindView(R.id.rl_change_language)
    public RelativeLayout rlChangeLanguage;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_sp_or_casino)
    public TextView tvSpOrCasino;
    @BindView(R.id.img_sp_or_casino)
    public ImageView imgSpOrCasino;
    @BindView(R.id.ll_sp_score_app_no_casino)
    public LinearLayout llSpScoreAppNoCasino;
    @BindView(R.id.ll_more_apps)
    public LinearLayout llMoreApps;
    @BindView(R.id.tv_more_apps)
    public TextView tvMoreApps;
    @BindView(R.id.ll_more_fun)
    public LinearLayout llMoreFun;
    @BindView(R.id.tv_more_fun_label)
    public TextView tvMoreFunLabel;
    @BindView(R.id.ll_partners)
    public LinearLayout llPartners;
    @BindView(R.id.ll_partners_images)
    public LinearLayout llPartnersImages;
    @BindView(R.id.tv_change_language_label)
    public TextView tvChangeLanguageLabel;
    @BindView(R.id.ll_footer_images)
    public LinearLayout llFooterImages;
    @BindView(R.id.v_responsible_separator)
    public ViewGroup vResponsibleSeparator;
    @BindView(R.id.v_support_separator)
    public ViewGroup vSupportSeparator;
    @BindView(R.id.v_about_separator)
    public ViewGroup vAboutSeparator;
    @BindView(R.id.v_live_chat_separator)
    public ViewGroup vLiveChatSeparator;

    public boolean hasLanguageSwitch;
    public boolean rafikiPromoEnabled;
    public String webUrl;
    public String currencyCode;

    /**
     * Read from the "any_bool" argument; configureView uses index 0 for the change-language row,
     * index 1 for the help center row and separator, and index 2 for the promo row, so the array
     * needs at least three entries.
     */
    public boolean[] contentFlags;
    public LoginResponse loginResponse;

    /**
     * Reads both argument arrays, then logs the display size once per fragment creation as a
     * Device_Resolution analytics event.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        // With no arguments both arrays stay null, and configureView indexes contentFlags and
        // contentStrings unconditionally.
        if (null != extras) {
            contentStrings = extras.getStringArray("content");
            contentFlags = extras.getBooleanArray("any_bool");
        }
        // Report the screen resolution
        Activity activity = getActivity();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width and height in pixels of the default display are sent as strings, e.g. a 1080x2340
        // screen gives "1080" and "2340".
        Pair<Integer, Integer> resolution = new Pair<>(metrics.widthPixels, metrics.heightPixels);
        Bundle params = new Bundle();
        params.putString("Device_Resolution_Width", String.valueOf(resolution.first));
        params.putString("Device_Resolution_Height", String.valueOf(resolution.second));
        presenter.analytics.logEventWithParams("Device_Resolution", params);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty fallback list lets the language count be taken even when the config has a null
        // or empty language list.
        List<Language> noLanguages = new ArrayList<>();
        AppPreferences preferences = (AppPreferences) presenter.preferences;
        AppConfigResponse config = preferences.getCountryConfig();
        // Without a stored country config nothing on the screen is configured; only rootView is
        // kept.
        if (config != null) {
            List<Language> languages = NullSafe.isNotEmpty(config.getLanguages())
                    ? config.getLanguages() : noLanguages;
            // The first argument is true only when the config enables the promo and a token is
            // stored; the language switch is offered only when more than one language is
            // configured, so the languages.get(0) calls in configureView see a non-empty list on
            // that path.
            presenter.view.configureView(
                    config.isRafikiPromoEnabled() && preferences.hasToken(),
                    config.getCdnService(),
                    preferences.getTheme(),
                    languages.size() > 1,
                    presenter.preferences);
        }
        rootView = view;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ContentNavigator) {
            mainActivityHost = (ContentNavigator) context;
        }
    }

    /**
     * A logged-in user's locale is saved to the profile, with every other profile field passed as
     * null. A logged-out user gets an immediate host restart. The Change_Language event is logged
     * in both cases.
     */
    @Override public void setNewLanguage(boolean isLoggedIn, String locale) {
        if (isLoggedIn) {
            if (AppConfig.isIom()) {
                editAccountIoMPresenter.updateProfile(null, false, locale);
            } else {
                editAccountPresenter.updateProfile(null, null, null, null,
                        null, null, locale, false, null, null,
                        null, null, null, null);
            }
        } else {
            ((MainActivity) mainActivityHost).restartWithProfileSaved(getContext());
        }

        Bundle params = new Bundle();
        params.putString("Language_selected", locale);
        presenter.analytics.logEventWithParams("Change_Language", params);
    }

    /**
     * Called once a profile save succeeds and ends in the same host restart that a logged-out
     * language change triggers directly.
     */
    @Override public void showUpdatedSuccess() {
        ((MainActivity) mainActivityHost).restartWithProfileSaved(getContext());
    }

    // The More screen has no profile form: the profile presenters only save the locale here, so
    // their form callbacks show nothing.
    @Override public void showEmailErr() { }
    @Override public void closeWithoutSavingDialog(boolean back) { }
    @Override public void showDobErr(boolean required) { }
    @Override public void setProfile(UserProfile userProfile, String title) { }
    @Override public void showIdNumberErr(int errType) { }
    @Override public void showYouDidntChangeAnything() { }
    @Override public void showNameErr(int errType) { }
    @Override public void showLastNameErr(int errType) { }
    @Override public void showCityErr(int errType) { }
    @Override public void showMiddleNameErr(int errType) { }
    @Override public void refreshAvatar(UserProfile userProfile, boolean updateSdkMenu,
                                        String avatarType, String avatarValue) { }
    @Override public void showAddressErr(int code) { }

    /**
     * Rebuilds every dynamic part of the screen from the preferences and config. The language
     * list, the game entries and the footer and partner images are cleared before refilling, so
     * calling it again does not duplicate rows. The config is read again from the preferences
     * rather than taken from the caller.
     */
    @Override public void configureView(boolean isUserLoggedIn,
                                       String cdnUrl,
                                       String theme,
                                       boolean hasLanguageSwitch,
                                       PreferenceSource preferenceSource) {
        AppPreferences preferences = (AppPreferences) preferenceSource;
        String lang = preferences.getLang();
        rafikiPromoEnabled = preferences.hasToken();
        this.currencyCode = preferences.getToken();
        this.loginResponse = preferences.getUser();
        AppConfigResponse config = preferences.getCountryConfig();
        webUrl = config.getWebUrl();
        List<Language> langs = config.getLanguages();
        llLanguageItems.removeAllViews();
        if (hasLanguageSwitch) {
            // Even with several languages, the row stays hidden unless contentFlags[0] is set; the
            // language items are still built below.
            rlChangeLanguage.setVisibility(contentFlags[0] ? View.VISIBLE : View.GONE);
            // Set language label for current language
            int resId = getResources().getIdentifier(
                    AppConfig.getCountryCode() + "_" + lang.toLowerCase(),
                    "string", getContext().getPackageName());
            // The label resource is first looked up as country code plus "_" plus the stored
            // language. For example, country "ke" with stored language "SW" looks for the string
            // "ke_sw". If that is missing, the first configured language's name is tried, and if
            // that fails too the raw stored code is shown.
            if (resId == 0) {
                String language = langs.get(0).getLanguage();
                // No country specific locale - get language
                resId = getResources().getIdentifier(
                        language.toLowerCase(),
                        "string", getContext().getPackageName());
            }
            tvCurrentLanguage.setText(resId != 0 ? getString(resId) : lang);

            String checkLanguageId = lang.toLowerCase();
            // With no stored language the first configured locale is treated as selected, so one
            // radio button is still checked.
            if (!NullSafe.isNotBlank(checkLanguageId)) {
                checkLanguageId = langs.get(0).getLocale().toLowerCase();
            }

            // Add an item for every language to the list
            int pos = 0;
            // Each row records its index pos, which LanguageClickListener passes on so
            // onLanguageSelected can leave the clicked row checked and clear the others.
            for (Language language : config.getLanguages()) {
                boolean isSelected = language.getLocale().toLowerCase()
                        .equals(checkLanguageId);

                View view = ((LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.inc_language_item, null);
                ItemLanguageHolder holder =
                        new ItemLanguageHolder((RelativeLayout) view);
                holder.model = this;

                Context context = view.getContext();
                if (null != holder.itemView.getContext()) {
                    // Same lookup order as the current-language label, but keyed on this item's
                    // locale; when neither resource exists the row name is an empty string rather
                    // than the code.
                    int stringRes = context.getResources().getIdentifier(
                            AppConfig.getCountryCode() + "_" +
                                    language.getLocale().toLowerCase(),
                            "string", context.getPackageName());
                    if (stringRes == 0) {
                        stringRes = context.getResources()
                                .getIdentifier(language.getLanguage()
                                                .toLowerCase(),
                                        "string", context.getPackageName());
                    }
                    holder.tvName.setText(stringRes != 0 ? context.getString(stringRes) : "");
                    holder.rbLang.setChecked(isSelected);
                    holder.rbLang.setOnClickListener(new LanguageClickListener(holder, language, pos));
                }
                llLanguageItems.addView(view);
                pos++;
            }
        } else {
            rlChangeLanguage.setVisibility(View.GONE);
        }

        llMoreFun.removeAllViews();
        // menu items after the first two are listed in the more tab
        List<MainMenuItem> menuItems = preferences.getSwMenu();
        // The stored menu list wins; the config's main menu is used only when the stored list is
        // null or empty.
        if (!NullSafe.isNotEmpty(menuItems)) {
            menuItems = config.getMainMenuItems();
        }
        // The first two menu entries are not listed here. With five entries, indexes 2, 3 and 4
        // become rows, and with two or fewer the whole group and its label are hidden.
        if (null == menuItems || menuItems.size() <= 2) {
            //group with the elements in more tab should be hidden
            tvMoreFunLabel.setVisibility(View.GONE);
            llMoreFun.setVisibility(View.GONE);
        } else {
            for (int i = 2; i < menuItems.size(); i++) {
                MainMenuItem item = menuItems.get(i);
                // Only ids 3 to 9 produce a row; any other id is skipped without adding a view.
                // The order of rows follows the menu list, not the order of these cases.
                switch (item.getId()) {
                    case 3:
                        addMoreFunItem(item, R.drawable.ic_tab_solsarix, R.string.label_solsarix);
                        break;

                    case 8:
                        addMoreFunItem(item, R.drawable.ic_virtuals, R.string.label_virtuals);
                        break;
                    case 4:
                        addMoreFunItem(item, R.drawable.ic_tab_numbers, R.string.label_lucky_numbers_long);
                        break;
                    case 9:
                        addMoreFunItem(item, R.drawable.ic_esports, R.string.label_esports);
                        break;
                    case 5:
                        // The jackpot entry uses a different label in the South Africa build.
                        addMoreFunItem(item, R.drawable.ic_tab_jackpot,
                                AppConfig.isSouthAfrica() ?
                                        R.string.label_mega_jp :
                                        R.string.label_prisatia);
                        break;
                    case 7:
                        addMoreFunItem(item, R.drawable.ic_casino, R.string.label_casino);
                        break;
                    case 6:
                        addMoreFunItem(item, R.drawable.ic_tab_velrimex, R.string.label_velrimex);
                        break;
                }
            }
        }

        // The promo row and the separator above it need both a logged-in state, passed in by the
        // caller, and contentFlags[2]; otherwise both are hidden.
        if (isUserLoggedIn && contentFlags[2]) {
            rootView.findViewById(R.id.v_rafiki_promo).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.v_separator_over_rafiki)
                    .setVisibility(View.VISIBLE);
            ItemHolder rafikiPromoHolder = new ItemHolder(
                    rootView.findViewById(R.id.v_rafiki_promo));
            rafikiPromoHolder.bindTitle(R.string.label_rafiki_promo);
            // Each ItemHolder gets its click behaviour through its listener field; the action
            // objects receive this fragment.
            rafikiPromoHolder.listener = new ShowPaymentRulesAction(this);
        } else {
            rootView.findViewById(R.id.v_rafiki_promo)
                    .setVisibility(View.GONE);
            rootView.findViewById(R.id.v_separator_over_rafiki)
                    .setVisibility(View.GONE);
        }

        //About us item
        ItemHolder aboutHolder = new ItemHolder(rootView.findViewById(R.id.v_about_us));
        aboutHolder.bindTitle(R.string.label_about_us);
        aboutHolder.listener = new OpenAboutUsAction(this);
        // About us and its separator appear only in the IoM build.
        aboutHolder.itemView.setVisibility(AppConfig.isIom() ? View.VISIBLE : View.GONE);
        vAboutSeparator.setVisibility(AppConfig.isIom() ? View.VISIBLE : View.GONE);

        //Help center item
        ItemHolder helpCenterHolder = new ItemHolder(
                rootView.findViewById(R.id.v_how_to_play));
        helpCenterHolder.bindTitle(R.string.label_how_to_play);
        helpCenterHolder.listener = new HelpCenterAction(this);
        // Help center and its separator follow contentFlags[1].
        helpCenterHolder.itemView.setVisibility(contentFlags[1] ? View.VISIBLE : View.GONE);
        vHowToPlaySeparator.setVisibility(contentFlags[1] ? View.VISIBLE : View.GONE);

        //Support item
        ItemHolder supportHolder = new ItemHolder(rootView.findViewById(R.id.v_support));
        supportHolder.bindTitle(R.string.label_support);
        supportHolder.listener = new OpenSupportAction(this);


        //LiveChat item
        String evdeDexChatPageUrl = contentStrings[0];
        ItemHolder evdeDexChatHolder = new ItemHolder(
                rootView.findViewById(R.id.v_live_chat));
        // One config switch hides or shows the live chat row together with the separators on both
        // sides of it, including the support separator.
        int visibility = config.isEvdeDexChatEnabled() ? View.VISIBLE : View.GONE;
        vSupportSeparator.setVisibility(visibility);
        evdeDexChatHolder.itemView.setVisibility(visibility);
        vLiveChatSeparator.setVisibility(visibility);
        if (null != evdeDexChatHolder.imgGreenDot) {
            evdeDexChatHolder.imgGreenDot.setVisibility(View.VISIBLE);
        }
        // The chat row opens the page URL passed as contentStrings[0].
        evdeDexChatHolder.listener = new RequestWebPageAction(this,
                evdeDexChatPageUrl);
        evdeDexChatHolder.bindTitle(R.string.live_person_chat);


        //FAQ item
        ItemHolder faqHolder = new ItemHolder(rootView.findViewById(R.id.v_faq));
        faqHolder.bindTitle(R.string.label_freq_faq);
        faqHolder.listener = new OpenFaqAction(this);
        // The FAQ and news rows appear only in the IoM build, and Trust only in the South Africa
        // build.
        faqHolder.itemView.setVisibility(AppConfig.isIom() ? View.VISIBLE : View.GONE);

        //TRUST item
        ItemHolder trustHolder = new ItemHolder(rootView.findViewById(R.id.v_trust));
        trustHolder.bindTitle(R.string.label_trust);
        trustHolder.listener = new OpenTrustAction(this);
        trustHolder.itemView.setVisibility(AppConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);

        //Responsible Gaming Item
        ItemHolder respGamingHolder = new ItemHolder(rootView.findViewById(R.id.v_responsible_games));
        respGamingHolder.bindTitle(R.string.label_responsible_gaming);
        respGamingHolder.listener = new OpenResponsibleGamingAction(this);
        // Only the separator depends on the build here; the responsible gaming row keeps its
        // layout visibility.
        vResponsibleSeparator.setVisibility(AppConfig.isSouthAfrica() || AppConfig.isIom() ? View.VISIBLE : View.GONE);

        //SP News Feed item
        ItemHolder spNewsHolder = new ItemHolder(rootView.findViewById(R.id.v_sp_news));
        spNewsHolder.bindTitle(R.string.label_sp_news);
        spNewsHolder.listener = new OpenSportNewsAction(this);
        spNewsHolder.itemView.setVisibility(AppConfig.isIom() ? View.VISIBLE : View.GONE);

        //Legal item
        ItemHolder legalHolder = new ItemHolder(rootView.findViewById(R.id.v_legal));
        legalHolder.bindTitle(R.string.label_legal);
        legalHolder.listener = new OpenLegalAction(this);

        //TC item
        ItemHolder tcHolder = new ItemHolder(rootView.findViewById(R.id.v_tc));
        tcHolder.bindTitle(R.string.label_tc);
        tcHolder.listener = new OpenTermsAction(this);

        //Licence Holder
        ItemHolder licenceHolder = new ItemHolder(rootView.findViewById(R.id.v_licence));
        licenceHolder.bindTitle(R.string.label_licence);
        licenceHolder.listener = new OpenLicenceAction(this);

        // The version string gets two arguments: a single space in the primary build or an empty
        // string otherwise, and the version text from contentStrings[1].
        tvVersion.setText(getString(R.string.version,
                AppConfig.isPrimaryBuild() ? " " : "",
                contentStrings[1]));

        llFooterImages.removeAllViews();
        if (NullSafe.isNotEmpty(config.getMoreFooterImgs())) {
            for (int i = 0; i < config.getMoreFooterImgs().size(); i++) {
                // The URL is built from the CDN base, the density folder and the image name plus a
                // theme suffix. For example, base X, folder "xhdpi", image "logo" and theme
                // "t_dark" give X/assets/racing/xhdpi/logo_dark.png. Any theme other than exactly
                // "t_dark" gets "_light".
                String imageUrl = new StringBuilder()
                        .append(cdnUrl)
                        .append("/assets/")
                        .append("racing/")
                        .append(ViewUtils.getDensityFolder(getContext()))
                        .append("/")
                        .append(config.getMoreFooterImgs().get(i).getImageName())
                        .append("_")
                        .append(theme.equals("t_dark") ? "dark" : "light")
                        .append(".png")
                        .toString();

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                // Each footer image gets 1dp side margins and 24dp below.
                lp.setMargins(ViewUtils.dpToPx(getContext(), 1), 0, ViewUtils.dpToPx(getContext(), 1), ViewUtils.dpToPx(getContext(), 24));
                ImageView iv = new ImageView(getContext());
                iv.setLayoutParams(lp);
                // Images load with the cache duration stored in the preferences, and a
                // CacheDurationStore built on the same preferences is passed along.
                ViewUtils.loadImage(iv, imageUrl, preferences.getCDuration(),
                        new CacheDurationStore(preferences));
                llFooterImages.addView(iv);
            }
        }

        // Partner logos are shown only in the South Africa build; outside it this block leaves
        // llPartners as the layout sets it.
        if (AppConfig.isSouthAfrica()) {
            llPartners.setVisibility(View.VISIBLE);
            String photoUrl = cdnUrl + "/assets/";
            llPartnersImages.removeAllViews();
            List<Partner> partnerPhotoList = config.getPartners();

            for (int position = 0; position < partnerPhotoList.size(); position++) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.height = ViewUtils.dpToPx(getContext(), 54);
                // Zero width with weight 1 makes the logos share the row width equally at a fixed
                // 54dp height, e.g. four partners each take a quarter.
                lp.width = 0;
                lp.weight = 1f;
                lp.setMarginEnd(ViewUtils.dpToPx(getContext(), 1));
                ImageView iv = new ImageView(getContext());
                iv.setLayoutParams(lp);
                final String partnerPath = partnerPhotoList.get(position).getLink();
                String image = photoUrl + partnerPhotoList.get(position).getImageName();
                ViewUtils.loadImage(iv, image, preferences.getCDuration(),
                        new CacheDurationStore(preferences));
                // A logo is clickable only when its partner link is not blank; it then opens that
                // link.
                if (NullSafe.isNotBlank(partnerPath)) {
                    iv.setOnClickListener(new OpenPartnerLinkAction(this, partnerPath));
                }
                llPartnersImages.addView(iv);
            }
        }
        // Evaluate whether to show Casino App or SP score
        if (NullSafe.isNotBlank(config.getCasinoWebUrl())) {
            llSpScoreAppNoCasino.setVisibility(View.GONE);
            llMoreApps.setVisibility(View.VISIBLE);
            tvMoreApps.setVisibility(View.VISIBLE);
            // Casino and Finix builds keep the layout's default icon and text; other builds show
            // the casino app entry.
            if (!AppConfig.isCasino() && !AppConfig.isFinix()) {
                // Outside casino builds, offer the casino app
                imgSpOrCasino.setImageResource(R.drawable.ic_casino_app);
                tvSpOrCasino.setText(getString(R.string.sp_casino_app));
            }
        } else {
            llMoreApps.setVisibility(View.GONE);
            tvMoreApps.setVisibility(View.GONE);
            llSpScoreAppNoCasino.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("InflateParams")
    public final void addMoreFunItem(MainMenuItem item, int resIcon, int resName) {
        View view = ((LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.inc_more_fun_item, null);
        ItemMoreFunHolder holder = new ItemMoreFunHolder((RelativeLayout) view);
        holder.model = mainActivityHost;
        int menuId = item.getId();
        if (null != holder.itemView.getContext()) {
            holder.tvName.setText(holder.itemView
                    .getContext()
                    .getString(resName));
            holder.imgIcon.setImageResource(resIcon);
            holder.itemView.setOnClickListener(new MoreFunClickListener(holder, menuId));
        }
        llMoreFun.addView(view);
    }

    /**
     * A blank id leaves the stored language and the profile untouched. The application's selected
     * locale is applied to the context in every case.
     */
    @Override public void updateLanguage(String id) {
        String locale = id.toLowerCase();
        if (NullSafe.isNotBlank(locale)) {
            AppPreferences preferences = (AppPreferences) presenter.preferences;
            preferences.setLang(locale);
            // The logged-in flag passed on is simply whether a token is stored.
            presenter.view.setNewLanguage(preferences.hasToken(), locale);
        }
        // Reapply the locale stored by the application
        Context context = getContext();
        String appLocale = SportpesaApplication.getSelectedLocale();
        if (NullSafe.isNotBlank(appLocale)) {
            SportpesaApplication.localeHelper.setLocale(context, appLocale);
        }
    }

    /**
     * Returns the same five flags on every call, whatever the screen state.
     */
    @Override public boolean[] selectedStates() {
        return new boolean[]{false, false, true, true, false};
    }

    @Override
    public void onLanguageSelected(String language,
                                   int position) {
        // Each language row is a RelativeLayout whose first child is its RadioButton; every row
        // except the clicked position is unchecked.
        for (int i = 0; i < llLanguageItems.getChildCount(); i++) {
            if (i != position) {
                ((RadioButton) ((RelativeLayout) llLanguageItems.getChildAt(i))
                        .getChildAt(0)).setChecked(false);
            }
        }
        // Picking the language already stored, compared case-insensitively, only shows a message;
        // nothing is saved or restarted.
        if (((AppPreferences) presenter.preferences).getLang().equalsIgnoreCase(language)) {
            presenter.view.showAlreadySelectedLanguage();
        } else {
            presenter.view.updateLanguage(language);
        }
    }

    @Override public void showAlreadySelectedLanguage() {
        ViewUtils.showMessage(getContext(), getString(R.string.language_already_selected));
    }

    @Override public int layoutResId() {
        return R.layout.fragment_more;
    }

    /**
     * Opens the scores app if it is installed. Otherwise it tries the Play Store app, and if no
     * activity handles that market link it opens the store's web page instead.
     */
    @OnClick
    public void onSpScoreAppClick() {
        Activity context = getActivity();
        PackageManager manager = context.getPackageManager();
        // A null launch intent means no launchable app with that package is installed.
        Intent i = manager.getLaunchIntentForPackage("com.sportpesa.scores");
        // check whether is installed and launch it, otherwise search in Play Store
        if (null != i) {
            startActivity(i);
            presenter.analytics.logEvent("Opened_installed_sp_score_app");
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW
                        , Uri.parse("market://details?id=" + "com.sportpesa.scores")));
            } catch (android.content.ActivityNotFoundException anfe) {
                presenter.analytics.logEvent("Opened_sp_score_app");
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.sportpesa.scores&gl=ES")));
            }
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the reference is dropped to avoid holding the
        // destroyed hierarchy.
        rootView = null;
    }

}
