/*
 * Text watcher on the registration password field. After each edit it clears the error text,
 * refreshes field state and the rule list, then rates the password and sets the strength label,
 * progress bar, bar drawable and Next button. The rating compares length with a region threshold,
 * level2: Kenya 6, Tanzania 4, South Africa 8, otherwise 0. In South Africa a password also needs
 * upper and lower case letters, a digit and a symbol to rate above too weak.
 */
package app.auth.rega;

import androidx.core.content.ContextCompat;

import app.main.modules.auth.R;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.RegaPasswordFragment;

import app.modules.StringIds;
import app.config.AppConfig;

public class PasswordStrengthWatcher implements TextWatcher {
    public final RegaPasswordFragment fragment;
    /**
     * Resource ids passed unchanged to showPasswordRules on each edit.
     */
    public final int[] strings;

    public PasswordStrengthWatcher(RegaPasswordFragment fragment, int[] strings) {
        this.fragment = fragment;
        this.strings = strings;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing to do here
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // nothing to do here
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Each edit first hides and empties the error and shows the strength row, so an error from
        // an earlier check disappears as soon as the user types.
        fragment.tvPwdErr.setVisibility(View.GONE);
        fragment.tvStrengthLbl.setVisibility(View.VISIBLE);
        fragment.tvStrengthValue.setVisibility(View.VISIBLE);

        fragment.tvPwdErr.setText("");
        fragment.updateFieldState();

        RegaPasswordFragment f = fragment;
        f.showPasswordRules(f.etPwd.getTxt(), strings, AppConfig.isSouthAfrica());

        boolean upperCase = false,
                lowerCase = false,
                number = false,
                symbol = false;

        // level1 is 0 in every branch, so len == level1 means an empty field. level2 is the length
        // rated acceptable, and anything longer is rated strong.
        final int level1, level2;

        if (AppConfig.isKenya()) {
            level1 = 0;
            level2 = 6;

        } else if (AppConfig.isTanzania()) {
            level1 = 0;
            level2 = 4;

        } else if (AppConfig.isSouthAfrica()) {
            level1 = 0;
            level2 = 8;

        } else {
            // With both thresholds at 0, any non-empty password reaches the len > level2 branch
            // and is rated strong, with Next enabled.
            level1 = 0;
            level2 = 0;
        }

        String txt = f.etPwd.getTxt();
        int len = txt.length();

        // Each check puts .* on both sides, so it asks whether at least one such character appears
        // anywhere. The symbol set is the same as the non-alphanumeric South Africa characters in
        // PasswordInputFilter.
        if (AppConfig.isSouthAfrica()) {
            upperCase = txt.matches(".*[A-Z].*");
            lowerCase = txt.matches(".*[a-z].*");
            number = txt.matches(".*[0-9].*");
            symbol = txt.matches(".*[_*$%@!?\\-].*");

            if (len == level1) {
                f.tvStrengthValue.setVisibility(View.GONE);
                f.tvStrengthValue.setText("");
                f.pbHorizontal.setProgress(0);
                f.btnNext.setEnabled(false);

            } else if (len > level1 && len < level2) {
                // Any one class is enough here, so a short non-empty password is rated too weak.
                // If none of the four classes matched, the text, bar and button would keep the
                // state the previous edit left.
                if (upperCase || lowerCase || number || symbol) {
                    f.tvStrengthValue.setVisibility(View.VISIBLE);
                    f.tvStrengthValue.setTextColor(f.clrStrengthWeak);
                    f.tvStrengthValue.setText(StringIds.label_pwd_too_weak);
                    f.pbHorizontal.setProgress(33);
                    f.btnNext.setEnabled(false);

                    // Each rated branch also swaps the bar drawable to the weak, acceptable or
                    // strong resource that matches its label.
                    f.pbHorizontal.setProgressDrawable(ContextCompat.getDrawable(f.getContext(),
                            R.drawable.bg_pb_horizontal_pwd_weak));
                }
            } else if (len == level2) {
                // Example: "Abc1!xyz" (8 characters, all four classes) is acceptable at 66.
                // "Abcd1xyz" has no symbol, so it is rated too weak and Next is disabled.
                if (upperCase && lowerCase && number && symbol) {
                    f.tvStrengthValue.setVisibility(View.VISIBLE);
                    f.tvStrengthValue.setTextColor(f.clrStrengthAcceptable);
                    f.tvStrengthValue.setText(StringIds.label_pwd_acceptable);
                    f.pbHorizontal.setProgress(66);
                    f.btnNext.setEnabled(true);

                    f.pbHorizontal.setProgressDrawable(ContextCompat.getDrawable(f.getContext(),
                            R.drawable.bg_pb_horizontal_pwd_acceptable));
                } else {
                    f.tvStrengthValue.setVisibility(View.VISIBLE);
                    f.tvStrengthValue.setTextColor(f.clrStrengthWeak);
                    f.tvStrengthValue.setText(StringIds.label_pwd_too_weak);
                    f.pbHorizontal.setProgress(33);
                    f.btnNext.setEnabled(false);

                    f.pbHorizontal.setProgressDrawable(ContextCompat.getDrawable(f.getContext(),
                            R.drawable.bg_pb_horizontal_pwd_weak));
                }
            } else if (len > level2) {
                // Longer than 8 with all four classes, such as "Abc1!xyz9", is strong at 100. A
                // password missing any class, such as "Abcdefg12", stays too weak with Next
                // disabled.
                if (upperCase && lowerCase && number && symbol) {
                    f.tvStrengthValue.setVisibility(View.VISIBLE);
                    f.tvStrengthValue.setTextColor(f.clrStrengthStrong);

                    f.tvStrengthValue.setText(StringIds.label_pwd_strong);

                    f.pbHorizontal.setProgress(100);
                    f.btnNext.setEnabled(true);

                    f.pbHorizontal.setProgressDrawable(ContextCompat.getDrawable(f.getContext(),
                            R.drawable.bg_pb_horizontal_pwd_strong));
                } else {
                    f.tvStrengthValue.setVisibility(View.VISIBLE);
                    f.tvStrengthValue.setTextColor(f.clrStrengthWeak);
                    f.tvStrengthValue.setText(StringIds.label_pwd_too_weak);
                    f.pbHorizontal.setProgress(33);
                    f.btnNext.setEnabled(false);

                    f.pbHorizontal.setProgressDrawable(ContextCompat.getDrawable(f.getContext(),
                            R.drawable.bg_pb_horizontal_pwd_weak));
                }
            }
        } else {
            // Outside South Africa only length counts. With Kenya's level2 of 6, "abc12" is too
            // weak at 33, "abc123" is acceptable at 66 and "abc1234" is strong at 100.
            if (len == level1) {
                // An empty field hides the rating and resets the bar to 0, but leaves the bar
                // drawable as the last edit set it.
                f.tvStrengthValue.setVisibility(View.GONE);
                f.tvStrengthValue.setText("");
                f.pbHorizontal.setProgress(0);
                f.btnNext.setEnabled(false);

            } else if (len > level1 && len < level2) {
                f.tvStrengthValue.setVisibility(View.VISIBLE);
                f.tvStrengthValue.setTextColor(f.clrStrengthWeak);
                f.tvStrengthValue.setText(StringIds.label_pwd_too_weak);
                f.pbHorizontal.setProgress(33);
                f.btnNext.setEnabled(false);

                f.pbHorizontal.setProgressDrawable(ContextCompat.getDrawable(f.getContext(),
                        R.drawable.bg_pb_horizontal_pwd_weak));
            } else if (len == level2) {
                f.tvStrengthValue.setVisibility(View.VISIBLE);
                f.tvStrengthValue.setTextColor(f.clrStrengthAcceptable);
                f.tvStrengthValue.setText(StringIds.label_pwd_acceptable);
                f.pbHorizontal.setProgress(66);
                f.btnNext.setEnabled(true);

                f.pbHorizontal.setProgressDrawable(ContextCompat.getDrawable(f.getContext(),
                        R.drawable.bg_pb_horizontal_pwd_acceptable));
            } else if (len > level2) {
                f.tvStrengthValue.setVisibility(View.VISIBLE);
                f.tvStrengthValue.setTextColor(f.clrStrengthStrong);
                f.tvStrengthValue.setText(StringIds.label_pwd_strong);
                f.pbHorizontal.setProgress(100);
                f.btnNext.setEnabled(true);

                f.pbHorizontal.setProgressDrawable(ContextCompat.getDrawable(f.getContext(),
                        R.drawable.bg_pb_horizontal_pwd_strong));
            }
        }
    }
}
