/*
 * Wires the self-exclusion fragment's views and clicks: the constructor finds each required view
 * in the inflated layout, assigns it to the fragment and attaches debounced listeners, and unbind
 * later clears them. The period field and its arrow both toggle periodPopup, and the reason field
 * and its arrow both toggle reasonPopup. The save icon checks the fragment's selection indices
 * and, when they pass, opens a confirmation dialog whose answer goes to ElroRoSubmitter. String
 * fields are filled from resources during construction. The click handlers read the fragment's
 * popups and item arrays, so they rely on onViewCreated having built them before the first tap.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ke.R;

import app.registration.util.NullSafe;
import ui.dialogs.DialogHelper;
import app.settings.exclusion.ElroRoSubmitter;

public class ElroRoFragment_ViewBinding implements Unbinder {
    public ElroRoFragment target;

    /**
     * Views that received a click listener, kept so unbind can detach each one.
     */
    public View periodClickView;
    public View reasonClickView;
    public View saveClickView;
    public View reasonArrowClickView;
    public View periodArrowClickView;

    public ElroRoFragment_ViewBinding(final ElroRoFragment target,
                                             View source) {
        this.target = target;

        View view;
        target.etComments = Utils.castView(Utils.findRequiredView(source, R.id.et_comments, "field 'etComments'"), R.id.et_comments, "field 'etComments'",
                SettingsEditText.class);

        // This view is both a field and a click source, so it is found once and reused for the
        // cast and for the listener.
        view = Utils.findRequiredView(source, R.id.et_period, "field 'etPeriod' and method 'periodClick'");
        target.etPeriod = Utils.castView(view, R.id.et_period, "field 'etPeriod'", SettingsEditText.class);
        periodClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A tap while the popup is open closes it, otherwise it opens, so repeated taps
                // toggle.
                if (target.periodPopup.isShowing()) {
                    target.periodPopup.dismiss();
                } else {
                    target.periodPopup.show();
                }
            }
        });
        target.vPeriod = Utils.findRequiredView(source, R.id.v_period_anchor, "field 'vPeriod'");

        view = Utils.findRequiredView(source, R.id.et_reason, "field 'etReason' and method 'reasonClick'");
        target.etReason = Utils.castView(view, R.id.et_reason, "field 'etReason'", SettingsEditText.class);
        reasonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (target.reasonPopup.isShowing()) {
                    target.reasonPopup.dismiss();
                } else {
                    target.reasonPopup.show();
                }
            }
        });
        target.vReason = Utils.findRequiredView(source, R.id.v_reason_anchor, "field 'vReason'");
        target.llComments = Utils.castView(Utils.findRequiredView(source, R.id.ll_comments, "field 'llComments'"), R.id.ll_comments, "field 'llComments'",
                LinearLayout.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'",
                Toolbar.class);

        view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onSaveClick'");
        target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", ImageView.class);
        saveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                ElroRoFragment fragment = target;
                int selectedPeriod = fragment.selectedPeriod;
                // A period index above 0 and a reason index above 0 are both needed before the
                // dialog; if either is 0 the code falls through to the error marking below.
                if (selectedPeriod > 0) {
                    int selectedReason = fragment.selectedReason;
                    if (selectedReason > 0) {
                        // if its Others which has been selected then comments should
                        // not be blank
                        if (fragment.reasonItems[selectedReason].getValue().equals("others")
                                && !NullSafe.isNotEmpty(fragment.etComments.getTxt())) {
                            // Setting the error and returning keeps the dialog from opening; with
                            // reason index 7 (others) and empty comments, this is all that happens
                            // on the tap.
                            fragment.etComments.setError(fragment.getString(R.string.reason_comments));
                            return;
                        }

                        // A new dialog on each valid tap. ElroRoSubmitter handles the
                        // answer.
                        DialogHelper dialog = new DialogHelper(fragment.requireContext());

                        // custom callback
                        dialog.yesNoCallback = new ElroRoSubmitter(fragment);

                        String message;
                        // The selected item's value is compared, ignoring case, with the
                        // reason_self_control string resource; a match uses the dedicated
                        // self-control message, anything else builds the message from two fixed
                        // parts around the chosen reason's label.
                        if (fragment.reasonItems[fragment.selectedReason].getValue()
                                .equalsIgnoreCase(fragment.getString(R.string.reason_self_control))) {
                            message = fragment.getString(R.string.dialog_self_exclude_self_ctrl);

                        } else {
                            // For example, with reason index 2 the message is txt1, then
                            // reasonItems[2]'s label, then txt2.
                            SpannableStringBuilder builder = new SpannableStringBuilder(fragment.getString(R.string.dialog_self_exclude_txt1));
                            builder.append(fragment.reasonItems[fragment.selectedReason].getLabel());
                            builder.append(fragment.getString(R.string.dialog_self_exclude_txt2));
                            message = builder.toString();
                        }

                        dialog.showYesNoDialog(fragment.getString(R.string.dialog_self_exclude_title), message,
                                fragment.getString(R.string.action_confirm), fragment.getString(R.string.label_cancel), true, true, true);
                        // Returning here keeps the error marking below from running once the
                        // dialog is shown.
                        return;
                    }
                }

                // period not selected
                if (selectedPeriod == 0) {
                    // Both checks run independently: with neither chosen both fields show an
                    // error, while a chosen period with no reason marks only the reason field.
                    fragment.etPeriod.setError(fragment.getString(R.string.period_select));
                }

                // reason not selected
                if (fragment.selectedReason == 0) {
                    fragment.etReason.setError(fragment.getString(R.string.reason_select));
                }
            }
        });

        // The arrow is only cast to check its type and no field keeps it; its listener is the same
        // toggle as the reason field's.
        view = Utils.findRequiredView(source, R.id.img_arrow_reason, "field 'imgArrowReason' and method 'reasonClick'");
        Utils.castView(view, R.id.img_arrow_reason, "field 'imgArrowReason'", ImageView.class);
        reasonArrowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (target.reasonPopup.isShowing()) {
                    target.reasonPopup.dismiss();
                } else {
                    target.reasonPopup.show();
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.img_arrow_period, "field 'imgArrowPeriod' and method 'periodClick'");
        Utils.castView(view, R.id.img_arrow_period, "field 'imgArrowPeriod'", ImageView.class);
        periodArrowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (target.periodPopup.isShowing()) {
                    target.periodPopup.dismiss();
                } else {
                    target.periodPopup.show();
                }
            }
        });
        // Strings come from the source view's resources, so they are set before the fragment reads
        // them.
        Context context = source.getContext();
        Resources res = context.getResources();

        ContextCompat.getColor(context, R.color.all_set);
        res.getString(R.string.dialog_self_exclude_txt1);
        res.getString(R.string.dialog_self_exclude_txt2);
        target.strWithoutSaving = res.getString(R.string.go_back_without);
        target.strLoseChanges = res.getString(R.string.if_go_back_lose);
        target.strGoBack = res.getString(R.string.go_back);
        target.strClose = res.getString(R.string.action_close);
    }

    @Override
    public void unbind() {
        ElroRoFragment target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etComments = null;
        target.etPeriod = null;
        target.vPeriod = null;
        target.etReason = null;
        target.vReason = null;
        target.llComments = null;
        target.toolbar = null;
        target.imgSave = null;

        // Removing the listeners drops the closures that hold the fragment, so the views no longer
        // reference it.
        periodClickView.setOnClickListener(null);
        periodClickView = null;
        reasonClickView.setOnClickListener(null);
        reasonClickView = null;
        saveClickView.setOnClickListener(null);
        saveClickView = null;
        reasonArrowClickView.setOnClickListener(null);
        reasonArrowClickView = null;
        periodArrowClickView.setOnClickListener(null);
        periodArrowClickView = null;
    }
}
