/*
 * Mirrors a fixed set of layout resource ids from the application's generated R class as int
 * constants in the funds package, so funds code can name them through LayoutRes. Each constant
 * holds the same value as the R.layout field of the same name and is read when LayoutRes is
 * initialized. The class is abstract and holds nothing but these static fields, so it is only ever
 * used through them.
 */
package app.funds;

import com.evtario.sportpesa.ke.R;

/**
 * Layouts that the funds screens name.
 */
public abstract class LayoutRes {
    /**
     * Each constant is a layout resource id, not a view, and it goes wherever a layout id is
     * taken, such as an inflater or setContentView. Renaming or deleting a layout file removes its
     * R.layout field, so the matching line here stops compiling.
     */
    public static final int activity_payment_web = R.layout.activity_payment_web;
    public static final int adapter_balance_divider = R.layout.adapter_balance_divider;
    public static final int adapter_divider = R.layout.adapter_divider;
    public static final int adapter_funds = R.layout.adapter_funds;
    public static final int adapter_payment_bottom_buttons = R.layout.adapter_payment_bottom_buttons;
    public static final int adapter_spn_multi_type_item = R.layout.adapter_spn_multi_type_item;
    public static final int adapter_spn_selected_bank = R.layout.adapter_spn_selected_bank;
    public static final int adapter_withdraw_iom = R.layout.adapter_withdraw_iom;
    public static final int adapter_withdraw_pending_card = R.layout.adapter_withdraw_pending_card;
    /**
     * The constants keep the resource names unchanged, prefixes included, so a search for a layout
     * file's name finds its constant here.
     */
    public static final int fragment_deposit_info = R.layout.fragment_deposit_info;
    public static final int fragment_deposit_unverified = R.layout.fragment_deposit_unverified;
    public static final int fragment_detailed_withdraw = R.layout.fragment_detailed_withdraw;
    public static final int fragment_funds = R.layout.fragment_funds;
    public static final int fragment_funds_list = R.layout.fragment_funds_list;
    public static final int fragment_no_deposit_withdraw_available = R.layout.fragment_no_deposit_withdraw_available;
    public static final int fragment_transfer_chips = R.layout.fragment_transfer_chips;
    public static final int fragment_transfer_chips_success = R.layout.fragment_transfer_chips_success;
    public static final int fragment_transfer_chips_taxes_confirm = R.layout.fragment_transfer_chips_taxes_confirm;
    public static final int fragment_withdraw_amount = R.layout.fragment_withdraw_amount;
    public static final int fragment_withdraw_confirm = R.layout.fragment_withdraw_confirm;
    public static final int fragment_withdraw_success = R.layout.fragment_withdraw_success;
    public static final int fragment_withdraw_unverified = R.layout.fragment_withdraw_unverified;
    public static final int fragment_withdraw_verify_acc = R.layout.fragment_withdraw_verify_acc;
    public static final int inc_not_available = R.layout.inc_not_available;
    public static final int v_tooltip_layout = R.layout.v_tooltip_layout;
}
