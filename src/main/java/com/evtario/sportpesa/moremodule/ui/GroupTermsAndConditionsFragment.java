/*
 * Shows a list of terms and rules rows, each an ItemHolder with a title and a click action.
 * onCreate copies a boolean array from the fragment arguments into enabledFlags, and
 * onViewCreated, which runs later in the fragment lifecycle, builds the rows and sets their
 * visibility from AppConfig.isIom() and, for the betting terms, general rules and casino rules
 * rows, also from entries 3, 4 and 5 of that array. Each of those three rows shares its visibility
 * condition with a separator view.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import app.ui.fragments.BaseFragment;
import app.config.AppConfig;
import app.more.ViewIds;
import app.main.core.more.StringResources;
import app.di3.LayoutIds;
import app.more.actions.TermsBackClickListener;
import app.more.actions.TermsAndConditionsAction;
import app.more.actions.CasinoRulesAction;
import app.more.actions.GameRulesAction;
import app.more.actions.PrivacyPolicyAction;
import app.more.actions.PromotionTermsAction;
import app.more.actions.BettingTermsAction;

@SuppressLint("NonConstantResourceId")
public class GroupTermsAndConditionsFragment extends BaseFragment {

    @BindView(ViewIds.tb_support)
    public Toolbar toolbar;

    @BindView(ViewIds.v_bet_tc_separator)
    public ViewGroup vBetTcSeparator;

    @BindView(ViewIds.v_general_rules_separator)
    public ViewGroup vGeneralRulesSeparator;

    @BindView(ViewIds.v_casino_rules_separator)
    public ViewGroup vCasinoRulesSeparator;

    /**
     * Filled from the "any_bool" argument; onViewCreated reads indices 3 to 5, so the array must
     * exist and hold at least six entries or the view setup throws.
     */
    public boolean[] enabledFlags;

    @Override
    public boolean[] selectedStates() {
        // Always returns five entries, all false, independent of enabledFlags.
        return new boolean[]{
                false,
                false,
                false,
                false,
                false
        };
    }

    @Override
    public int layoutResId() {
        return LayoutIds.fragment_group_terms_and_conditions;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The navigation icon's click is handed to a TermsBackClickListener built with this
        // fragment.
        toolbar.setNavigationOnClickListener(new TermsBackClickListener(this));

        ItemHolder itemTc = new ItemHolder(view.findViewById(ViewIds.v_tc));
        itemTc.bindTitle(StringResources.label_tc);
        itemTc.listener = new TermsAndConditionsAction(this);
        // Rows not gated by a flag depend only on the build: visible when AppConfig.isIom() is
        // true, gone otherwise.
        itemTc.itemView.setVisibility(AppConfig.isIom() ? View.VISIBLE : View.GONE);

        ItemHolder itemPromo = new ItemHolder(view.findViewById(ViewIds.v_promo_tc));
        itemPromo.bindTitle(StringResources.label_promo_tc);
        itemPromo.listener = new PromotionTermsAction(this);
        itemPromo.itemView.setVisibility(AppConfig.isIom() ? View.VISIBLE : View.GONE);

        ItemHolder itemBetTc = new ItemHolder(view.findViewById(ViewIds.v_bet_tc));
        itemBetTc.bindTitle(StringResources.label_bet_tc);
        itemBetTc.listener = new BettingTermsAction(this);
        // Example: with isIom() true and enabledFlags[3] false, both the betting terms row and its
        // separator are gone while the terms row above stays visible.
        vBetTcSeparator.setVisibility(AppConfig.isIom() && enabledFlags[3] ? View.VISIBLE : View.GONE);
        itemBetTc.itemView.setVisibility(AppConfig.isIom() && enabledFlags[3] ? View.VISIBLE : View.GONE);

        ItemHolder itemTermsAndRules = new ItemHolder(view.findViewById(ViewIds.v_general_rules));
        itemTermsAndRules.bindTitle(StringResources.label_general_rules);
        itemTermsAndRules.listener = new GameRulesAction(this);
        vGeneralRulesSeparator.setVisibility(AppConfig.isIom() && enabledFlags[4] ? View.VISIBLE : View.GONE);
        itemTermsAndRules.itemView.setVisibility(AppConfig.isIom() && enabledFlags[4] ? View.VISIBLE : View.GONE);

        ItemHolder itemCasinoRules = new ItemHolder(view.findViewById(ViewIds.v_casino_rules));
        itemCasinoRules.bindTitle(StringResources.label_casino_rules);
        itemCasinoRules.listener = new CasinoRulesAction(this);
        vCasinoRulesSeparator.setVisibility(AppConfig.isIom() && enabledFlags[5] ? View.VISIBLE : View.GONE);
        itemCasinoRules.itemView.setVisibility(AppConfig.isIom() && enabledFlags[5] ? View.VISIBLE : View.GONE);

        ItemHolder itemPrivacy = new ItemHolder(view.findViewById(ViewIds.v_privacy));
        itemPrivacy.bindTitle(StringResources.label_privacy_rules);
        itemPrivacy.listener = new PrivacyPolicyAction(this);
        itemPrivacy.itemView.setVisibility(AppConfig.isIom() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getBooleanArray returns null when the key is absent, which leaves enabledFlags null.
            enabledFlags = arguments.getBooleanArray("any_bool");
        }
    }
}
