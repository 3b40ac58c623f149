/*
 * Dialog that walks the user through five help pages in a ViewPager, with a tab strip tied to it
 * and a next/close button. prepareView builds the pages from a theme, a link and the prize list,
 * and it only takes effect while the pager has no adapter yet. onCreateView fades in the animation
 * area and tabs after a delay. Navigation and closing are split between closeClick here and the
 * click handler in the binding class: the next button dismisses only once its text reads close.
 */
package com.evtario.sportpesa.ui.prisatia.jp2020;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.ke.R;

import app.config.AppConfig;
import app.jackpot.jp2020.presenter.JackpotPrepareView;
import app.prisatia.jp2020.widget.HelpAnimationListener;
import app.prisatia.jp2020.widget.HelpPageChangeListener;
import app.ui.fragments.BaseDialogFragment;
import app.ui.fragments.FragmentPagerAdapter;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class JPHelpDialogFragment extends BaseDialogFragment implements JackpotPrepareView {

    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.rl_animation)
    public RelativeLayout rlAnimation;
    @BindView(R.id.rl_tabs)
    public RelativeLayout rlTabs;
    @BindView(R.id.tl_htp)
    public TabLayout tlJPh;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Layout resource this dialog reports to its base class.
     */
    @Override
    public int layoutResId() {
        return R.layout.fragment_jp_dialog_help;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered once the view exists, so the listener sees every page change of the pager.
        viewPager.addOnPageChangeListener(new HelpPageChangeListener(this));
    }

    /**
     * Needs a non-empty prize list, because the first element is always read. Example: with three
     * prizes, page 1 text uses the last prize's title number and then the first's, and page 2's
     * title uses the first prize's title number and the count 3.
     */
    @Override
    public void prepareView(String theme, String link,
                            List<JpPrize> mJpPrizes) {
        FragmentPagerAdapter pagerAdapter =
                new FragmentPagerAdapter(getChildFragmentManager());
        // Links the tabs to the pager before the adapter is set below, so the tabs follow whatever
        // adapter the pager ends up with.
        tlJPh.setupWithViewPager(viewPager);

        String txt1, txt2, txt3;
        JPHelpDialogContentFragment frag;
        // One prize uses the single-prize strings, and the South Africa variant changes only page
        // 1's text.
        if (mJpPrizes.size() == 1) {
            txt1 = getString(
                    AppConfig.isSouthAfrica() ? R.string.htpj2020_desc_1_single_za
                            : R.string.htpj2020_desc_1_single,
                    mJpPrizes.get(0).getJpTitleInt());
            txt2 = getString(R.string.
                    htpj2020_title_2_single, mJpPrizes.get(0).getJpTitleInt());
            txt3 = getString(R.string.htpj2020_desc_2_single);
        } else {
            txt1 = getString(AppConfig.isSouthAfrica() ? R.string.htpj2020_desc_1_za
                            : R.string.htpj2020_desc_1,
                    mJpPrizes.get(mJpPrizes.size() - 1).getJpTitleInt(),
                    mJpPrizes.get(0).getJpTitleInt());
            txt2 = getString(R.string.htpj2020_title_2,
                    mJpPrizes.get(0).getJpTitleInt(),
                    mJpPrizes.size());
            txt3 = getString(R.string.htpj2020_desc_2);
        }

        // page 1
        frag = JPHelpDialogContentFragment.newInstance
                (getString(R.string.htpj2020_title_1), txt1,
                        "htpj2020_01_" + (theme.equals("t_dark") ? "dark" : "light") + ".png",
                        link);
        pagerAdapter.fragments.add(frag);
        // A null title is added for each page so the titles list stays the same length as the
        // fragments list.
        pagerAdapter.titles.add(null);

        // page 2
        frag = JPHelpDialogContentFragment.newInstance
                (txt2, txt3, "htpj2020_02_dark.png", link);
        pagerAdapter.fragments.add(frag);
        pagerAdapter.titles.add(null);

        // page 3
        frag = JPHelpDialogContentFragment.newInstance
                (getString(R.string.htpj2020_title_3),
                        getString(R.string.htpj2020_desc_3),
                        "htpj2020_03_" + (theme.equals("t_dark") ? "dark" : "light") + ".png",
                        link);
        pagerAdapter.fragments.add(frag);
        pagerAdapter.titles.add(null);

        // page 4
        frag = JPHelpDialogContentFragment.newInstance
                (getString(R.string.htpj2020_title_4),
                        getString(R.string.htpj2020_desc_4),
                        "htpj2020_04_dark.png", link);
        pagerAdapter.fragments.add(frag);
        pagerAdapter.titles.add(null);

        // page 5
        frag = JPHelpDialogContentFragment.newInstance
                (getString(R.string.htpj2020_title_5),
                        getString(R.string.htpj2020_desc_5),
                        "htpj2020_05_" + (theme.equals("t_dark") ? "dark" : "light") + ".png",
                        link);
        pagerAdapter.fragments.add(frag);
        pagerAdapter.titles.add(null);

        // Only the first adapter is attached, so a later call builds its pages and then drops them
        // unused.
        if (viewPager.getAdapter() == null) viewPager.setAdapter(pagerAdapter);
    }

    /**
     * The close icon always dismisses. The next button dismisses only when its label matches
     * action_close, ignoring case.
     */
    @OnClick({R.id.img_close, R.id.btn_next})
    public void closeClick(View v) {
        if (v.getId() == R.id.img_close
                || (v.getId() == R.id.btn_next && btnNext.getText().toString()
                .equalsIgnoreCase(getString(R.string.action_close)))) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //noinspection ConstantConditions
        getDialog().setCanceledOnTouchOutside(true);
        // Fades from invisible to opaque over 1000 ms after a 1000 ms delay; the same animation
        // instance drives both views.
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(1000);
        alpha.setStartOffset(1000); // Delay animation
        alpha.setAnimationListener(new HelpAnimationListener(this));
        rlAnimation.startAnimation(alpha);
        rlTabs.startAnimation(alpha);
        return view;
    }
}
