/*
 * Runs a registration flow in a pager that cannot be swiped: an account page, a code-confirmation
 * page and, in South Africa only, an identity page. initPagerView builds those pages and fits the
 * step indicator (ovals, joining lines, labels) to the region. Unless the toolbar is missing, it
 * also registers a page listener that recolours the indicator and swaps the nav icon whenever the
 * page changes. prefillCodeConfirm lets other code hand stored registration params to the code
 * page and jump there. The nav and next button clicks are wired in
 * RegistrationActivity_ViewBinding, which reads the fragment fields this activity holds.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import app.auth.registration.presenters.RegistrationBlockedAction;
import app.auth.registration.presenters.RegistrationMarker;
import app.events.AppEvents;
import app.registration.util.DrawableUtils;
import app.ui.mvp.AppView;
import app.ui.fragments.DialogResultListener;
import app.ui.fragments.FragmentPagerAdapter;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;
import app.config.AppConfig;
import app.util.view.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class RegistrationActivity extends LiveChatBaseActivity
        implements RegistrationMarker,
        DialogResultListener, AppView {

    /**
     * Pager index of the account page, the page selected when setup ends.
     */
    public static final int FIRST_PAGE_INDEX = 0;

    @BindView(R.id.vp_rega) public ViewPagerNonSwipeable vpRega;

    @BindView(R.id.img_oval_1) public ImageView imgOval1;
    @BindView(R.id.img_oval_2) public ImageView imgOval2;
    @BindView(R.id.img_oval_3) public ImageView imgOval3;
    @BindView(R.id.tv_reg_acc) public TextView tvRegAcc;
    @BindView(R.id.tv_verify_account) public TextView tvVerifyAccount;
    @BindView(R.id.tv_verify_identity) public TextView tvVerifyIdentity;
    @BindView(R.id.v_line) public View vLine;
    @BindView(R.id.v_line2) public View vLine2;
    @BindView(R.id.img_nav_icon) public ImageView imgNavIcon;
    @BindView(R.id.cc_registration) public ConstraintLayout ccRegistration;
    @BindView(R.id.scrollview) public ScrollView svAccountSetup;

    /**
     * Held so prefillCodeConfirm and the view binding's click handlers can reach each page's views
     * and presenter directly; verifyIdFragment is created only in South Africa and stays null
     * elsewhere.
     */
    public AccountFragment accountFragment;
    public CodeConfirmFragment codeConfirmFragment;
    public VerifyIDFragment verifyIdFragment;


    @Override public int getLayoutId() {
        return R.layout.activity_registration;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPagerView();
    }

    private void initPagerView() {

        // The adapter keeps pages and titles in two parallel lists, so every page added here is
        // paired with a null title to keep both lists the same length.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager());
        accountFragment = new AccountFragment();
        adapter.fragments.add(accountFragment);
        adapter.titles.add(null);

        codeConfirmFragment = new CodeConfirmFragment();
        adapter.fragments.add(codeConfirmFragment);
        adapter.titles.add(null);



        // South Africa gets a third page, and the second oval and its label are tied to both
        // parent edges so they sit centred between the first and third steps.
        if (AppConfig.isSouthAfrica()) {
            verifyIdFragment = new VerifyIDFragment();
            adapter.fragments.add(verifyIdFragment);
            adapter.titles.add(null);

            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(ccRegistration);
            constraintSet.connect(R.id.img_oval_2, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
            constraintSet.connect(R.id.img_oval_2, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
            constraintSet.connect(R.id.tv_verify_account, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
            constraintSet.connect(R.id.tv_verify_account, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
            constraintSet.applyTo(ccRegistration);
            ccRegistration.setConstraintSet(null);
        } else if (AppConfig.isTanzania()) {
            // Tanzania hides these step views, and the South Africa–only checks below hide the
            // third step as well, so no indicator appears there.
            tvVerifyAccount.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
            imgOval1.setVisibility(View.GONE);
            imgOval2.setVisibility(View.GONE);
            tvRegAcc.setVisibility(View.GONE);
            tvVerifyAccount.setVisibility(View.GONE);
        } else {

            // Outside South Africa and Tanzania only two steps show, so the second label and oval
            // are pulled in from the right edge by 39 dp and 58 dp, converted to pixels for this
            // screen; the casts assume both views sit directly in a ConstraintLayout.
            ViewGroup.MarginLayoutParams rightBottomLayoutParams = (ConstraintLayout.LayoutParams) tvVerifyAccount.getLayoutParams();
            ViewGroup.MarginLayoutParams ivLayoutParams = (ConstraintLayout.LayoutParams) imgOval2.getLayoutParams();
            rightBottomLayoutParams.rightMargin = ViewUtils.dpToPx(this, 39.0F);
            ivLayoutParams.rightMargin = ViewUtils.dpToPx(this, 58.0F);
            tvVerifyAccount.setLayoutParams(rightBottomLayoutParams);
            imgOval2.setLayoutParams(ivLayoutParams);
        }

        // Paging is off so that only the nav and next handlers change pages, and the next handler
        // moves on only after validation.
        vpRega.setPagingEnabled(false);
        vpRega.setAdapter(adapter);

        // The third step's oval, line and label match the third page, which exists only in South
        // Africa.
        imgOval3.setVisibility(AppConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        vLine2.setVisibility(AppConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        tvVerifyIdentity.setVisibility(AppConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);

        // Without a toolbar, setup stops here: the indicator keeps its layout colours and
        // setCurrentItem is never called.
        if (toolbar == null) {
            return;
        }

        // Colours and the oval drawable are resolved once and captured by the listener, instead of
        // being looked up on each page change.
        final int lineColor = DrawableUtils.resolveThemeColor(this, R.attr.rega_oval_line);
        final int activeColor = DrawableUtils.resolveThemeColor(this, R.attr.rega_oval_active);
        final int defaultColor = ContextCompat.getColor(this, R.color.rega_oval_default);
        final int cbTextColor = DrawableUtils.resolveThemeColor(this, R.attr.cb_text);
        // Finix builds use their own active-oval drawable.
        final int ovalIcon = AppConfig.isFinix() ? R.drawable.ic_oval_register_finix : R.drawable.ic_oval_register;
        vpRega.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Page 0 shows a close icon and later pages a back icon, which matches the nav
                // handler: it finishes the activity on page 0 and goes back one page otherwise.
                imgNavIcon.setImageResource(i == 0 ? R.drawable.ic_close : R.drawable.ic_back_white);

                // Step two stays highlighted on pages 1 and 2, while step three lights up only on
                // page 2; for example, on page 2 both ovals are filled and both lines are active.
                tvVerifyAccount.setTextColor(i == 1 || i == 2 ? cbTextColor : defaultColor);
                vLine.setBackgroundColor(i == 1 || i == 2 ? activeColor : lineColor);
                imgOval2.setImageResource(i == 1 || i == 2 ? ovalIcon : R.drawable.bg_shape_oval_register);

                imgOval3.setImageResource(i == 2 ? ovalIcon : R.drawable.bg_shape_oval_register);
                tvVerifyIdentity.setTextColor(i == 2 ? cbTextColor : defaultColor);
                vLine2.setBackgroundColor(i == 2 ? activeColor : lineColor);

            }
        });
        vpRega.setCurrentItem(FIRST_PAGE_INDEX);
    }

    public void openPrivacyPolicy() {

        // Asks a broadcast receiver for the OPEN_TERMS_CONDITION action to open the privacy-policy
        // path with the given title; nothing here opens a screen directly.
        Intent intent = new Intent();
        intent.putExtra("link", "/privacy_policy?view=app&_locale=");
        intent.putExtra("title", getString(R.string.label_pp));

        sendBroadcast(intent.setAction(AppEvents.OPEN_TERMS_CONDITION));

    }

    /**
     * Prefill the registration code page with the values of the current registration params
     */
    public void prefillCodeConfirm(RegistrationParams registrationParams) {

        // Assumes initPagerView has already created the fragment and that the fragment's views are
        // bound, because its fields are read without null checks.
        CodeConfirmFragment fragment = codeConfirmFragment;
        if (registrationParams != null) {
            // With params, the phone field (and, in South Africa, the ID field) is filled and
            // locked, and the same params go to the presenter, so step 2 takes the username from
            // params rather than from the field.
            fragment.registrationParams = registrationParams;
            fragment.tvUwillReceive.setVisibility(View.VISIBLE);
            fragment.etPhone.setInputEnabled(false);
            fragment.etPhone.setText(registrationParams.getUsr());
            if (AppConfig.isSouthAfrica()) {
                fragment.etIdNumber.setInputEnabled(false);
                fragment.etIdNumber.setText(registrationParams.getIdNumber());
            }
            fragment.presenter.registrationParams = registrationParams;
        } else {
            fragment.tvUwillReceive.setVisibility(View.GONE);
            fragment.etPhone.setInputEnabled(true);
            if (AppConfig.isSouthAfrica()) {
                fragment.etIdNumber.setInputEnabled(true);
            }
        }
        // The request-code state is refreshed for the new prefill before the pager moves to the
        // code page.
        fragment.updateRequestCodeState();

        vpRega.setCurrentItem(1);
    }

    @Override public void onDialogResult(boolean result, String action, String message) {
        // Passes the dialog outcome to a redirect dialog, with a RegistrationBlockedAction that
        // carries the same result and action.
        ViewUtils.showRedirectDialog(this, result, action, new RegistrationBlockedAction(this, result, action));
    }
}
