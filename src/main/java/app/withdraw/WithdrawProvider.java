/*
 * Maps payment-provider key strings to codes, operator ids, string resource ids and limits for the
 * funds screens. Each constant holds an id, a key and two optional codes. Most static lookups
 * match the key against their own case-sensitive string chains instead of reading those fields.
 * getTitleAndDescIds turns the key into an id through getOperatorId and compares it with the
 * constants' operatorId. findLimit uses getProviderCode to choose between matching limits by code
 * or by id. Every lookup calls equals on the key, so a null key throws NullPointerException.
 */
package app.withdraw;

import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimit;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimits;

import app.funds.DrawableRes;
import app.funds.StringResources;

import java.util.ArrayList;
import java.util.List;

public enum WithdrawProvider {
    /**
     * Ids run from 1 to 29 in declaration order, so each equals ordinal() + 1 and none is 0, the
     * value getOperatorId returns for unknown keys. The fourth argument becomes providerCode and
     * the fifth becomes secondaryCode; null means the provider has none.
     */
    SAFARICOM(1, "safaricom", DrawableRes.ic_safaricom, "10", "200"),
    AIRTEL(2, "airtel", DrawableRes.ic_airtel, "2", "202"),
    HALOPESA(3, "halopesa", DrawableRes.ic_halopesa, "24", null),
    TIGOPESA(4, "tigopesa", DrawableRes.ic_tigopesa, "23", null),
    PESALINK(5, "pesalink", DrawableRes.ic_pesalink, "5", null),
    VODACOM(6, "vodacom", DrawableRes.ic_vodacom, "22", null),
    AIRTEL_MONEY(7, "airtel_money", DrawableRes.ic_airtel_money, "21", null),
    TKASH(8, "tkash", DrawableRes.ic_tkash, null, null),
    ZANTEL(9, "zantel", DrawableRes.ic_zantel, "25", null),
    USSD(10, "ussd", DrawableRes.ic_ussd, "102", null),
    CREDIT_DEBIT_CARDS(11, "paygate", DrawableRes.ic_cdc, "101", "cdc"),
    /**
     * USSD and ELECTRONIC_FUNDS_TRANSFER share provider code "102", so that code alone does not
     * tell them apart.
     */
    ELECTRONIC_FUNDS_TRANSFER(12, "eft", DrawableRes.ic_eft, "102", null),
    VOUCHER(13, "voucher", DrawableRes.ic_voucher, null, null),
    FNB_EWALLET(14, "fnlewallet", 0, "104", null),
    BANK_TRANSFER(15, "bank_tr", 0, "103", null),
    MOBILE_MONEY(16, "MPesa", 0, "DPO", "1001"),
    VOUCHER1(17, "1voucher", DrawableRes.ic_voucher, null, null),
    EASYLOAD(18, "easyload", DrawableRes.ic_voucher, null, null),
    CAPITEC(19, "capitec", 0, "105", null),
    NETELLER(20, "neteller", 0, "15", "104"),
    SKRILL(21, "skrill", 0, "9", "103"),
    FLUTTERWAVE(22, "flutterwave", 0, null, null),
    ADYEN(23, "adyen", 0, null, null),
    MOBILEMONEYFLUTTERWAVE(24, "mobile_money", 0, "110", null),
    TRUSTLY(25, "trustly", 0, null, "105"),
    ASTROPAY(26, "astropay", 0, null, null),
    HUDUMA_AGENT(27, "huduma_agent", 0, "37", null),
    ARA_DIGITAL_BANK(28, "ara_digital_bank", 0, "38", null),
    SELCOM_MASTERCARD(29, "selcom_mastercard", 0, null, null);

    // Withdraw code for the given provider key, or null when it has none.
    public static String getWithdrawCode(String key) {
        // Only eight keys have a withdraw code, and every other key, such as "safaricom", falls
        // through to null. Both "ussd" and "eft" give "102".
        if (key.equals("ussd")) {
            return "102";
        }
        if (key.equals("paygate")) {
            return "101";
        }
        if (key.equals("eft")) {
            return "102";
        }
        if (key.equals("capitec")) {
            return "105";
        }
        if (key.equals("bank_tr")) {
            return "103";
        }
        if (key.equals("fnlewallet")) {
            return "104";
        }
        if (key.equals("huduma_agent")) {
            return "37";
        }
        if (key.equals("ara_digital_bank")) {
            return "38";
        }
        return null;
    }

    // Provider code for the given provider key, or null when it has none.
    public static String getProviderCode(String key) {
        // Several keys return null explicitly, which a caller cannot tell apart from an unknown
        // key; in either case findLimit then matches by id. Keys absent here, such as
        // "mobile_money", "neteller" or "fnlewallet", also give null even though their constants
        // carry a providerCode.
        if (key.equals("pesalink")) {
            return "5";
        }
        if (key.equals("safaricom")) {
            return "10";
        }
        if (key.equals("tkash")) {
            return null;
        }
        if (key.equals("airtel")) {
            return "2";
        }
        if (key.equals("halopesa")) {
            return "24";
        }
        if (key.equals("tigopesa")) {
            return "23";
        }
        if (key.equals("airtel_money")) {
            return "21";
        }
        if (key.equals("vodacom")) {
            return "22";
        }
        if (key.equals("zantel")) {
            return "25";
        }
        if (key.equals("ussd")) {
            return "102";
        }
        if (key.equals("paygate")) {
            return "101";
        }
        if (key.equals("eft")) {
            return "102";
        }
        if (key.equals("voucher")) {
            return null;
        }
        if (key.equals("1voucher")) {
            return null;
        }
        if (key.equals("easyload")) {
            return null;
        }
        if (key.equals("MPesa")) {
            return "DPO";
        }
        if (key.equals("capitec")) {
            return "105";
        }
        if (key.equals("huduma_agent")) {
            return "37";
        }
        if (key.equals("ara_digital_bank")) {
            return "38";
        }
        if (key.equals("selcom_mastercard")) {
            return null;
        }
        return null;
    }

    // Operator id for the given provider key, or 0 when the key is unknown.
    public static int getOperatorId(String key) {
        // Each listed key returns the same number as its constant's operatorId. The keys of
        // NETELLER, SKRILL, FLUTTERWAVE, ADYEN, TRUSTLY and ASTROPAY, and any other string, give
        // 0.
        if (key.equals("pesalink")) {
            return 5;
        }
        if (key.equals("safaricom")) {
            return 1;
        }
        if (key.equals("tkash")) {
            return 8;
        }
        if (key.equals("airtel")) {
            return 2;
        }
        if (key.equals("halopesa")) {
            return 3;
        }
        if (key.equals("tigopesa")) {
            return 4;
        }
        if (key.equals("airtel_money")) {
            return 7;
        }
        if (key.equals("vodacom")) {
            return 6;
        }
        if (key.equals("zantel")) {
            return 9;
        }
        if (key.equals("ussd")) {
            return 10;
        }
        if (key.equals("paygate")) {
            return 11;
        }
        if (key.equals("eft")) {
            return 12;
        }
        if (key.equals("voucher")) {
            return 13;
        }
        if (key.equals("1voucher")) {
            return 17;
        }
        if (key.equals("easyload")) {
            return 18;
        }
        if (key.equals("fnlewallet")) {
            return 14;
        }
        if (key.equals("capitec")) {
            return 19;
        }
        if (key.equals("bank_tr")) {
            return 15;
        }
        if (key.equals("MPesa")) {
            return 16;
        }
        if (key.equals("mobile_money")) {
            return 24;
        }
        if (key.equals("huduma_agent")) {
            return 27;
        }
        if (key.equals("ara_digital_bank")) {
            return 28;
        }
        if (key.equals("selcom_mastercard")) {
            return 29;
        }
        return 0;
    }

    // Title and description string ids for the provider; a 0 entry means none.
    public static List<Integer> getTitleAndDescIds(String key, String iomCountry, boolean isDepositScreen) {
        // The list ends up either empty, when no branch matches, or with exactly two entries: a
        // title id and then a description id.
        List<Integer> titleDesc = new ArrayList<>();
        // getOperatorId is evaluated again for each branch. Unknown keys give 0, and no constant
        // has id 0, so such keys pass every id comparison and reach the TIGO, MTN and VODAFONE
        // text checks.
        if (getOperatorId(key) == SAFARICOM.operatorId) {
            titleDesc.add(Integer.valueOf(StringResources.adf_safaricom_title));
            titleDesc.add(Integer.valueOf(StringResources.adf_safaricom_desc));
        } else if (getOperatorId(key) == AIRTEL.operatorId) {
            titleDesc.add(Integer.valueOf(StringResources.adf_airtel_title));
            titleDesc.add(Integer.valueOf(StringResources.adf_airtel_desc));
        } else if (getOperatorId(key) == PESALINK.operatorId) {
            // Pesalink has no title, so the first slot is 0 and callers must treat 0 as absent.
            titleDesc.add(0);
            titleDesc.add(Integer.valueOf(StringResources.adf_pesalink_desc));
        } else if (getOperatorId(key) == VODACOM.operatorId) {
            titleDesc.add(Integer.valueOf(StringResources.adf_vodacom_title));
            titleDesc.add(Integer.valueOf(StringResources.adf_vodacom_desc));
        } else if (getOperatorId(key) == AIRTEL_MONEY.operatorId) {
            titleDesc.add(Integer.valueOf(StringResources.adf_airtel_money_title));
            titleDesc.add(Integer.valueOf(StringResources.adf_airtel_money_desc));
        } else if (getOperatorId(key) == TIGOPESA.operatorId) {
            titleDesc.add(Integer.valueOf(StringResources.adf_tigopesa_title));
            titleDesc.add(Integer.valueOf(StringResources.adf_tigopesa_desc));
        } else if (getOperatorId(key) == HALOPESA.operatorId) {
            titleDesc.add(Integer.valueOf(StringResources.adf_halopesa_title));
            titleDesc.add(Integer.valueOf(StringResources.adf_halopesa_desc));
        } else if (getOperatorId(key) == TKASH.operatorId) {
            titleDesc.add(Integer.valueOf(StringResources.adf_tkash_title));
            titleDesc.add(Integer.valueOf(StringResources.adf_tkash_desc));
        } else if (getOperatorId(key) == ZANTEL.operatorId) {
            titleDesc.add(Integer.valueOf(StringResources.adf_zantel_title));
            titleDesc.add(Integer.valueOf(StringResources.adf_zantel_desc));
        } else if (getOperatorId(key) == USSD.operatorId) {
            // The "ussd" key, id 10, selects the mastercard strings.
            titleDesc.add(Integer.valueOf(StringResources.za_mastercard_title));
            titleDesc.add(Integer.valueOf(StringResources.za_mastercard_desc));
        } else if (getOperatorId(key) == CREDIT_DEBIT_CARDS.operatorId) {
            titleDesc.add(Integer.valueOf(StringResources.za_cdc_title));
            titleDesc.add(Integer.valueOf(StringResources.za_cdc_desc));
        } else if (getOperatorId(key) == ELECTRONIC_FUNDS_TRANSFER.operatorId) {
            titleDesc.add(Integer.valueOf(StringResources.za_eft_title));
            titleDesc.add(Integer.valueOf(StringResources.za_eft_desc));
        } else if (getOperatorId(key) == FNB_EWALLET.operatorId) {
            titleDesc.add(Integer.valueOf(StringResources.za_fnb_ewallet_title));
            titleDesc.add(Integer.valueOf(StringResources.za_fnb_ewallet_desc));
        } else if (getOperatorId(key) == EASYLOAD.operatorId) {
            titleDesc.add(Integer.valueOf(StringResources.za_easyload_title));
            titleDesc.add(Integer.valueOf(StringResources.za_easyload_desc));
        } else if (getOperatorId(key) == VOUCHER1.operatorId) {
            titleDesc.add(Integer.valueOf(StringResources.za_voucher_title));
            titleDesc.add(Integer.valueOf(StringResources.za_voucher_desc));
        } else if (getOperatorId(key) == CAPITEC.operatorId) {
            titleDesc.add(Integer.valueOf(StringResources.za_capitec_title));
            titleDesc.add(Integer.valueOf(StringResources.za_capitec_desc));
        } else if (key.equalsIgnoreCase("TIGO")) {
            titleDesc.add(Integer.valueOf(StringResources.iom_mm_gh_title));
            titleDesc.add(Integer.valueOf(StringResources.iom_mm_tigo_desc));
        } else if (key.equalsIgnoreCase("MTN")) {
            titleDesc.add(Integer.valueOf(StringResources.iom_mm_gh_title));
            titleDesc.add(Integer.valueOf(StringResources.iom_mm_mtn_desc));
        } else if (key.equalsIgnoreCase("VODAFONE")) {
            titleDesc.add(Integer.valueOf(StringResources.iom_mm_gh_title));
            titleDesc.add(Integer.valueOf(StringResources.iom_mm_vodafone_desc));
        } else if (getOperatorId(key) == MOBILEMONEYFLUTTERWAVE.operatorId &&
                (iomCountry.equals("ZM") || iomCountry.equals("RW"))) {
            titleDesc.add(Integer.valueOf(StringResources.iom_mm_zm_rw_title));
            titleDesc.add(Integer.valueOf(StringResources.iom_mm_zm_rw_desc));
        } else if (getOperatorId(key) == MOBILEMONEYFLUTTERWAVE.operatorId &&
                (iomCountry.equals("UG") || iomCountry.equals("KE"))) {
            // For UG and KE the slots differ from every other branch: a description id goes first
            // and the second slot is 0.
            titleDesc.add(Integer.valueOf(StringResources.iom_mm_ug_desc));
            titleDesc.add(0);
        } else if (getOperatorId(key) == HUDUMA_AGENT.operatorId) {
           // isDepositScreen matters only in this branch. For example, "huduma_agent" with false
           // yields the withdraw title and description ids.
           if (isDepositScreen) {
               titleDesc.add(Integer.valueOf(StringResources.tz_huduma_agent_title));
               titleDesc.add(Integer.valueOf(StringResources.tz_huduma_agent_desc));
           } else {
               titleDesc.add(Integer.valueOf(StringResources.tz_huduma_agent_withdraw_title));
               titleDesc.add(Integer.valueOf(StringResources.tz_huduma_agent_withdraw_desc));
           }
        } else if (getOperatorId(key) == ARA_DIGITAL_BANK.operatorId) {
            titleDesc.add(Integer.valueOf(StringResources.tz_ara_digital_bank_title));
            titleDesc.add(Integer.valueOf(StringResources.tz_ara_digital_bank_desc));
        } else if (getOperatorId(key) == SELCOM_MASTERCARD.operatorId) {
            titleDesc.add(Integer.valueOf(StringResources.tz_selcom_mastercard_title));
            titleDesc.add(Integer.valueOf(StringResources.tz_selcom_mastercard_desc));
        }
        return titleDesc;
    }

    // Matches by provider code when the key has one, else by the given id; empty limit if none matches.
    public static WithdrawLimit findLimit(WithdrawLimits limits, int id, String key) {
        // This default is returned when the list is empty or no entry matches, so the result is
        // never null.
        WithdrawLimit found = new WithdrawLimit();
        for (WithdrawLimit limit : limits.getLimits()) {
            // When the key has a code, the id argument is ignored. For example, "safaricom" gives
            // "10", so only an entry whose mobOperId is 10 is taken. "tkash" gives null, so with
            // id 8 the first entry whose mobOperId is 8 is taken.
            if (getProviderCode(key) != null) {
                // The provider code is compared as text, so a non-numeric code such as "DPO"
                // matches no entry.
                if (!getProviderCode(key).equals(String.valueOf(limit.getMobOperId()))) {
                    continue;
                }
            } else if (limit.getMobOperId() != id) {
                continue;
            }
            // The first matching entry wins, and any later entries with the same operator are not
            // examined.
            found = limit;
            break;
        }
        return found;
    }

    // Falls back to a 1 - 20000 limit when no entry matches.
    public static WithdrawLimitIoM findIomLimit(List<WithdrawLimitIoM> limits, String operator, String country) {
        // provider must equal operator exactly, while the method name is compared with country
        // ignoring case. The first entry that matches both is returned.
        for (WithdrawLimitIoM limit : limits) {
            if (limit.getProvider().equals(operator) && limit.getMethodNameIOM().equalsIgnoreCase(country)) {
                return limit;
            }
        }
        // A new object is built on each call, so the fallback is never one of the entries in the
        // list.
        WithdrawLimitIoM limitIoM = new WithdrawLimitIoM();
       limitIoM.setMinimumAmount(1.0d);
        limitIoM.setMaximumAmount(20000.0d);
        return limitIoM;
    }

    private WithdrawProvider(int id, String key, int drawable, String providerCode, String secondaryCode) {
        this.operatorId = id;
        this.key = key;
        this.providerCode = providerCode;
        this.secondaryCode = secondaryCode;
    }

    /**
     * getTitleAndDescIds compares getOperatorId's result against this field on each branch.
     */
    public int operatorId;
    public String key;
    public String providerCode;
    public String secondaryCode;
}
