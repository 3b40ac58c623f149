/*
 * Each field equals the R.id of the same name in the app's generated R class. An id can appear in
 * several layouts, so a lookup by one of these finds a matching view in whatever hierarchy is
 * searched.
 */
package app.more;

import com.evtario.sportpesa.ke.R;

/**
 * Views of the more screens that the code looks up or binds.
 */
public abstract class ViewIds {
    public static final int img_green_dot = R.id.img_green_dot;
    public static final int img_icon = R.id.img_icon;
    public static final int rb_language = R.id.rb_language;
    public static final int tb_support = R.id.tb_support;
    public static final int tv_title = R.id.tv_title;
    public static final int v_bet_tc = R.id.v_bet_tc;
    /**
     * Only three rows, bet, casino and general rules, have a _separator id.
     */
    public static final int v_bet_tc_separator = R.id.v_bet_tc_separator;
    public static final int v_casino_rules = R.id.v_casino_rules;
    public static final int v_casino_rules_separator = R.id.v_casino_rules_separator;
    public static final int v_general_rules = R.id.v_general_rules;
    public static final int v_general_rules_separator = R.id.v_general_rules_separator;
    public static final int v_privacy = R.id.v_privacy;
    public static final int v_promo_tc = R.id.v_promo_tc;
    public static final int v_tc = R.id.v_tc;
}
