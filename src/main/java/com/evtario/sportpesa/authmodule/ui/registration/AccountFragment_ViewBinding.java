/*
 * Binds AccountFragment to its inflated layout. The constructor looks up each required view in
 * source, casts it to the field's type and assigns it into the fragment. It then attaches
 * listeners that forward clicks and the Done key to the fragment or act directly, and last reads
 * the consent strings from resources. Views that carry listeners are also kept in their own fields
 * so unbind can detach them. unbind undoes this once: it nulls target and the fragment's view
 * fields and removes each listener, and a second call throws.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.HelpRafikiCodeDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.util.view.ViewUtils;
import app.modules.StringIds;
import app.modules.ViewIds;

public class AccountFragment_ViewBinding implements Unbinder {
    
    /**
     * The bound fragment; unbind sets it to null and checks it to detect a second call.
     */
    public AccountFragment target;
    
    /**
     * Views given listeners by the constructor, kept only so unbind can remove those listeners.
     */
    public View viewConfirmPwd;
    
    public View viewZaId;
    
    public View viewPassport;
    
    public View viewAlreadyHave;
    
    public View viewShowPwd;
    
    public View viewShowConfirmPwd;
    
    public View viewHelpRafiki;

    /**
     * Expects source to be the fragment's root view. Each findRequiredView throws an exception
     * naming the field or method when the id is missing, and castView throws when the view has
     * another type.
     */
    public AccountFragment_ViewBinding(final AccountFragment target, View source) {
        this.target = target;

        target.etPhone = Utils.castView(Utils.findRequiredView(source, ViewIds.et_phone, 
                "field 'etPhone'"),ViewIds.et_phone, "field 'etPhone'", SettingsEditText.class);
        target.etPwd = Utils.castView(Utils.findRequiredView(source, ViewIds.et_pwd, 
                "field 'etPwd'"),ViewIds.et_pwd, "field 'etPwd'", SettingsEditText.class);
        // The confirm-password view is looked up once and used for the field, the stored reference
        // and the editor listener.
        View temp;
        temp = Utils.findRequiredView(source, ViewIds.et_confirm_pwd, 
                "field 'etConfirmPwd' and method 'onPwdInputAction'");
        target.etConfirmPwd = Utils.castView(temp,ViewIds.et_confirm_pwd, "field 'etConfirmPwd'", SettingsEditText.class);
        viewConfirmPwd = temp;
        ((TextView)temp).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
            {
                // Only IME_ACTION_DONE is consumed: focus moves to the fragment's parentLayout
                // when it is not null, so no field keeps focus, and the keyboard is hidden. Other
                // actions return false and keep their default handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ViewGroup group = target.parentLayout;
                    if (group != null) group.requestFocus();
                    ViewUtils.hideKeyboard(target.parentLayout);
                    handled = true;
                }
                return handled;
            }
        });
        target.cbRemember = Utils.castView(Utils.findRequiredView(source, ViewIds.cb_remember, 
                "field 'cbRemember'"),ViewIds.cb_remember, "field 'cbRemember'", CheckBox.class);
        target.etRafikiNumber = Utils.castView(Utils.findRequiredView(source, ViewIds.et_rafiki_number, 
                "field 'etRafikiNumber'"),ViewIds.et_rafiki_number, "field 'etRafikiNumber'", SettingsEditText.class);
        target.llRafikiTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_rafiki_title, 
                "field 'llRafikiTitle'"),ViewIds.ll_rafiki_title, "field 'llRafikiTitle'", LinearLayout.class);
        target.llRafikiField = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_rafiki_field, 
                "field 'llRafikiField'"),ViewIds.ll_rafiki_field, "field 'llRafikiField'", LinearLayout.class);
        target.etIdNumber = Utils.castView(Utils.findRequiredView(source, ViewIds.et_id_number, 
                "field 'etIdNumber'"),ViewIds.et_id_number, "field 'etIdNumber'", SettingsEditText.class);
        target.llIdNumber = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_id_number, 
                "field 'llIdNumber'"),ViewIds.ll_id_number, "field 'llIdNumber'", LinearLayout.class);
        target.vSeparatorIdNumber = Utils.findRequiredView(source, ViewIds.v_separator_id_number, 
                "field 'vSeparatorIdNumber'");
        View temp0;
        temp0 = Utils.findRequiredView(source, ViewIds.rb_za_id, 
                "field 'rbZaID' and method 'onCheckboxClicked'");
        target.rbZaID = Utils.castView(temp0,ViewIds.rb_za_id, "field 'rbZaID'", RadioButton.class);
        viewZaId = temp0;
        // DebouncingOnClickListener drops a click that follows right after another, so a double
        // tap cannot run onCheckboxClicked twice.
        temp0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view)
            {
                target.onCheckboxClicked(view);
            }
        });
        View temp1;
        temp1 = Utils.findRequiredView(source, ViewIds.rb_passport, 
                "field 'rbPassport' and method 'onCheckboxClicked'");
        target.rbPassport = Utils.castView(temp1,ViewIds.rb_passport, "field 'rbPassport'", RadioButton.class);
        viewPassport = temp1;
        // Same handler as the ZA ID radio; onCheckboxClicked tells the two apart by view id.
        temp1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view)
            {
                target.onCheckboxClicked(view);
            }
        });
        target.llTypeOfID = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_type_id_number, 
                "field 'llTypeOfID'"),ViewIds.ll_type_id_number, "field 'llTypeOfID'", LinearLayout.class);
        target.tvPassportAdv = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_passport_advertisement, 
                "field 'tvPassportAdv'"),ViewIds.tv_passport_advertisement, "field 'tvPassportAdv'", TextView.class);
        View temp2;
        temp2 = Utils.findRequiredView(source, ViewIds.tv_already_have, 
                "field 'tvAlreadyHave' and method 'alreadyHaveConfirmationCode'");
        target.tvAlreadyHave = Utils.castView(temp2,ViewIds.tv_already_have, "field 'tvAlreadyHave'", TextView.class);
        viewAlreadyHave = temp2;
        // Sends the host straight to its code-confirmation step with null params, casting
        // activityCallback to RegistrationActivity.
        temp2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view)
            {
                ((RegistrationActivity) target.activityCallback).prefillCodeConfirm(null);
            }
        });
        target.vError = Utils.castView(Utils.findRequiredView(source, ViewIds.v_error, 
                "field 'vError'"),ViewIds.v_error, "field 'vError'", ViewGroup.class);
        target.tvErrorTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_err_title, 
                "field 'tvErrorTitle'"),ViewIds.tv_err_title, "field 'tvErrorTitle'", TextView.class);
        target.tvErrorDesc = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_error, 
                "field 'tvErrorDesc'"),ViewIds.tv_error, "field 'tvErrorDesc'", TextView.class);
        View temp3;
        temp3 = Utils.findRequiredView(source, ViewIds.img_show_pwd, 
                "method 'showHidePassword'");
        viewShowPwd = temp3;
        temp3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view)
            {
                // castParam checks that the clicked view is an ImageView before showHidePassword
                // gets it, and throws naming the method otherwise.
                target.showHidePassword(Utils.castParam(view, "doClick", 0, "showHidePassword", 0, ImageView.class));
            }
        });
        View temp4;
        temp4 = Utils.findRequiredView(source, ViewIds.img_show_confirm_pwd, 
                "method 'showHidePassword'");
        viewShowConfirmPwd = temp4;
        temp4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view)
            {
                // Both eye icons share showHidePassword, which picks the field from the icon's id.
                target.showHidePassword(Utils.castParam(view, "doClick", 0, "showHidePassword", 0, ImageView.class));
            }
        });
        View temp5;
        temp5 = Utils.findRequiredView(source, ViewIds.img_help_rfiki_btn, 
                "method 'onRafikiHelpClick'");
        viewHelpRafiki = temp5;
        temp5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view)
            {
                // A new help dialog is built on each click, with its arguments in a Bundle. It is
                // shown through the fragment's child FragmentManager, so it belongs to this
                // fragment.
                HelpRafikiCodeDialogFragment helpRafikiDialog = new HelpRafikiCodeDialogFragment();

                Bundle bundle = new Bundle();
                bundle.putString("link", "");
                bundle.putBoolean("t_dark", false);
                helpRafikiDialog.setArguments(bundle);
                helpRafikiDialog.setCancelable(true);
                helpRafikiDialog.show(target.getChildFragmentManager(), "");
            }
        });
        // Fills the fields marked @BindString from the source view's resources; onViewCreated
        // reads them to build the consent text.
        target.privacyPolicyAge1Text = source.getContext().getResources().getString(StringIds.privacy_policy_age1);
        target.privacyPolicyAge2Text = source.getContext().getResources().getString(StringIds.privacy_policy_age2);
        target.ppCookie = source.getContext().getResources().getString(StringIds.pp_cookie);
        target.ppSpaceAndSpace = source.getContext().getResources().getString(StringIds.pp_space_and_space);
        target.sOnlyPrivacy = source.getContext().getResources().getString(StringIds.label_only_privacy);
        target.sOnlyPolicy = source.getContext().getResources().getString(StringIds.label_only_policy);
        target.ppOfSportpesa = source.getContext().getResources().getString(StringIds.privacy_policies_of_sportpesa_and);
        target.privacyPolicyAge3Text = source.getContext().getResources().getString(StringIds.privacy_policy_age3);
        target.privacyPolicyAge4Text = source.getContext().getResources().getString(StringIds.privacy_policy_age4);
        target.privacyPolicyAge5Text = source.getContext().getResources().getString(StringIds.privacy_policy_age5);
    }

    @Override
    public void unbind() {
        AccountFragment target = this.target;
        // Reads target before clearing it; a null target means unbind already ran, so a second
        // call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here the fragment's view fields are null, so fragment code must not touch them
        // after unbind; the string fields keep their values.
        target.etPhone = null;
        target.etPwd = null;
        target.etConfirmPwd = null;
        target.cbRemember = null;
        target.etRafikiNumber = null;
        target.llRafikiTitle = null;
        target.llRafikiField = null;
        target.etIdNumber = null;
        target.llIdNumber = null;
        target.vSeparatorIdNumber = null;
        target.rbZaID = null;
        target.rbPassport = null;
        target.llTypeOfID = null;
        target.tvPassportAdv = null;
        target.tvAlreadyHave = null;
        target.vError = null;
        target.tvErrorTitle = null;
        target.tvErrorDesc = null;

        ((TextView) viewConfirmPwd).setOnEditorActionListener(null);
        viewConfirmPwd = null;
        // The remaining stored views each lose their click listener and then their reference, in
        // the order the constructor set them.
        viewZaId.setOnClickListener(null);
        viewZaId = null;
        viewPassport.setOnClickListener(null);
        viewPassport = null;
        viewAlreadyHave.setOnClickListener(null);
        viewAlreadyHave = null;
        viewShowPwd.setOnClickListener(null);
        viewShowPwd = null;
        viewShowConfirmPwd.setOnClickListener(null);
        viewShowConfirmPwd = null;
        viewHelpRafiki.setOnClickListener(null);
        viewHelpRafiki = null;
    }
}
