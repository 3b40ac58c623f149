/*
 * Shows a help dialog about the Rafiki code, with two string resources joined into one text and a
 * title image and a card image above it. The second part of the text is a colored, clickable link.
 * The link address and the dark-theme flag come from the fragment arguments read in onCreate. Once
 * the view exists, both images are loaded with that link, using a title image that matches the
 * theme.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import app.util.view.ViewUtils;
import app.sports.core.auth.R;
import app.registration.flow.tz.RafikiBonusLinkSpan;
import app.ui.mvp.AppView;
import app.ui.fragments.BaseDialogFragment;
import app.registration.util.DrawableUtils;

@SuppressLint("NonConstantResourceId")
public class HelpRafikiCodeDialogFragment extends BaseDialogFragment implements AppView {

  @BindString(R.string.rafiki_register_help1) public String rafikiHelpText1;
  @BindString(R.string.rafiki_register_help2) public String rafikiHelpText2;

  public int linkColor;

  @BindView(R.id.tv_dialog_content) public TextView tvContent;
  @BindView(R.id.img_dialog) public ImageView imgDialog;
  @BindView(R.id.img_dialog_title) public ImageView imgDialogTitle;

  public String link;
  public boolean darkTheme;

  @Override
  public int layoutResId() {
    return R.layout.dialog_fragment_help;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // Arguments are read only when both keys are present. Otherwise link stays null and darkTheme
    // stays false, so the light title image is used.
    if (args != null && args.containsKey("link") && args.containsKey("t_dark")) {
      link = args.getString("link");
      darkTheme = args.getBoolean("t_dark");
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    SpannableStringBuilder ssb = new SpannableStringBuilder(rafikiHelpText1);
    ssb.append(rafikiHelpText2);

    linkColor = DrawableUtils.resolveThemeColor(getContext(), R.attr.link);

    // For example, with a first text of 20 characters and a second of 15, txtStart is 20 and
    // txtEnd is 35. The spans then cover 20 to 34, so the last character of the second text is
    // neither colored nor clickable.
    int txtStart = rafikiHelpText1.length();
    int txtEnd = rafikiHelpText1.length() + rafikiHelpText2.length();

    ssb.setSpan(new RafikiBonusLinkSpan(this), txtStart, txtEnd - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ssb.setSpan(new ForegroundColorSpan(linkColor), txtStart, txtEnd - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    // The title file name follows the theme, for example rafiki_title_dark.png when darkTheme is
    // true.
    ViewUtils.loadImage(getContext(), imgDialogTitle, "rafiki_title_" + (darkTheme ? "dark" : "light") + ".png", "rafiki", link);
    ViewUtils.loadImage(getContext(), imgDialog, "rafiki_card.png", "rafiki", link);

    imgDialog.setVisibility(View.VISIBLE);
    imgDialogTitle.setVisibility(View.VISIBLE);
    tvContent.setText(ssb);
    // LinkMovementMethod passes taps on to the RafikiBonusLinkSpan, and without it the span is
    // drawn but cannot be clicked.
    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    tvContent.setGravity(Gravity.START);
  }
}
