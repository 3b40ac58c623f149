/*
 * Shows a two-step registration screen. An account-setup fragment and a personal-details fragment
 * sit in a pager that the user cannot swipe. Page changes update a step indicator: a nav icon, a
 * second label, a connecting line and an oval. The activity takes registration and login view
 * callbacks; a successful authorization opens a success screen, and the other callbacks do nothing
 * here.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;

import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import app.core.modules.auth.R;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.auth.registration2.RegisterActivityView;
import app.auth.registration.details.RegistrationPresenterSource;
import app.auth.registration.details.RegistrationScrollListener;
import app.ui.fragments.FragmentPagerAdapter;

@SuppressLint("NonConstantResourceId")
public class RegistrationIoMActivity extends LiveChatBaseActivity implements RegisterActivityView, LoginView, RegistrationPresenterSource {
    /**
     * Assigned 0 in the static initializer below.
     */
    public static final int initialPage;
    @BindView(R.id.scrollview)
    public ScrollView svAccountSetup;
    @BindView(R.id.img_nav_icon)
    public ImageView imgNavIcon;
    @BindView(R.id.img_oval_2)
    public ImageView imgOval2;
    @BindView(R.id.tv_personal_details)
    public TextView tvPersonalDetails;
    @BindView(R.id.v_line)
    public View vLine;
    @BindView(R.id.vp_rega)
    public ViewPagerNonSwipeable vpRega;

    public LoginPresenter loginPresenter;
    /**
     * Both fragment fields are created in onCreate and stay the same for the life of the activity.
     */
    public AccountSetupFragment accountSetupFragment;
    public PersonalDetailsFragment personalDetailsFragment;
    /**
     * Used for the second step's label and line when page 1 is selected; the default color is used
     * on page 0.
     */
    @BindColor(R.color.rega_line_active)
    public int colorLineActive;
    @BindColor(R.color.rega_oval_default)
    public int colorLineDefault;
    public int lastScrollY = 0;

    static {
        initialPage = 0;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound by the BindView annotations above.
        return R.layout.activity_registration_iom;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of addFragment sets the page index: 0 is account setup and 1 is personal
        // details. The listener below depends on these positions.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(accountSetupFragment = new AccountSetupFragment());
        adapter.addFragment(personalDetailsFragment = new PersonalDetailsFragment());
        // With paging off, the user cannot swipe between steps, so pages change only through
        // setCurrentItem calls.
        vpRega.setPagingEnabled(false);
        vpRega.setAdapter(adapter);

        // When there is no toolbar, the method stops here. The step indicator listener, the switch
        // to page 0 and the scroll listener are then never installed.
        if (toolbar == null) return;
        // Updates the step indicator for the selected page
        vpRega.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 gives a close icon, default label and line colors and the bg_shape
                // oval. Position 1 gives a back icon, active colors and the ic_oval oval.
                imgNavIcon.setImageResource(position == 0 ? R.drawable.ic_close : R.drawable.ic_back_white);
                tvPersonalDetails.setTextColor(position == 1 ? colorLineActive : colorLineDefault);
                vLine.setBackgroundColor(position == 1 ? colorLineActive : colorLineDefault);
                imgOval2.setImageResource(position == 1 ? R.drawable.ic_oval_register
                        : R.drawable.bg_shape_oval_register);
            }
        });

        vpRega.setCurrentItem(0);
        // Registered on the scroll view's tree observer, so it runs on scroll changes anywhere in
        // that view tree, not only in the scroll view itself.
        svAccountSetup.getViewTreeObserver().addOnScrollChangedListener(new RegistrationScrollListener(this));
    }

    @Override
    public void onAuthorizedSuccess(String uid, boolean isDebugt, String token, boolean response) {
        // All four parameters are ignored; only the title and message resource ids are passed to
        // the success screen.
        startActivity(SuccessfullySetActivity.newIntent(this, R.string.title_register,
                R.string.now_u_can_start));
    }

    /**
     * This override and all that follow up to the end of the class have empty bodies, so these
     * events cause no change on this screen.
     */
    @Override
    public void showSkeletonView(boolean show) {
    }

    @Override
    public void showTermsAndConditionsDialog(String title, String message, String tag) {

    }

    @Override
    public void showTermsAndPrivacyDialog(String header, String body, String tag, String tagPrivacy) {

    }

    @Override
    public void onReset() {
    }

    @Override
    public void onSelectionChanged(boolean[] saveToDevice) {
    }

    @Override
    public void setRememberedUsernameAndPassword(String savedUsername, String savedPassword) {
    }

    @Override
    public void setLoginButtonStates(boolean clickable, boolean enabled, boolean visible) {
    }

    @Override
    public void showUsrError(int show) {
    }

    @Override
    public void showNewLabel() {
    }

    @Override
    public void setInactivitySecondsConfig(int inactivitySeconds) {
    }

    @Override
    public void showLiveChatError(String tag) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
