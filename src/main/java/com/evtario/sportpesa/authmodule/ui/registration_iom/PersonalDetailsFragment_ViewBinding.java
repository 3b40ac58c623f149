/*
 * Binds the personal-details layout into the fields of a PersonalDetailsFragment, and unbind later
 * clears those fields again. The constructor looks up each required view by id and casts it to its
 * field's type. It makes the two arrow images open their spinners, then reads one color and
 * several strings from the source view's context into the fragment. The two view fields keep the
 * arrow views so unbind can remove their click listeners. Call unbind once after binding; a second
 * call throws.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.authmodule.utils.MaskedEditText;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.core.modules.auth.R;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonalDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the bindings as cleared, and
   * unbind checks it before doing anything.
   */
  public PersonalDetailsFragment target;

  /**
   * Kept apart from target.imgArrowState because unbind nulls the fragment's fields before it
   * detaches listeners. Unbind needs this reference to reach the view.
   */
  public View imgArrowStateView;

  public View imgArrowNacView;

  /**
   * Butter Knife's findRequiredView fails with an error built from the description string if the
   * id is missing from source. castView does the same if the view is not of the given class, so a
   * layout change breaks binding here rather than later.
   */
  public PersonalDetailsFragment_ViewBinding(final PersonalDetailsFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a fragment field and a click listener, the state arrow
    // and then the nationality arrow.
    View view;
    target.etNumberId = Utils.castView(Utils.findRequiredView(source, R.id.et_number_id, "field 'etNumberId'"), R.id.et_number_id, "field 'etNumberId'", SettingsEditText.class);
    target.etNumberIdChile = Utils.castView(Utils.findRequiredView(source, R.id.et_number_id_chile, "field 'etNumberIdChile'"), R.id.et_number_id_chile, "field 'etNumberIdChile'", MaskedEditText.class);
    target.etFirstName = Utils.castView(Utils.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'"), R.id.et_first_name, "field 'etFirstName'", SettingsEditText.class);
    target.etLastName = Utils.castView(Utils.findRequiredView(source, R.id.et_last_name, "field 'etLastName'"), R.id.et_last_name, "field 'etLastName'", SettingsEditText.class);
    target.etResAddress = Utils.castView(Utils.findRequiredView(source, R.id.et_res_address, "field 'etResAddress'"), R.id.et_res_address, "field 'etResAddress'", SettingsEditText.class);
    target.etDoB = Utils.castView(Utils.findRequiredView(source, R.id.et_dob, "field 'etDoB'"), R.id.et_dob, "field 'etDoB'", SettingsEditText.class);
    target.etCounty = Utils.castView(Utils.findRequiredView(source, R.id.et_county, "field 'etCounty'"), R.id.et_county, "field 'etCounty'", SettingsEditText.class);
    target.etPostalCode = Utils.castView(Utils.findRequiredView(source, R.id.et_postal_code, "field 'etPostalCode'"), R.id.et_postal_code, "field 'etPostalCode'", SettingsEditText.class);
    target.etCity = Utils.castView(Utils.findRequiredView(source, R.id.et_city, "field 'etCity'"), R.id.et_city, "field 'etCity'", SettingsEditText.class);
    target.etReferral = Utils.castView(Utils.findRequiredView(source, R.id.et_referral, "field 'etReferral'"), R.id.et_referral, "field 'etReferral'", SettingsEditText.class);
    target.spNationalities = Utils.castView(Utils.findRequiredView(source, R.id.s_nationality, "field 'spNationalities'"), R.id.s_nationality, "field 'spNationalities'", Spinner.class);
    target.spStates = Utils.castView(Utils.findRequiredView(source, R.id.s_state, "field 'spStates'"), R.id.s_state, "field 'spStates'", Spinner.class);
    target.llStatesBr = Utils.castView(Utils.findRequiredView(source, R.id.ll_states_br, "field 'llStatesBr'"), R.id.ll_states_br, "field 'llStatesBr'", LinearLayout.class);
    // The description names both the field and the click method because this one view lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.img_arrow_state, "field 'imgArrowState' and method 'stateClick'");
    target.imgArrowState = Utils.castView(view, R.id.img_arrow_state, "field 'imgArrowState'", ImageView.class);
    imgArrowStateView = view;
    // The debouncing listener ignores a repeated tap that comes before the earlier one has been
    // handled, so a double tap does not open the dropdown twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Reads target.spStates when the tap happens, not at bind time. The field is set above,
        // and unbind removes this listener before the field could be read as null.
        target.spStates.performClick();
      }
    });
    target.tvStateErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_state_err, "field 'tvStateErr'"), R.id.tv_state_err, "field 'tvStateErr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_arrow_nac, "field 'imgArrowNac' and method 'nationalityClick'");
    target.imgArrowNac = Utils.castView(view, R.id.img_arrow_nac, "field 'imgArrowNac'", ImageView.class);
    imgArrowNacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Opens the nationality spinner's dropdown as if the spinner itself were tapped.
        target.spNationalities.performClick();
      }
    });
    target.tvFirstNameErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_firstname_err, "field 'tvFirstNameErr'"), R.id.tv_firstname_err, "field 'tvFirstNameErr'", TextView.class);
    target.tvLastNameErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_lastname_err, "field 'tvLastNameErr'"), R.id.tv_lastname_err, "field 'tvLastNameErr'", TextView.class);
    target.tvDoBErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_dob_err, "field 'tvDoBErr'"), R.id.tv_dob_err, "field 'tvDoBErr'", TextView.class);
    target.tvNationalityErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_nationality_err, "field 'tvNationalityErr'"), R.id.tv_nationality_err, "field 'tvNationalityErr'", TextView.class);
    target.tvDocumentIdErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_number_id_err, "field 'tvDocumentIdErr'"), R.id.tv_number_id_err, "field 'tvDocumentIdErr'", TextView.class);
    target.tvPostalCodeErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_postalcode_err, "field 'tvPostalCodeErr'"), R.id.tv_postalcode_err, "field 'tvPostalCodeErr'", TextView.class);
    target.tvResAddressErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_res_address_err, "field 'tvResAddressErr'"), R.id.tv_res_address_err, "field 'tvResAddressErr'", TextView.class);
    target.tvReferralErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_referral_err, "field 'tvReferralErr'"), R.id.tv_referral_err, "field 'tvReferralErr'", TextView.class);
    target.llDoBErr = Utils.castView(Utils.findRequiredView(source, R.id.ll_dob_err, "field 'llDoBErr'"), R.id.ll_dob_err, "field 'llDoBErr'", LinearLayout.class);
    target.cbTermsConds = Utils.castView(Utils.findRequiredView(source, R.id.cb_terms_conds, "field 'cbTermsConds'"), R.id.cb_terms_conds, "field 'cbTermsConds'", CheckBox.class);
    target.cbBankTransferRestrictions = Utils.castView(Utils.findRequiredView(source, R.id.cb_bank_transfer_restrictions, "field 'cbBankTransferRestrictions'"), R.id.cb_bank_transfer_restrictions, "field 'cbBankTransferRestrictions'", CheckBox.class);
    target.cbReceiveEmails = Utils.castView(Utils.findRequiredView(source, R.id.cb_receive_emails, "field 'cbReceiveEmails'"), R.id.cb_receive_emails, "field 'cbReceiveEmails'", CheckBox.class);

    // Colors and strings come from the source view's context, so they follow that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    ContextCompat.getColor(context, R.color.calendar_header_light);
    ContextCompat.getColor(context, R.color.cancel_calendar_light);
    // Stored as a resolved ARGB int, not as a resource id.
    target.clrAllSet = ContextCompat.getColor(context, R.color.all_set);
    // The strings are read once here, so the fragment uses these stored values rather than looking
    // them up again.
    target.sDob = res.getString(R.string.label_dob_mandatory);
    target.sDobDdMmYYYY = res.getString(R.string.label_dob_mandatory_dd_mm_yyyy);
    target.privacyPolicyAge1Text = res.getString(R.string.privacy_policy_iom_age1);
    target.privacyPolicyAge2Text = res.getString(R.string.privacy_policy_iom_age2);
    target.privacyPolicyAge3Text = res.getString(R.string.privacy_policy_iom_age3);
    target.privacyPolicyAge4Text = res.getString(R.string.privacy_policy_iom_age4);
    target.givePermissionTxt1 = res.getString(R.string.give_permission_pp1);
    target.givePermissionTxt2 = res.getString(R.string.give_permission_pp2);
    target.givePermissionTxt3 = res.getString(R.string.give_permission_pp3);
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable for clearing its fields after this.target is set
    // to null.
    PersonalDetailsFragment target = this.target;
    // Calling unbind again, or without binding, ends here with an exception and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the views be freed while the fragment object lives on, for
    // example when its view is destroyed but the fragment stays.
    target.etNumberId = null;
    target.etNumberIdChile = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etResAddress = null;
    target.etDoB = null;
    target.etCounty = null;
    target.etPostalCode = null;
    target.etCity = null;
    target.etReferral = null;
    target.spNationalities = null;
    target.spStates = null;
    target.llStatesBr = null;
    target.imgArrowState = null;
    target.tvStateErr = null;
    target.imgArrowNac = null;
    target.tvFirstNameErr = null;
    target.tvLastNameErr = null;
    target.tvDoBErr = null;
    target.tvNationalityErr = null;
    target.tvDocumentIdErr = null;
    target.tvPostalCodeErr = null;
    target.tvResAddressErr = null;
    target.tvReferralErr = null;
    target.llDoBErr = null;
    target.cbTermsConds = null;
    target.cbBankTransferRestrictions = null;
    target.cbReceiveEmails = null;

    // The anonymous listeners hold the fragment, so they are removed first. Without this, the
    // views would keep the fragment reachable, and a late tap would read spinner fields that are
    // now null.
    imgArrowStateView.setOnClickListener(null);
    imgArrowStateView = null;
    imgArrowNacView.setOnClickListener(null);
    imgArrowNacView = null;
  }
}
