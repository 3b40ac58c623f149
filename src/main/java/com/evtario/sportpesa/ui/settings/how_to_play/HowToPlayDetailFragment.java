/*
 * Shows a paged walkthrough for one help topic, chosen by the string resource id passed to
 * newInstance and read back in onCreate. When setLanguage arrives, prepareView fills a pager
 * adapter with one page fragment per step. Each page pairs a text resource with an image name
 * built from country, language and a topic suffix, and the tab strip is linked to the pager.
 * Swipes go through the page listener and taps on the next arrow go through clickNext; both swap
 * the arrow for a Done label on the final page. Close and Done both pop this fragment through the
 * push listener.
 */
package com.evtario.sportpesa.ui.settings.how_to_play;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.mvp.settings.how_to_play.HowToPlayDetailPresenter;
import com.evtario.sportpesa.mvp.settings.how_to_play.HowToPlayDetailView;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.ui.base.ViewPagerAdapter;

public class HowToPlayDetailFragment extends BaseFragment implements HowToPlayDetailView, HowToPlayCallback {

    /**
     * Joins country, language and step suffix in image names, e.g. country C and language L give
     * "C_L_htpb_01.png".
     */
    private final static String UNDERSCORE = "_";

    /**
     * Assigned by the presenter binder, not by this class, so it must stay visible to that binder.
     */
    HowToPlayDetailPresenter presenter;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tl_htp)
    TabLayout tlHtp;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.tv_done)
    TextView tvDone;

    private ViewPagerAdapter adapter;
    /**
     * String resource id of the chosen topic. It stays 0 when no arguments were set, which matches
     * no branch in prepareView and leaves the adapter empty.
     */
    private int pageTitle;
    /**
     * Set only by setLanguage, so it is null until that call; the image names depend on it.
     */
    private String language;

    /**
     * title must equal one of the five topic ids tested in prepareView for any pages to appear.
     */
    public static HowToPlayDetailFragment newInstance(int title) {
        Bundle args = new Bundle();
        HowToPlayDetailFragment fragment = new HowToPlayDetailFragment();
        args.putInt("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void prepareView(String cdnURL) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Fragment arguments survive recreation, so the topic is restored here after a
            // configuration change too.
            pageTitle = getArguments().getInt("title");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reacts to every page change, including swipes, so the Done/arrow state stays right even
        // when clickNext is not used.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With 4 pages, index 3 >= 3 shows Done and hides the arrow, while index 2 shows
                // the arrow.
                if (viewPager.getCurrentItem() >= viewPager.getAdapter().getCount() - 1) {
                    tvDone.setVisibility(View.VISIBLE);
                    imgNext.setVisibility(View.GONE);
                } else {
                    tvDone.setVisibility(View.GONE);
                    imgNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.tv_close, R.id.tv_done})
    public void closeClick() {
        // Shared by the close and Done views; removes this fragment from the host's stack.
        fragmentPushListener.popFragment();
    }

    @OnClick(R.id.img_next)
    @Override
    public void clickNext() {
        // Moving on from the second-to-last page lands on the last one
        if (viewPager.getCurrentItem() >= viewPager.getAdapter().getCount() - 2) {
            // With 4 pages, a tap on index 2 gives 2 >= 2, so Done shows before the pager moves to
            // index 3.
            imgNext.setVisibility(View.GONE);
            tvDone.setVisibility(View.VISIBLE);
        } else {
            imgNext.setVisibility(View.VISIBLE);
            tvDone.setVisibility(View.GONE);
        }

        // The move fires onPageSelected, which applies the same visibilities again. On the last
        // page the arrow is hidden, and the pager clamps an index past the end.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    public void setLanguage(String language) {
        this.language = language;
        // Pages are built only here, so the pager stays empty until the language is known.
        prepareView();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_how_to_play_detail;
    }

    /**
     * Pages per topic are 4 for placing a bet, 3 for the jp topic, 2 for balance, 2 for withdrawal
     * and 3 for updates. clickNext and the page listener read that count through the adapter.
     */
    private void prepareView() {
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        tlHtp.setupWithViewPager(viewPager);

        if (pageTitle == R.string.how_to_place_bet) {
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle, R.string.ahtpv_1_1, SportPesaConfig.getCountry()
                    + UNDERSCORE + language + "_htpb_01.png"));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle, R.string.ahtpv_1_2, SportPesaConfig.getCountry()
                    + UNDERSCORE + language + "_htpb_02.png"));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle, R.string.ahtpv_1_3, SportPesaConfig.getCountry()
                    + UNDERSCORE + language + "_htpb_03.png"));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle, R.string.ahtpv_1_4, SportPesaConfig.getCountry()
                    + UNDERSCORE + language + "_htpb_04.png"));
        } else if (pageTitle == R.string.how_to_play_jp) {
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle, R.string.ahtpv_2_1, SportPesaConfig.getCountry()
                    + UNDERSCORE + language + "_htpjp_01.png"));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle, R.string.ahtpv_2_2, SportPesaConfig.getCountry()
                    + UNDERSCORE + language + "_htpjp_02.png"));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle, R.string.ahtpv_2_3, SportPesaConfig.getCountry()
                    + UNDERSCORE + language + "_htpjp_03.png"));
        } else if (pageTitle == R.string.about_your_balance) {
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle, R.string.ahtpv_3_1, SportPesaConfig.getCountry()
                    + UNDERSCORE + language + "_ayb_01.png"));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle, R.string.ahtpv_3_2, SportPesaConfig.getCountry()
                    + UNDERSCORE + language + "_ayb_02.png"));
        } else if (pageTitle == R.string.about_withdraw_funds) {
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle, R.string.ahtpv_4_1, SportPesaConfig.getCountry()
                    + UNDERSCORE + language + "_with_01.png"));
            // Withdrawal adds steps 1 and 3 only, so its second page shows ahtpv_4_3 with
            // "_with_03.png".
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle, R.string.ahtpv_4_3, SportPesaConfig.getCountry()
                    + UNDERSCORE + language + "_with_03.png"));
        } else if (pageTitle == R.string.about_updates) {
            // Update images use fixed names with no country or language prefix.
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle, R.string.ahtpv_5_1, "htp_update_01.png"));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle, R.string.ahtpv_5_2, "htp_update_02.png"));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle, R.string.ahtpv_5_3, "htp_update_03.png"));
        }

        // Only the first adapter built is attached; a pager that already has one keeps it.
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(adapter);
        }
    }
}
