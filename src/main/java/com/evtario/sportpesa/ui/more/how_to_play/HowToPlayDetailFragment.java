/*
 * Shows a paged, tabbed walkthrough for one help topic, chosen by the string resource id passed to
 * newInstance. onCreate reads that id, and onViewCreated adds a page listener. The pages are built
 * only when setLanguage is called, which fills a new adapter with HowToPlayDetailPageFragment
 * instances whose text ids and image names depend on the topic and, for four of the six topics, on
 * the language. The tab strip is tied to the pager on each setLanguage call, but an adapter is
 * installed only while the pager has none. Close and Done pop the topic through the host
 * activity's navigator.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.util.misc.AppUtils;
import app.ui.fragments.BaseFragment;
import app.ui.fragments.FragmentPagerAdapter;
import app.home.presenters.LiveChatView;
import app.ui.navigation.FragmentNavigator;
import f.j.a.m.howtoplay.PageChangeListener;

@SuppressLint("NonConstantResourceId")
public class HowToPlayDetailFragment extends BaseFragment
        implements LiveChatView {

    /**
     * Holds the topic's pages; its adapter is set at most once, from setLanguage.
     */
    @BindView(R.id.view)
    public ViewPager viewPager;

    /**
     * Tied to viewPager in setLanguage, so its tabs mirror the pager's pages.
     */
    @BindView(R.id.tl_htp)
    public TabLayout tlHtp;
    @BindView(R.id.tv_done)
    public TextView tvDone;
    @BindView(R.id.img_next)
    public ImageView imgNext;

    /**
     * Language received in setLanguage and placed inside the language-dependent image names.
     */
    public String imageBase;
    /**
     * String resource id of the topic, compared in setLanguage to pick the page set; it stays 0
     * when no arguments were given.
     */
    public int titleRes;

    /**
     * Only the topic id is stored here; the language arrives later through setLanguage.
     */
    public static HowToPlayDetailFragment newInstance(int titleRes) {
        Bundle args = new Bundle();
        HowToPlayDetailFragment fragment = new HowToPlayDetailFragment();
        args.putInt("title", titleRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            titleRes = bundle.getInt("title");
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_how_to_play_detail;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[] {false,false,false,false,false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * Close and Done both pop this topic off the current tab's stack.
     */
    @OnClick({R.id.tv_close, R.id.tv_done})
    public void closeClick() {
        // contentListener must be a BaseNavActivity, otherwise this cast throws
        // ClassCastException.
        FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
        // The target is the last index of the current tab's stack, e.g. a stack of 3 entries gives
        // index 2; null is passed as the second argument.
        navigator.popTo(navigator.tabStacks.get(navigator.currentPosition).size() - 1, null);
    }

    /**
     * Moves one page on; PageChangeListener swaps the arrow for Done on the last page.
     */
    @OnClick(R.id.img_next)
    public void clickNext() {
        // No upper bound is checked here; ViewPager clamps an index past the last page to the last
        // page, so Next on the final page stays there.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    public void prepareView(String id) {

    }

    @Override
    public void setLanguage(String language) {
        // Stored first so that every language-dependent image name built below uses it.
        imageBase = language;

        // A fresh adapter on every call; it is only installed if the pager has none yet, at the
        // end of this method.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager());

        // On the first call the pager has no adapter yet, so the tab strip fills in its tabs when
        // setAdapter runs below.
        tlHtp.setupWithViewPager(viewPager);

        // Each page of this topic gets its own StringBuilder, passed first to appendAppInfo with
        // "_" and then to appendThreeStringsToBuilder with the language, "_" and a fixed file name
        // such as htpb_01.png; that result is the page's image argument. All four pages use the
        // topic id as title, texts ahtpv_1_1 to ahtpv_1_4, and false as the last argument.
        if (titleRes == R.string.how_to_place_bet) {
            StringBuilder builder1 = new StringBuilder();
            AppUtils.appendAppInfo(builder1, "_");
            HowToPlayDetailPageFragment fragment1 =
                    HowToPlayDetailPageFragment.newInstance(titleRes,
                    R.string.ahtpv_1_1,
                    AppUtils.appendThreeStringsToBuilder(builder1,
                            imageBase, "_", "htpb_01.png"), false);
            // Each page adds a null title next to it, keeping titles the same length as fragments.
            adapter.fragments.add(fragment1);
            adapter.titles.add(null);

            StringBuilder builder2 = new StringBuilder();
            AppUtils.appendAppInfo(builder2, "_");
            HowToPlayDetailPageFragment fragment2 =
                    HowToPlayDetailPageFragment.newInstance(titleRes,
                    R.string.ahtpv_1_2,
                    AppUtils.appendThreeStringsToBuilder(builder2,
                            imageBase, "_", "htpb_02.png"), false);
            adapter.fragments.add(fragment2);
            adapter.titles.add(null);

            StringBuilder builder3 = new StringBuilder();
            AppUtils.appendAppInfo(builder3, "_");
            HowToPlayDetailPageFragment fragment3 =
                    HowToPlayDetailPageFragment.newInstance(titleRes,
                    R.string.ahtpv_1_3,
                    AppUtils.appendThreeStringsToBuilder(builder3,
                            imageBase, "_", "htpb_03.png"), false);
            adapter.fragments.add(fragment3);
            adapter.titles.add(null);

            StringBuilder builder4 = new StringBuilder();
            AppUtils.appendAppInfo(builder4, "_");
            HowToPlayDetailPageFragment fragment4 =
                    HowToPlayDetailPageFragment.newInstance(titleRes,
                    R.string.ahtpv_1_4,
                    AppUtils.appendThreeStringsToBuilder(builder4,
                            imageBase, "_", "htpb_04.png"), false);
            adapter.fragments.add(fragment4);
            adapter.titles.add(null);
        } else if (titleRes == R.string.how_to_play_jp_2020) {
            HowToPlayDetailPageFragment fragment1 =
                    HowToPlayDetailPageFragment.newInstance(R.string.htpj2020_title_1,
                    R.string.htpj2020_desc_1,
                    "htpj2020_01_dark.png", true);
            adapter.fragments.add(fragment1);
            adapter.titles.add(null);

            HowToPlayDetailPageFragment fragment2 =
                    HowToPlayDetailPageFragment.newInstance(R.string.htpj2020_title_2,
                    R.string.htpj2020_desc_2,
                    "htpj2020_02_dark.png", true);
            adapter.fragments.add(fragment2);
            adapter.titles.add(null);

            HowToPlayDetailPageFragment fragment3 =
                    HowToPlayDetailPageFragment.newInstance(R.string.htpj2020_title_3,
                    R.string.htpj2020_desc_3,
                    "htpj2020_03_dark.png", true);
            adapter.fragments.add(fragment3);
            adapter.titles.add(null);

            HowToPlayDetailPageFragment fragment4 =
                    HowToPlayDetailPageFragment.newInstance(R.string.htpj2020_title_4,
                    R.string.htpj2020_desc_4,
                    "htpj2020_04_dark.png", true);
            adapter.fragments.add(fragment4);
            adapter.titles.add(null);

            HowToPlayDetailPageFragment fragment5 =
                    HowToPlayDetailPageFragment.newInstance(R.string.htpj2020_title_5,
                    R.string.htpj2020_desc_5,
                    "htpj2020_05_dark.png", true);
            adapter.fragments.add(fragment5);
            adapter.titles.add(null);

        }
        else if (titleRes == R.string.how_to_play_jp) {
            StringBuilder builder1 = new StringBuilder();
            AppUtils.appendAppInfo(builder1, "_");
            HowToPlayDetailPageFragment fragment1 =
                    HowToPlayDetailPageFragment.newInstance(titleRes,
                    R.string.ahtpv_2_1,
                    AppUtils.appendThreeStringsToBuilder(builder1,
                            imageBase, "_", "htpjp_01.png"), false);
            adapter.fragments.add(fragment1);
            adapter.titles.add(null);

            StringBuilder builder2 = new StringBuilder();
            AppUtils.appendAppInfo(builder2, "_");
            HowToPlayDetailPageFragment fragment2 =
                    HowToPlayDetailPageFragment.newInstance(titleRes,
                    R.string.ahtpv_2_2,
                    AppUtils.appendThreeStringsToBuilder(builder2,
                            imageBase, "_", "htpjp_02.png"), false);
            adapter.fragments.add(fragment2);
            adapter.titles.add(null);

            StringBuilder builder3 = new StringBuilder();
            AppUtils.appendAppInfo(builder3, "_");
            HowToPlayDetailPageFragment fragment3 =
                HowToPlayDetailPageFragment.newInstance(titleRes,
                    R.string.ahtpv_2_3,
                    AppUtils.appendThreeStringsToBuilder(builder3,
                            imageBase, "_", "htpjp_03.png"), false);
            adapter.fragments.add(fragment3);
            adapter.titles.add(null);
        }
        else if (titleRes == R.string.about_your_balance) {
            StringBuilder builder1 = new StringBuilder();
            AppUtils.appendAppInfo(builder1, "_");
            HowToPlayDetailPageFragment fragment1 =
                HowToPlayDetailPageFragment.newInstance(titleRes,
                    R.string.ahtpv_3_1,
                    AppUtils.appendThreeStringsToBuilder(builder1,
                            imageBase, "_", "ayb_01.png"), false);
            adapter.fragments.add(fragment1);
            adapter.titles.add(null);

            StringBuilder builder2 = new StringBuilder();
            AppUtils.appendAppInfo(builder2, "_");
            HowToPlayDetailPageFragment fragment2 =
                    HowToPlayDetailPageFragment.newInstance(titleRes,
                    R.string.ahtpv_3_2,
                    AppUtils.appendThreeStringsToBuilder(builder2,
                            imageBase, "_", "ayb_02.png"), false);
            adapter.fragments.add(fragment2);
            adapter.titles.add(null);
        }
        else if (titleRes == R.string.about_withdraw_funds) {
            StringBuilder builder1 = new StringBuilder();
            AppUtils.appendAppInfo(builder1, "_");
            HowToPlayDetailPageFragment fragment1 =
                HowToPlayDetailPageFragment.newInstance(titleRes,
                    R.string.ahtpv_4_1,
                    AppUtils.appendThreeStringsToBuilder(builder1,
                            imageBase, "_", "with_01.png"), false);
            adapter.fragments.add(fragment1);
            adapter.titles.add(null);

            StringBuilder builder2 = new StringBuilder();
            AppUtils.appendAppInfo(builder2, "_");
            HowToPlayDetailPageFragment fragment2 =
                HowToPlayDetailPageFragment.newInstance(titleRes,
                    R.string.ahtpv_4_2,
                    AppUtils.appendThreeStringsToBuilder(builder2,
                            imageBase, "_", "with_02.png"), false);
            adapter.fragments.add(fragment2);
            adapter.titles.add(null);

            StringBuilder builder3 = new StringBuilder();
            AppUtils.appendAppInfo(builder3, "_");
            HowToPlayDetailPageFragment fragment3 =
                HowToPlayDetailPageFragment.newInstance(titleRes,
                    R.string.ahtpv_4_3,
                    AppUtils.appendThreeStringsToBuilder(builder3,
                            imageBase, "_", "with_03.png"), false);
            adapter.fragments.add(fragment3);
            adapter.titles.add(null);
        }
        else if (titleRes == R.string.about_updates) {
            HowToPlayDetailPageFragment fragment1 =
                HowToPlayDetailPageFragment.newInstance(titleRes,
                    R.string.ahtpv_5_1,
                    "htp_update_01.png", false);
            adapter.fragments.add(fragment1);
            adapter.titles.add(null);

            HowToPlayDetailPageFragment fragment2 =
                HowToPlayDetailPageFragment.newInstance(titleRes,
                    R.string.ahtpv_5_2,
                    "htp_update_02.png", false);
            adapter.fragments.add(fragment2);
            adapter.titles.add(null);

            HowToPlayDetailPageFragment fragment3 =
                HowToPlayDetailPageFragment.newInstance(titleRes,
                    R.string.ahtpv_5_3,
                    "htp_update_03.png", false);
            adapter.fragments.add(fragment3);
            adapter.titles.add(null);
        }

        // For a titleRes that matches no branch, including 0 from missing arguments, the adapter
        // has no pages. It is installed only while the pager has none, so pages from the first
        // call stay in place on later calls.
        if (viewPager.getAdapter() == null)
            viewPager.setAdapter(adapter);
    }
}
