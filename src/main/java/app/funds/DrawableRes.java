/*
 * Copies drawable resource ids from the generated R class into static final int fields that the
 * funds screens name. Each field holds the id R assigns in the same build, and these ids can
 * change between builds. They should be looked up each time, never saved or compared across
 * builds.
 */
package app.funds;

import com.evtario.sportpesa.ke.R;

/**
 * Drawables that the funds screens name.
 */
public abstract class DrawableRes {
    /**
     * Renaming or deleting a drawable breaks only the matching line here. Adding one needs a new
     * field only if the funds code names it through this class.
     */
    public static final int bg_edit_text_rounded_err = R.drawable.bg_edit_text_rounded_err;
    public static final int btn_rounded_instruction_success = R.drawable.btn_rounded_instruction_success;
    public static final int ic_airtel = R.drawable.ic_airtel;
    public static final int ic_airtel_money = R.drawable.ic_airtel_money;
    public static final int ic_back_white = R.drawable.ic_back_white;
    public static final int ic_cdc = R.drawable.ic_cdc;
    public static final int ic_check = R.drawable.ic_check;
    public static final int ic_close = R.drawable.ic_close;
    public static final int ic_eft = R.drawable.ic_eft;
    public static final int ic_halopesa = R.drawable.ic_halopesa;
    public static final int ic_info = R.drawable.ic_info;
    public static final int ic_money = R.drawable.ic_money;
    public static final int ic_odds_error = R.drawable.ic_odds_error;
    public static final int ic_pending_withdraw = R.drawable.ic_pending_withdraw;
    public static final int ic_pesalink = R.drawable.ic_pesalink;
    public static final int ic_safaricom = R.drawable.ic_safaricom;
    public static final int ic_tigopesa = R.drawable.ic_tigopesa;
    public static final int ic_tkash = R.drawable.ic_tkash;
    public static final int ic_ussd = R.drawable.ic_ussd;
    public static final int ic_vodacom = R.drawable.ic_vodacom;
    public static final int ic_voucher = R.drawable.ic_voucher;
    public static final int ic_zantel = R.drawable.ic_zantel;
    public static final int tooltip_funds_bg_rounded = R.drawable.tooltip_funds_bg_rounded;
}
