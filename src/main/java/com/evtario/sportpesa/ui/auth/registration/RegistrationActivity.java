/*
 * Hosts a two-page registration flow in a pager that cannot be swiped, so pages change only from
 * code. onCreate puts AccountFragment on page 0 and CodeConfirmFragment on page 1, and the shared
 * next button forwards to whichever fragment is showing. When step one reports success through
 * onRegaFirstStepSuccess, its params are handed to the confirm fragment and the pager moves to
 * page 1, where a page listener restyles the step indicator and nav icon. Terms and conditions
 * open as a TCFragment in an overlay frame, and onCloseTC removes it.
 */
package com.evtario.sportpesa.ui.auth.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.params.auth.RegistrationParams;
import com.evtario.sportpesa.mvp.auth.registration.RegistrationPresenter;
import com.evtario.sportpesa.mvp.auth.registration.RegistrationView;
import com.evtario.sportpesa.ui.base.BaseActivity;
import com.evtario.sportpesa.ui.base.ViewPagerAdapter;
import com.evtario.sportpesa.ui.home.MainPageCallback;
import com.evtario.sportpesa.ui.settings.TCFragment;
import com.evtario.sportpesa.utils.views.ViewPagerNonSwipeable;

public class RegistrationActivity extends BaseActivity
        implements RegistrationView, RegistrationCallback, MainPageCallback {

    /**
     * Both indices must match the order of the addFragment calls in onCreate, because the pager
     * numbers pages in insertion order.
     */
    private final static int ACC_PAGE_INDEX    = 0;
    private final static int CODE_PAGE_INDEX         = 1;

    /**
     * Package-visible and never assigned here, so the presenter binder can set it.
     */
    RegistrationPresenter presenter;

    @BindView(R.id.vp_rega) ViewPagerNonSwipeable vpRega;
    @BindView(R.id.img_oval_2) ImageView imgOval2;
    @BindView(R.id.tv_verify_account) TextView tvVerifyAccount;
    @BindView(R.id.v_line) View vLine;
    @BindView(R.id.fl_web_view) FrameLayout flWebView;
    @BindView(R.id.img_nav_icon) ImageView imgNavIcon;

    @BindColor(R.color.rega_oval_default) int colorLineDefault;
    @BindColor(R.color.rega_line_active) int colorLineActive;

    /**
     * Kept so that the next button and onRegaFirstStepSuccess can call the fragments directly.
     * They are null until onCreate runs.
     */
    private AccountFragment accountFrgm;
    private CodeConfirmFragment confirmFrgm;

    @Override public int getLayoutResourceId() {
        return R.layout.activity_registration;
    }

    public static Intent getIntent(Context context){
        return new Intent(context, RegistrationActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        accountFrgm = AccountFragment.newInstance();
        adapter.addFragment(accountFrgm);

        confirmFrgm = CodeConfirmFragment.newInstance();
        adapter.addFragment(confirmFrgm);

        // Turn off view pager scroll
        vpRega.setPagingEnabled(false);
        // The adapter is attached only after both fragments are added, so the pager sees both
        // pages.
        vpRega.setAdapter(adapter);

        // With no toolbar the method returns before the listener is added and before the explicit
        // selection of page 0. The indicator then never changes when the page changes.
        if (toolbar == null) {
            return;
        }

        // To catch state of this view pager
        vpRega.addOnPageChangeListener(new ViewPager.h() {
            // For example, pos 1 gives the close icon, the active colour on the verify label and
            // line, and the filled oval. Any other pos gives the back icon, the default colours
            // and the outline oval.
            @Override
            public final void b(int pos) {
                imgNavIcon.setImageResource(pos == CODE_PAGE_INDEX ?
                    R.drawable.ic_close : R.drawable.ic_back_white);

                tvVerifyAccount.setTextColor(pos == CODE_PAGE_INDEX ?
                    colorLineActive : colorLineDefault);

                vLine.setBackgroundColor(pos == CODE_PAGE_INDEX ?
                    colorLineActive : colorLineDefault);

                imgOval2.setImageResource(pos == CODE_PAGE_INDEX ?
                        R.drawable.ic_oval_register : R.drawable.bg_shape_oval_register);
            }
        });

        // Selects the account page explicitly as the starting step.
        vpRega.setCurrentItem(ACC_PAGE_INDEX);
    }

    /**
     * Any page other than 0 is treated as the confirm page.
     */
    @OnClick({R.id.ll_next})
    public void onNextClicked() {
        // Invoke item on tap
        if (vpRega.getCurrentItem() == ACC_PAGE_INDEX)
            accountFrgm.onNextClicked();
        else
            confirmFrgm.onNextClicked();
    }

    @OnClick({R.id.img_nav_icon})
    public void onBackCloseClicked() {
        // On both pages the nav icon finishes the activity. The page listener only changes how it
        // looks.
        finish();
    }

    /**
     * Switching to page 1 here fires the page listener, which restyles the indicator for step two.
     */
    @Override public void onRegaFirstStepSuccess(RegistrationParams params) {
        // If step one of registration done successfully, populate
        // step 2 with given details
        confirmFrgm.setRegistrationParams(params);

        vpRega.setCurrentItem(CODE_PAGE_INDEX);
    }

    @Override public void onTermsAndConditionsClick() {
        // The overlay frame is made visible before the fragment is placed in it. Because replace
        // is used, repeated taps swap the fragment rather than stacking fragments.
        flWebView.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_web_view, TCFragment.newInstance(true,
                "/terms_and_conditions?view=app&_locale=",
                getString(R.string.label_tc)));
        transaction.commit();
    }

    @Override
    public void onCloseTC() {
        // This assumes onTermsAndConditionsClick has already put a fragment in fl_web_view. The
        // frame is hidden again after the removal is committed.
        getSupportFragmentManager().beginTransaction()
                .remove(getSupportFragmentManager().findFragmentById(R.id.fl_web_view))
                .commit();

        flWebView.setVisibility(View.GONE);
    }

    /**
     * These four view and callback methods are empty, so those requests do nothing on this screen.
     */
    @Override public void showLoginDialog() {
    }

    @Override public void viewsVisibilities(boolean[] visibilities) {
    }

    @Override public void passSportsList() {
    }

    @Override public void removeSpecificOdds(long eventId) {
    }
}
