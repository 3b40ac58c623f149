/*
 * Holds the app's remote configuration: service, widget and share URLs, support contacts and phone
 * numbers, feature switches, and lists of fund methods, languages, partners, sponsors, menu items
 * and app versions, plus nested objects for live tracking, payment URLs and external links. Its
 * string getters turn a missing value into an empty string, and its switch getters turn a missing
 * value into false, through NullSafe, so callers can test them without null checks. List and
 * nested-object getters return the field itself, so they may be null and any change a caller makes
 * is seen by every other reader. The two fund-method getters are the only ones that change state.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import com.evtario.sportpesa.commonmodule.data.models.Partner;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;

import app.registration.util.NullSafe;

import java.util.List;

public class AppConfigResponse {
    private String url;
    /**
     * Public, like several fields below, so it can be read or overwritten directly, bypassing the
     * empty-string default that getAlviZaUrl applies.
     */
    public String betspinner_share_url;
    private String airtel_number1;
    private String airtel_number2;
    private String user_service;
    private String velrimex_service;
    private String velrimex_widget_url;
    private String offer_service;
    private String live_user_service;
    private Boolean live_person_chat_enabled;
    private String live_offer_service;
    private String live_socket_service;
    private String instagram_id;
    private String twitter_id;
    private String youtube_id;
    private String facebook_id;
    private String email_support;
    private Boolean reset_with_token;
    private String cp_code;
    private String coordenates_po_box;
    private String jp_2020_service;
    private String jp_2020_widget;
    private Boolean jp2020_enabled;
    private String sharable_service;
    private Boolean sharable_enabled;
    private String currency;
    private String custom_name;
    private Boolean check_hakikisha_details;
    private Boolean check_version;
    private String min_odd_multibet;
    private List<Double> odds_filter;
    private String web_url;
    private String search_service;
    private Boolean global_search_enabled;
    private String safaricom_number1;
    private String safaricom_number2;
    private String number1_help;
    private String number2_help;
    private Boolean virtuals_enabled;
    private Boolean hakikisha_enabled;
    /**
     * Read through getVersions with no default; each AppInfo entry carries its own version string
     * and optional-update flag.
     */
    private List<AppInfo> versions;
    private Boolean quarevik_enabled;
    /**
     * Every call to getDepositMethods removes disabled entries from this list in place.
     */
    private List<FundMethod> deposit_methods;
    private List<FundMethod> withdraw_methods;
    private Boolean jackpot_enabled;
    private String deposit_cash_in_service;
    private String deposit_cash_out_service;
    private Boolean mega_jackpot_enabled;
    private Boolean has_taxes;
    private List<Partner> partners;
    private List<Language> languages;
    private Boolean rafiki_promo_enabled;
    /**
     * A primitive, unlike the other switches, so it holds false rather than null when never set;
     * isQuickDepositEnabled boxes it to pass it to NullSafe.orFalse.
     */
    private boolean quick_deposit_enabled;
    private LiveTracker live_tracker;
    private String jalvedor_share_url;
    private List<Sponsor> sponsor_images;
    private Boolean rebet_enabled;
    private Boolean solsarix_enabled;
    private Boolean casino_enabled;
    private String casino_gatewayurl;
    public String casino_weburl;
    public String casino_widget;
    private Boolean live_section_enabled;
    private String casino_app_url;
    private String pelladex_url;
    private String updater_service;
    private String cdn_service;
    /**
     * MainMenuItem entries compare by id alone, so two entries with the same id are equal even if
     * their names differ.
     */
    private List<MainMenuItem> main_menu_items;
    public String lucky_numbers_service;
    public String lucky_numbers_widget_url;
    public String watch_and_bet_service;
    public String watch_and_bet_auth_manager_service;
    public String watch_and_bet_live_stream_url;
    private List<FooterImage> more_footer_imgs;
    public String esports_service;
    public String esports_widget_url;
    /**
     * Both payment groups share the IoMSkrillPayment type, so the trustly entry is read through
     * the same base, return and cancel URL getters.
     */
    public IoMSkrillPayment payment_skrill_iom;
    public IoMSkrillPayment payment_trustly_iom;
    /**
     * Public and without a getter here; CustomUrl pairs the link with its own enabled flag.
     */
    public CustomUrl financial_intelligence;
    public CustomUrl national_gambling;
    /**
     * Boxed so it can be absent; getInactivitySecond maps null to 0.
     */
    public Integer inactivity_second;

    public String getAirtelNumber1() {
        return NullSafe.orEmpty(airtel_number1);
    }

    public String getAirtelNumber2() {
        return NullSafe.orEmpty(airtel_number2);
    }

    public String getPellaDexUrl() {
        return NullSafe.orEmpty(pelladex_url);
    }

    public String getRenroLioUrl() {
        // Reads jalvedor_share_url, not a field with a matching name.
        return NullSafe.orEmpty(jalvedor_share_url);
    }

    public String getAlviZaUrl() {
        // Reads the public betspinner_share_url field.
        return NullSafe.orEmpty(betspinner_share_url);
    }

    public String getVelrimexService() {
        return NullSafe.orEmpty(velrimex_service);
    }

    public String getVelrimexWidgetUrl() {
        return NullSafe.orEmpty(velrimex_widget_url);
    }

    public String getCasinoAppUrl() {
        return NullSafe.orEmpty(casino_app_url);
    }

    public String getCasinoGatewayUrl() {
        return NullSafe.orEmpty(casino_gatewayurl);
    }

    public String getCasinoWebUrl() {
        return NullSafe.orEmpty(casino_weburl);
    }

    public String getCasinoWidgetUrl() {
        return NullSafe.orEmpty(casino_widget);
    }

    public String getCdnService() {
        return NullSafe.orEmpty(cdn_service);
    }

    public Boolean getCheckHakikishaDetails() {
        return NullSafe.orFalse(check_hakikisha_details);
    }

    public boolean getCheckVersion() {
        return NullSafe.orFalse(check_version);
    }

    public String getCoordenatesPOBox() {
        return NullSafe.orEmpty(coordenates_po_box);
    }

    public String getCurrency() {
        // The inner orEmpty keeps toUpperCase from running on null, so an absent currency yields
        // an empty string, while a value such as abc comes back as ABC.
        return NullSafe.orEmpty(NullSafe.orEmpty(currency).toUpperCase());
    }

    public String getCustomName() {
        return NullSafe.orEmpty(custom_name);
    }

    public String getDepositCashInService() {
        return NullSafe.orEmpty(deposit_cash_in_service);
    }

    public String getDepositCashOutService() {
        return NullSafe.orEmpty(deposit_cash_out_service);
    }

    // Drops disabled methods from the list in place before returning it.
    public List<FundMethod> getDepositMethods() {
        // When there is nothing to filter, the loop is skipped and the field is returned
        // unchanged.
        if (NullSafe.isNotEmpty(deposit_methods)) {
            // Walks from the end so that removing index i never shifts an entry still to be
            // visited: with [A on, B off, C off] it removes C at i=2, then B at i=1, and leaves
            // [A].
            for (int i = deposit_methods.size() - 1; i >= 0; i--) {
                if (!deposit_methods.get(i).isEnabled())
                    deposit_methods.remove(i);
            }
        }
        // The same list object is returned and the disabled entries are gone from this config for
        // good, so later calls see the already-filtered list.
        return deposit_methods;
    }

    public String getESportsService() {
        return NullSafe.orEmpty(esports_service);
    }

    public String getESportsWidgetUrl() {
        return NullSafe.orEmpty(esports_widget_url);
    }

    public String getEmailSupport() {
        return NullSafe.orEmpty(email_support);
    }

    public String getFacebookId() {
        return NullSafe.orEmpty(facebook_id);
    }

    public boolean getHasTaxes() {
        return NullSafe.orFalse(has_taxes);
    }

    public int getInactivitySecond() {
        // Yields 0 when the value is absent.
        return NullSafe.orZeroInt(inactivity_second);
    }

    public String getInstagramId() {
        return NullSafe.orEmpty(instagram_id);
    }

    public String getJp2020Url() {
        return NullSafe.orEmpty(jp_2020_service);
    }

    public String getJp2020Widget() {
        return NullSafe.orEmpty(jp_2020_widget);
    }

    public List<Language> getLanguages() {
        // Unlike the string getters, no default is applied: the result is null when absent, and
        // the caller shares this list.
        return languages;
    }

    public String getCymeRiaService() {
        // Reads live_offer_service.
        return NullSafe.orEmpty(live_offer_service);
    }

    public String getLiveSocketService() {
        return NullSafe.orEmpty(live_socket_service);
    }

    public LiveTracker getLiveTracker() {
        return live_tracker;
    }

    public String getLiveUserService() {
        return NullSafe.orEmpty(live_user_service);
    }

    public String getLuckyNumbersService() {
        return NullSafe.orEmpty(lucky_numbers_service);
    }

    public String getLuckyNumbersWidgetUrl() {
        return NullSafe.orEmpty(lucky_numbers_widget_url);
    }

    public List<MainMenuItem> getMainMenuItems() {
        return main_menu_items;
    }

    public String getMinOddMultibet() {
        return NullSafe.orEmpty(min_odd_multibet);
    }

    public List<FooterImage> getMoreFooterImgs() {
        return more_footer_imgs;
    }

    public String getNumber1Help() {
        return NullSafe.orEmpty(number1_help);
    }

    public String getNumber2Help() {
        return NullSafe.orEmpty(number2_help);
    }

    public List<Double> getOddsFilter() {
        return odds_filter;
    }

    public String getOfferService() {
        return NullSafe.orEmpty(offer_service);
    }

    public String getPOBox() {
        // Reads cp_code; getCoordenatesPOBox reads a different field.
        return NullSafe.orEmpty(cp_code);
    }

    public List<Partner> getPartners() {
        return partners;
    }

    public String getSafariComNumber1() {
        return NullSafe.orEmpty(safaricom_number1);
    }

    public String getSafariComNumber2() {
        return NullSafe.orEmpty(safaricom_number2);
    }

    public String getSearchService() {
        return NullSafe.orEmpty(search_service);
    }

    public String getSharableService() {
        return NullSafe.orEmpty(sharable_service);
    }

    public List<Sponsor> getSponsors() {
        return sponsor_images;
    }

    public String getTwitterId() {
        return NullSafe.orEmpty(twitter_id);
    }

    public String getUrl() {
        return NullSafe.orEmpty(url);
    }

    public String getUserService() {
        return NullSafe.orEmpty(user_service);
    }

    public List<AppInfo> getVersions() {
        return versions;
    }

    public String getQuareVikAuthManagerService() {
        // Reads watch_and_bet_auth_manager_service.
        return NullSafe.orEmpty(watch_and_bet_auth_manager_service);
    }

    public String getQuareVikLiveStreamUrl() {
        // Reads watch_and_bet_live_stream_url.
        return NullSafe.orEmpty(watch_and_bet_live_stream_url);
    }

    public String getQuareVikService() {
        // Reads watch_and_bet_service.
        return NullSafe.orEmpty(watch_and_bet_service);
    }

    public String getWebUrl() {
        return NullSafe.orEmpty(web_url);
    }

    // Drops disabled methods from the list in place before returning it.
    public List<FundMethod> getWithdrawMethods() {
        if (NullSafe.isNotEmpty(withdraw_methods)) {
            // Same backward walk as getDepositMethods, applied to the withdrawal list.
            for (int i = withdraw_methods.size() - 1; i >= 0; i--) {
                if (!withdraw_methods.get(i).isEnabled())
                    withdraw_methods.remove(i);
            }
        }
        // Returns the same, now filtered, list object, so repeat calls see the earlier removals.
        return withdraw_methods;
    }

    public String getYoutubeId() {
        return NullSafe.orEmpty(youtube_id);
    }

    public boolean isCasinoEnabled() {
        return NullSafe.orFalse(casino_enabled);
    }

    public boolean isGlobalSearchEnabled() {
        return NullSafe.orFalse(global_search_enabled);
    }

    public boolean isHakikishaEnabled() {
        return NullSafe.orFalse(hakikisha_enabled);
    }

    public boolean isJackpotEnabled() {
        return NullSafe.orFalse(jackpot_enabled);
    }

    /**
     * This reads solsarix_enabled.
     */
    public boolean isFentalorSectionEnabled() {
        return NullSafe.orFalse(solsarix_enabled);
    }

    public boolean isJp2020Enabled() {
        return NullSafe.orFalse(jp2020_enabled);
    }

    public boolean isEvdeDexChatEnabled() {
        // Reads live_person_chat_enabled.
        return NullSafe.orFalse(live_person_chat_enabled);
    }

    public boolean isLiveSectionEnabled() {
        return NullSafe.orFalse(live_section_enabled);
    }

    public boolean isMegaJackpotEnabled() {
        return NullSafe.orFalse(mega_jackpot_enabled);
    }

    public boolean isQuickDepositEnabled() {
        return NullSafe.orFalse(quick_deposit_enabled);
    }

    public boolean isRafikiPromoEnabled() {
        return NullSafe.orFalse(rafiki_promo_enabled);
    }

    public boolean isRebetEnabled() {
        return NullSafe.orFalse(rebet_enabled);
    }

    public boolean isResetWithToken() {
        return NullSafe.orFalse(reset_with_token);
    }

    public boolean isSharableEnabled() {
        return NullSafe.orFalse(sharable_enabled);
    }

    public boolean isVirtualsEnabled() {
        return NullSafe.orFalse(virtuals_enabled);
    }

    public boolean isQuareVikEnabled() {
        return NullSafe.orFalse(quarevik_enabled);
    }

}
