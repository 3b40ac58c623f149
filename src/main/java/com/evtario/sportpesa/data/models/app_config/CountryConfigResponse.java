/*
 * Holds one country's app configuration: update-check data, service endpoints, help numbers,
 * social ids, feature and tax flags, languages and fund methods. Most String getters pass their
 * field through replaceNull, and the boolean getters pass theirs through getOkBoolean.
 * getVersions, getUrl and getLanguages return their fields unchanged, so those results can be
 * null. getWithdrawMethods and getDepositMethods remove disabled entries from the stored lists
 * themselves, so the first call changes what every later call and any other holder of that list
 * sees.
 */
package com.evtario.sportpesa.data.models.app_config;

import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.data.models.funds.FundMethod;

import java.util.List;

import static com.evtario.sportpesa.utils.PrimitiveTypeUtils.getOkBoolean;
import static com.evtario.sportpesa.utils.PrimitiveTypeUtils.replaceNull;

public class CountryConfigResponse {
    private Boolean check_version;
    private List<AppInfo> versions;
    private String url;

    private String custom_name;
    private String currency;

    private String cdn_service;
    private String pelladex_url;
    private String live_socket_service;

    private String web_url;
    private String number1_help;
    private String number2_help;
    private String cp_code;
    private String coordenates_po_box;
    private String facebook_id;
    private String twitter_id;
    private String instagram_id;
    private String youtube_id;

    private Boolean has_taxes;
    private Boolean has_withholding_tax;
    private List<Language> languages;

    private Boolean live_section_enabled;
    private Boolean solsarix_enabled;
    private Boolean jackpot_enabled;
    private Boolean mega_jackpot_enabled;
    private Boolean global_search_enabled;
    private Boolean rafiki_promo_enabled;

    private String offer_service;
    private String user_service;
    private String live_offer_service;
    private String search_service;
    private String live_user_service;
    private String deposit_cash_in_service;
    private String updater_service;

    private String safaricom_number1;
    private String safaricom_number2;

    private List<FundMethod> withdraw_methods;
    private List<FundMethod> deposit_methods;

    /**
     * Reads the same url field as getUrl, but through replaceNull.
     */
    public String getNewApkFileUrl() {
        return replaceNull(url);
    }

    public String getCustomName() {
        return replaceNull(custom_name);
    }

    public String getCurrency() {
        // The null check comes before toUpperCase, which would otherwise throw on a null currency;
        // for example "kes" becomes "KES".
        return replaceNull(currency == null ? null : currency.toUpperCase());
    }

    public String getCdnService() {
        return replaceNull(cdn_service);
    }

    public String getLiveSocketService() {
        return replaceNull(live_socket_service);
    }

    public String getWebUrl() {
        return replaceNull(web_url);
    }

    public String getNumber1Help() {
        return replaceNull(number1_help);
    }

    public String getNumber2Help() {
        return replaceNull(number2_help);
    }

    /**
     * Returns cp_code.
     */
    public String getPOBox() {
        return replaceNull(cp_code);
    }

    public String getCoordenatesPOBox() {
        return replaceNull(coordenates_po_box);
    }

    public String getFacebookId() {
        return replaceNull(facebook_id);
    }

    public String getTwitterId() {
        return replaceNull(twitter_id);
    }

    public String getInstagramId() {
        return replaceNull(instagram_id);
    }

    public String getYoutubeId() {
        return replaceNull(youtube_id);
    }

    public String getPellaDexUrl() {
        return replaceNull(pelladex_url);
    }

    // Drops disabled methods from the list in place
    public List<FundMethod> getWithdrawMethods() {
        // Walks from the end so that removing index i never shifts an element that has not been
        // visited yet. For example, with [A on, B off, C off], i=2 removes C, i=1 removes B, and
        // i=0 keeps A, giving [A]. A forward index loop would skip the element after each removal.
        // The list must be non-null, free of null entries and removable, or this throws.
        int i = withdraw_methods.size() - 1;
        while (i >= 0) {
            if (!withdraw_methods.get(i).isEnabled()) {
                withdraw_methods.remove(i);
            }
            i--;
        }
        return withdraw_methods;
    }

    // Drops disabled methods from the list in place
    public List<FundMethod> getDepositMethods() {
        // Same backward in-place filtering as getWithdrawMethods, here applied to deposit_methods,
        // with the same preconditions.
        int i = deposit_methods.size() - 1;
        while (i >= 0) {
            if (!deposit_methods.get(i).isEnabled()) {
                deposit_methods.remove(i);
            }
            i--;
        }
        return deposit_methods;
    }

    public String getSafariComNumber1() {
        return replaceNull(safaricom_number1);
    }

    public String getSafariComNumber2() {
        return replaceNull(safaricom_number2);
    }

    public boolean isJackpotEnabled() {
        return getOkBoolean(jackpot_enabled);
    }

    public boolean isMegaJackpotEnabled() {
        return getOkBoolean(mega_jackpot_enabled);
    }

    public String getOfferService() {
        return replaceNull(offer_service);
    }

    public String getUserService() {
        return replaceNull(user_service);
    }

    /**
     * Returns live_offer_service.
     */
    public String getCymeRiaService() {
        return replaceNull(live_offer_service);
    }

    public String getSearchService() {
        return replaceNull(search_service);
    }

    public String getLiveUserService() {
        return replaceNull(live_user_service);
    }

    public String getDepositCashInService() {
        return replaceNull(deposit_cash_in_service);
    }

    public boolean getHasTaxes() {
        return getOkBoolean(has_taxes);
    }

    public List<AppInfo> getVersions() {
        return versions;
    }

    /**
     * Unlike getNewApkFileUrl, this returns the raw field, which can be null.
     */
    public String getUrl() {
        return url;
    }

    /**
     * getOkBoolean's primitive result is boxed into the declared Boolean return type.
     */
    public Boolean getCheckVersion() {
        return getOkBoolean(check_version);
    }

    public boolean getHasWithholdingTax() {
        return getOkBoolean(has_withholding_tax);
    }

    /**
     * Reads solsarix_enabled.
     */
    public boolean isFentalorSectionEnabled() {
        return getOkBoolean(solsarix_enabled);
    }

    public boolean isLiveSectionEnabled() {
        return getOkBoolean(live_section_enabled);
    }

    public List<Language> getLanguages() {
        return languages;
    }

    public boolean isGlobalSearchEnabled() {
        return getOkBoolean(global_search_enabled);
    }

    public boolean isRafikiPromoEnabled() {
        return getOkBoolean(rafiki_promo_enabled);
    }
}
