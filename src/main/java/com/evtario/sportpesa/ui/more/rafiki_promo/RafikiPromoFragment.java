/*
 * Hosts the Rafiki list. It hands the base list fragment a RafikiAdapter and asks the presenter to
 * load on creation, retry and refresh. Currency, invitation code and language come back through
 * setParameters, which pushes them into the adapter. The adapter calls showLearnMoreDialog when
 * the header link or description is tapped. That method builds a custom dialog with three-part
 * text whose middle part is a link, two images keyed by languageCode, and a single confirm button.
 */
package com.evtario.sportpesa.ui.more.rafiki_promo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ke.R;

import app.main.core.common.utils.SpanUtils;
import com.evtario.sportpesa.utils.ThemeUtils;
import ui.dialogs.ConfirmButtonListener;
import ui.dialogs.CancelListener;
import ui.dialogs.DialogHelper;
import app.main.core.common.utils.dialogs.DialogLinkSpan;
import app.mvp.view.commands.RafikiPresenter;
import app.mvp.view.commands.AuthView;
import app.main.core.ui.more.rafiki.LearnMoreDialogCallback;
import app.main.core.ui.more.rafiki.RafikiListener;
import app.util.view.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class RafikiPromoFragment extends CommonBaseRViewFragment
        implements AuthView, RafikiListener {
    @BindView(R.id.tb_rafiki) public Toolbar toolbar;

    /**
     * Not assigned in the code shown here; it must be set before onViewCreated, which calls it
     * directly.
     */
    public RafikiPresenter presenter;
    public RafikiAdapter adapter;

    /**
     * Copied in setParameters so showLearnMoreDialog can pass it to image loading; it stays null
     * until the first setParameters call.
     */
    public String languageCode;

    @Override
    public int layoutResId() {
        return R.layout.fragment_rafiki_promo;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[] {false, false, false, false, false};
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        // Created lazily, once. onAttach resolves the highlight color and listener is set, and
        // both must be in place before the header row binds.
        if (adapter == null) {
            adapter = new RafikiAdapter();
            adapter.onAttach(getContext());
            adapter.listener = this;
        }
        return adapter;
    }

    @Override public int getIconRes() {
        return 0;
    }

    @Override public int getTitleRes() {
        return 0;
    }

    @Override public int getDescRes() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigation icon hands off to the activity's back handling.
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        // Only this initial load sets the first flag; onRefresh sets the second and onRetry the
        // third.
        presenter.loadRafikis(true, false, false);
    }

    @Override public void onRetry() {
        presenter.loadRafikis(false, false, true);
    }

    @Override public void onRefresh() {
        // Pagination is reset before the reload is requested.
        resetPagination();
        presenter.loadRafikis(false, true, false);
    }

    /**
     * These values are read at bind time, so the adapter is notified here to rebind its rows; a new
     * invitationCode also changes the row count.
     */
    @Override
    public void setParameters(final String currency, String invitationCode, String languageCode) {
        // set item in adapter
        adapter.currency = currency;
        // adapter is assigned only in getAdapter, so getAdapter must have run before setParameters
        // is called.
        adapter.invitationCode = invitationCode;
        this.languageCode = languageCode;
        adapter.languageCode = languageCode;
        adapter.notifyDataSetChanged();
    }

    /**
     * Reached from the adapter's header link span and from the description tap.
     */
    public void showLearnMoreDialog() {
        DialogHelper dialogHelper = new DialogHelper(getContext());

        // init strings
        String descriptionText1 = getString(R.string.rafiki_learn_more_text1);
        String descriptionText2 = getString(R.string.rafiki_learn_more_text2);
        String descriptionText3 = getString(R.string.rafiki_learn_more_text3);
        // Uses the same theme attribute as the adapter's link color, so the dialog link matches
        // the header link.
        int color = ThemeUtils.getColorAttr(getContext(), R.attr.bet_history_reset_dates);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(
                descriptionText1 + descriptionText2 + descriptionText3);

        // Only the middle string is marked. For example, with text1 of 20 characters and text2 of
        // 8, the link style, color and click spans all cover indices 20 to 28, end exclusive.
        stringBuilder.setSpan(SpanUtils.LINK_STYLE_SPAN,
                descriptionText1.length(),
                (descriptionText1.length() + descriptionText2.length()),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // set highlight color to span
        stringBuilder.setSpan(
                new ForegroundColorSpan(color),
                descriptionText1.length(),
                (descriptionText1.length() + descriptionText2.length()),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The confirm button's listener below receives this helper, so confirmCallback must be set
        // first.
        dialogHelper.confirmCallback = new LearnMoreDialogCallback(this);

        String reminderText = getString(R.string.label_okay);
        String languageCode = this.languageCode;

        final Dialog dialog = new Dialog(dialogHelper.context);

        // A transparent window background leaves only the dialog_confirm layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Android throws if requestWindowFeature comes after setContentView, so these two calls
        // cannot be swapped.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        // The MATCH_PARENT width replaces the default dialog window width.
        dialog.getWindow().setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // The shared confirm layout's text title is hidden and emptied; the title image set
        // visible below is shown instead.
        dialog.findViewById(R.id.tv_title).setVisibility(View.GONE);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText("");

        // set click listener for stringBuilder
        stringBuilder.setSpan(
                new DialogLinkSpan(dialogHelper),
                descriptionText1.length(),
                (descriptionText1.length() + descriptionText2.length()),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) dialog.findViewById(R.id.tv_desc)).setText(
                stringBuilder);
        // LinkMovementMethod is what delivers taps to the DialogLinkSpan. Without it the middle
        // text is styled but does not respond.
        dialog.findViewById(R.id.tv_desc).setVisibility(View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.tv_desc)).setMovementMethod(
                LinkMovementMethod.getInstance());

        dialog.setOnCancelListener(new CancelListener(dialogHelper));

        ((TextView) dialog.findViewById(R.id.tv_desc)).setGravity(Gravity.START);
        // Both images use the languageCode copied above, so they follow the most recent
        // setParameters value.
        ViewUtils.loadImage(dialogHelper.context, dialog.findViewById(R.id.img_rafiki_title),
               "rafiki_title.png", "rafiki", languageCode);
        ViewUtils.loadImage(dialogHelper.context, dialog.findViewById(R.id.img_dialog),
                "rafiki_card.png", "rafiki", languageCode);

        dialog.findViewById(R.id.img_rafiki_title).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.img_dialog).setVisibility(View.VISIBLE);

        Button button = (Button) dialog.findViewById(R.id.btn_action);
        button.setText(reminderText);
        // The button's listener gets both the helper, with its confirmCallback, and the dialog
        // itself.
        button.setOnClickListener(new ConfirmButtonListener(dialogHelper, dialog));

        // Back presses and outside taps do not cancel the dialog, so the button is the way to
        // close it.
        dialog.setCancelable(false);
        dialog.show();
    }
}
