/*
 * Runs a two-page password reset flow. It copies the optional "id" and "content" extras into the
 * first-step fragment's arguments and adds both step fragments to a pager that cannot be swiped,
 * so only setCurrentItem calls change the page. A page listener shows a back icon on page 1 and a
 * close icon on every other page. The view binding class reads the public fields step1Fragment,
 * step2Fragment and vpResetPwd to drive the Next and navigation buttons.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import com.evtario.sportpesa.ke.R;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import app.modules.DrawableResources;
import app.modules.LayoutRes;
import app.modules.ViewIds;
import app.auth.reset.ResetStepMarker;
import app.ui.fragments.FragmentPagerAdapter;

@SuppressLint({"NonConstantResourceId"})
public class ResetPasswordActivity extends LiveChatBaseActivity implements ResetStepMarker {

    // Page index of step one; step two is page 1, which the icon listener and both click handlers
    // test for.
    public final static int INITIAL_PAGE = 0;

    public ResetPasswordStep1Fragment step1Fragment;
    public ResetPasswordStep2Fragment step2Fragment;
    @BindView(R.id.vp_reset_pass) public ViewPagerNonSwipeable vpResetPwd;
    @BindView(R.id.img_nav_icon) public ImageView imgNavIcon;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_reset_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Blank defaults are used when the activity starts without extras; the first step shows
        // its error panel only for a non-blank title.
        String errId = "";
        String errContent = "";

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            errId = bundle.getString("id");
            errContent = bundle.getString("content");
        }

        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager());
        step1Fragment = new ResetPasswordStep1Fragment();
        Bundle bundleForFragment = new Bundle();
        bundleForFragment.putString("id", errId);
        bundleForFragment.putString("content", errContent);
        step1Fragment.setArguments(bundleForFragment);

        // The order of addFragment calls fixes the page indexes: step one is page 0 and step two
        // is page 1.
        pagerAdapter.addFragment(step1Fragment);
        step2Fragment = new ResetPasswordStep2Fragment();
        pagerAdapter.addFragment(step2Fragment);

        // With paging disabled, only code moves between steps, for example the step-one success
        // callback or the back icon.
        vpResetPwd.setPagingEnabled(false);
        vpResetPwd.setAdapter(pagerAdapter);
        vpResetPwd.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                imgNavIcon.setImageResource(
                        position == 1? DrawableResources.ic_back_white : DrawableResources.ic_close
                );
            }
        });
        vpResetPwd.setCurrentItem(INITIAL_PAGE);
    }
}
