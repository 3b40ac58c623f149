/*
 * Builds the text of a success screen from a date passed in the "title" argument. The date is
 * parsed, given an English ordinal suffix and placed in a sentence whose closing phrase is a bold,
 * theme-coloured link range; three more text views get similar link ranges. onCreate must store
 * the date before onCreateView parses it, and parsing failure stops view creation. The text views
 * and strings come from ElroRoSuccessFragment_ViewBinding and must be set before the spans are
 * built, and every span object is given this fragment.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.ke.R;

import app.util.view.ViewUtils;
import app.ui.mvp.AppView;
import app.registration.util.DateUtils2;
import app.registration.util.DrawableUtils;
import app.settings.exclusion.CareEmailSpan;
import app.settings.exclusion.GambleAwareLinkSpan;
import app.settings.exclusion.GamCareLinkSpan;
import app.settings.exclusion.ResponsibleGamingSpan;
import app.ui.sheet.RedirectDialogFragment;

import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;

@SuppressLint("NonConstantResourceId")
public class ElroRoSuccessFragment extends RedirectDialogFragment implements AppView {

    @BindView(R.id.tv_text1)
    public TextView tvText;

    @BindView(R.id.gambleware2)
    public TextView tvGambleware;

    @BindView(R.id.tv_gamcare)
    public TextView tvGamCare;

    @BindView(R.id.fl_web_view)
    public FrameLayout flWebView;

    @BindView(R.id.gambleware_title)
    public TextView tvGambleWareTitle;

    @BindString(R.string.already_excluded_txt1) public String txt1;
    @BindString(R.string.already_excluded_txt2) public String txt2;
    @BindString(R.string.already_excluded_txt3) public String txt3;
    @BindString(R.string.gamcare_title) public String txt4;
    @BindString(R.string.gambleware) public String txt6;
    @BindString(R.string.gambleware_txt2) public String txt7;
    @BindString(R.string.gambleware_txt3) public String txt8;

    /**
     * Date text from the "title" argument; onCreateView needs it to parse as a date.
     */
    public String dateText;

    @Override public boolean[] selectedStates() {
        return new boolean[]{false, true, false, false, false};
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // With no arguments or no "title" key, dateText stays null.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.containsKey("title")) {
                this.dateText = bundle.getString("title");
            }

        }
    }

    @Override public View onCreateView(LayoutInflater inflater,
                                      ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // One span object per link range, each created anew on every view creation.
        ResponsibleGamingSpan spanGamResponsible = new ResponsibleGamingSpan(this);
        GamCareLinkSpan spanGamCare = new GamCareLinkSpan(this);
        GambleAwareLinkSpan spanGambleaware = new GambleAwareLinkSpan(this);
        CareEmailSpan userEmailSpan = new CareEmailSpan(this);

        // One colour for all link ranges, read from the current theme's label_desc attribute.
        int color = DrawableUtils.resolveThemeColor(requireContext(), R.attr.label_desc);

        String finalDate;
        String suffix = "th";
        DateTime parsedDate = DateUtils2.tryParse(dateText, DateUtils2.jodaDateTimeFormat);
        DateTimeFieldType fieldType = DateTimeFieldType.dayOfMonth();
        // If tryParse yields null, requireNonNull throws NullPointerException here, so a missing
        // or unparseable date ends view creation.
        parsedDate = Objects.requireNonNull(parsedDate);
        int dayOfMonth = parsedDate.get(fieldType);
        // ordinal suffix for the day of month
        if (dayOfMonth >= 1 && dayOfMonth <= 31) {
            // 11, 12 and 13 keep "th"; otherwise the last digit decides: 1 and 21 give "st", 22
            // gives "nd", 23 gives "rd", 24 keeps "th".
            if (dayOfMonth < 11 || dayOfMonth > 13) {
                switch (dayOfMonth % 10) {
                    case 1:
                        suffix = "st";
                        break;
                    case 2:
                        suffix = "nd";
                        break;
                    case 3:
                        suffix = "rd";
                        break;
                }
            }
        } else {
            suffix = "";
        }
        // replace puts the suffix in front of every comma in the formatted date; a format with no
        // comma gets no suffix at all.
        finalDate = DateUtils2.formatWith(parsedDate, DateUtils2.jodaMonthNameFormat).replace(",", suffix + ",");

        //render span
        SpannableStringBuilder triggerDate = new SpannableStringBuilder(txt1);
        triggerDate.append(finalDate);
        triggerDate.append(txt2);
        triggerDate.append(txt3);


        // The range covers exactly txt3 because the parts were appended as txt1, date, txt2, txt3;
        // changing that order means recomputing it. Example: lengths 10, 14 and 5 for the first
        // three parts and 8 for txt3 give the range 29 to 37.
        int spanStart = txt1.length() + finalDate.length() + txt2.length();
        int spanEnd = spanStart + txt3.length();
        // Link, bold and colour share one range; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge outside it.
        triggerDate.setSpan(spanGamResponsible, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        triggerDate.setSpan(new StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        triggerDate.setSpan(new ForegroundColorSpan(color), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvText.setText(triggerDate);
        // LinkMovementMethod passes taps on the text to click spans inside it; without it the link
        // range would not react.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());

        //span
        SpannableStringBuilder gamcareSpan = new SpannableStringBuilder(txt4);
        // The whole title is one link range, styled like the date sentence's link.
        gamcareSpan.setSpan(spanGamCare, 0,  txt4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        gamcareSpan.setSpan(new StyleSpan(Typeface.BOLD),  0,  txt4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        gamcareSpan.setSpan(new ForegroundColorSpan(color), 0,  txt4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGamCare.setText(gamcareSpan);
        tvGamCare.setMovementMethod(LinkMovementMethod.getInstance());

        //gambleawarespan
        SpannableStringBuilder gambleawareSpan = new SpannableStringBuilder(txt6);
        // Same pattern as the title above: the whole text is one bold, coloured link range.
        gambleawareSpan.setSpan(spanGambleaware, 0,  txt6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        gambleawareSpan.setSpan(new StyleSpan(Typeface.BOLD),  0,  txt6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        gambleawareSpan.setSpan(new ForegroundColorSpan(color),  0,  txt6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGambleWareTitle.setText(gambleawareSpan);
        tvGambleWareTitle.setMovementMethod(LinkMovementMethod.getInstance());

        //gambleaware support section
        SpannableStringBuilder emailSpan = new SpannableStringBuilder(txt7);
        emailSpan.append(txt8);
        // Only the appended txt8 is the email link; txt7 stays plain, so the range starts at
        // txt7's length.
        int spanEmailStart = txt7.length();
        int spanEmailEnd = spanEmailStart + txt8.length();
        emailSpan.setSpan(userEmailSpan, spanEmailStart, spanEmailEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        emailSpan.setSpan(new StyleSpan(Typeface.BOLD), spanEmailStart, spanEmailEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        emailSpan.setSpan(new ForegroundColorSpan(color), spanEmailStart, spanEmailEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGambleware.setText(emailSpan);
        tvGambleware.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The view is focused only when non-null, but hideKeyboard is called with it either way.
        if(getView() != null)
            getView().requestFocus();
        ViewUtils.hideKeyboard(getView());
    }

    /**
     * This layout must contain every id bound in ElroRoSuccessFragment_ViewBinding, since those
     * lookups are required.
     */
    @Override public int layoutResId() {
        return R.layout.fragment_self_exclusion_success;
    }
}
