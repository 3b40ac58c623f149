/*
 * Runs a two-page reset-password flow in a pager that cannot be swiped. Page 0 holds step 1 and
 * page 1 holds step 2. The next button forwards to the fragment on the current page. When step 1
 * reports success with non-null params, the params go to step 2 and the pager advances. The nav
 * icon returns from page 1 to page 0 and otherwise finishes the activity, and a page listener
 * shows a back arrow on page 1 and a close icon on page 0 to match.
 */
package com.evtario.sportpesa.ui.auth.reset_password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.params.auth.ResetPasswordParams;
import com.evtario.sportpesa.mvp.auth.reset_password.ResetPasswordView;
import com.evtario.sportpesa.ui.base.BaseActivity;
import com.evtario.sportpesa.ui.base.ViewPagerAdapter;
import com.evtario.sportpesa.utils.views.ViewPagerNonSwipeable;

public class ResetPasswordActivity extends BaseActivity
        implements ResetPasswordView, ResetPasswordCallback {

    @BindView(R.id.img_nav_icon) ImageView imgNavIcon;
    @BindView(R.id.vp_reset_pass) ViewPagerNonSwipeable vpResetPwd;

    private ResetPasswordStep1Fragment resetPwdStep1Frgm;
    private ResetPasswordStep2Fragment resetPwdStep2Frgm;

    /**
     * Both indices must match the order in which onCreate adds the fragments.
     */
    private static final int ACC_INDEX = 0;
    private static final int CODE_INDEX = 1;

    @Override public int getLayoutResourceId() {
        return R.layout.activity_reset_password;
    }

    public static Intent getIntent(Context context){
        return new Intent(context, ResetPasswordActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPagerAdapter adapter =
                new ViewPagerAdapter(getSupportFragmentManager());

        resetPwdStep1Frgm = ResetPasswordStep1Fragment.newInstance();
        adapter.addFragment(resetPwdStep1Frgm);

        resetPwdStep2Frgm = ResetPasswordStep2Fragment.newInstance();
        adapter.addFragment(resetPwdStep2Frgm);

        // Turn off view pager scroll
        vpResetPwd.setPagingEnabled(false);

        // The adapter is set only after both step fragments are added.
        vpResetPwd.setAdapter(adapter);

        // To catch state of this view pager
        vpResetPwd.addOnPageChangeListener(new ViewPager.h() {
                @Override public final void b(int pos) {
                    imgNavIcon.setImageResource(pos == CODE_INDEX ?
                        R.drawable.ic_back_white : R.drawable.ic_close);
                }});

        vpResetPwd.setCurrentItem(ACC_INDEX);
    }

    /**
     * The literal 0 here is the same page as ACC_INDEX.
     */
    @OnClick(R.id.img_nav_icon) void onNavigationClick() {
        if (vpResetPwd.getCurrentItem() == CODE_INDEX) {
            vpResetPwd.setCurrentItem(0);
        }
        else finish();
    }

    /**
     * Any page other than ACC_INDEX is handled by step 2.
     */
    @OnClick(R.id.ll_next)
    public void onNextClicked() {
        // Invoke item on tap
        if (vpResetPwd.getCurrentItem() == ACC_INDEX)
            resetPwdStep1Frgm.onNextClicked();

        else resetPwdStep2Frgm.onNextClicked();
    }

    @Override public void onResetPwdStep1Success(ResetPasswordParams params) {
        // With null params the user stays on step 1 and step 2 is not populated.
        if(params != null) {
            // If step one of reset password done successfully,
            // populate step 2 with given details
            resetPwdStep2Frgm.setResetPasswordParams(params);

            vpResetPwd.setCurrentItem(CODE_INDEX);
        }
    }
}
