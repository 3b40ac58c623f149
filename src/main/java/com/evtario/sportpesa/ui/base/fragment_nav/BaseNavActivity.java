/*
 * Builds a bottom tab bar from the cached app configuration and routes each tab to a root fragment
 * through a FragmentNavigator. Five parallel lists hold each tab's icon, title, type, fragment and
 * tag at the same index. Home always comes first, then an optional Live tab, then up to two
 * entries from the switchable menu, and More always comes last. onCreate fills the lists before it
 * builds the navigator, which reads them back through getRootFragment. It then creates and styles
 * the tabs and selects the starting one. Later selections, back presses and state saving read and
 * update currentPosition, currentChildPosition and backStack.
 */
package com.evtario.sportpesa.ui.base.fragment_nav;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;
import com.evtario.sportpesa.gamesmodule.ui.CasinoFragment;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.ui.velrimex.VelrimexWidgetFragment;
import com.evtario.sportpesa.ui.esports.ESportsWidgetFragment;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.prisatia.PrisatiaFragment;
import com.evtario.sportpesa.ui.prisatia.jp2020.JP2020WidgetFragment;
import com.evtario.sportpesa.ui.solsarix.SolsaRixFragment;
import com.evtario.sportpesa.ui.live.LiveFragment;
import com.evtario.sportpesa.ui.lucky_numbers.LNWidgetFragment;
import com.evtario.sportpesa.ui.settings.self_exclussion.ElroRoSuccessFragment;

import app.util.view.ViewUtils;
import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;
import app.sports.core.common.util.navigation.tabs.TabState;
import app.config.AppConfig;
import app.storage.cache.CacheStore;
import app.sport.Sport2;
import app.ui.sheet.nav.NavActivityRedirect;
import app.ui.sheet.nav.NavTabSelectionListener;
import app.ui.sheet.nav.SwitchableMenuIndexListener;
import f.j.a.m.config.AppConstants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.parceler.Parcels;

import org.json.JSONArray;

/**
 * Concrete subclasses supply setActiveTab. Everything else here works off the tab lists that
 * onCreate fills once.
 */
@SuppressLint("NonConstantResourceId")
public abstract class BaseNavActivity extends CommonBaseActivity implements
        HostActivity,
        FragmentNavigator.TabChangeListener,
        FragmentNavigator.FragmentListener, SwithchableMenuBottomDialogFragment.ItemClickListener {

    /**
     * Home, Live, two switchable slots and More add up to exactly this limit. onCreate throws if
     * the list ever grows past it.
     */
    private static final int MAX_NAV_ITEM = 5;

    /**
     * Entry i of each of these five lists describes tab i, so every list must get exactly one add
     * per tab, in the same order.
     */
    public final List<Integer> tabIcons = new ArrayList<>();
    public final List<String> tabTitles = new ArrayList<>();
    public final List<Integer> tabTypes = new ArrayList<>();
    public final List<Fragment> tabFragments = new ArrayList<>();
    public final List<String> tabTags = new ArrayList<>();

    public FragmentNavigator navigator;
    public AppConfigResponse appConfig;
    public CacheStore preferences;

    public int activeTabColor, inactiveTabColor;
    /**
     * Both are 0 unless changed before onCreate. At -1, onCreate selects tab 0 and skips the
     * initial recolor. onTabSelected overwrites both.
     */
    public int currentPosition, currentChildPosition;

    /**
     * Its positions list drives onBackPressed: it exits when the list is empty, steps back when it
     * holds several entries, and goes home when it holds one.
     */
    public TabState backStack;
    /**
     * Time of the last back press that showed the exit toast. A second press within 2000 ms of it
     * finishes the activity.
     */
    public long lastBackPressTime = 0;

    @BindView(R.id.tab_layout) public TabLayout tabLayout;

    public abstract void setActiveTab(int position);

    /**
     * Passes the same three values both to the shared redirect dialog and to the
     * NavActivityRedirect it uses.
     */
    @Override public void showTokenExpired(boolean shouldKickOut, String errorCode, String msg) {
        ViewUtils.showRedirectDialog(this, shouldKickOut, errorCode,
                new NavActivityRedirect(this, shouldKickOut, errorCode, msg));
    }

    /**
     * The order matters here. The tab lists must be complete before FragmentNavigator is built,
     * and the navigator must exist before tabs are selected.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferences = new CacheStore(this);
        activeTabColor =
                DrawableUtils.resolveThemeColor(this, R.attr.bottom_tab_item_active);
        inactiveTabColor =
                DrawableUtils.resolveThemeColor(this, R.attr.bottom_tab_item_default);

        //Home fragment is added first
        tabIcons.add(R.drawable.ic_tab_home);
        tabTitles.add(getResources().getString(R.string.label_sports));
        // Type 0 marks Home. The type, not the index, is what the long-press check and tab-type
        // logic compare.
        tabTypes.add(0);
        tabFragments.add(new HomeFragment());
        tabTags.add("Home");

        // appConfig is dereferenced below without a null check, so the cache must hold a config.
        appConfig = preferences.getAppConfig();
        List<MainMenuItem> sw_menu = preferences.getSwMenu();
        List<MainMenuItem> mainMenuItems = appConfig.getMainMenuItems();

        // This only runs when both lists are non-empty. The first pass drops cached entries whose
        // id no longer appears in the config. The i-- after a removal re-checks the element that
        // shifted into slot i. For example, cached ids [3,4,6] against config ids [4,6] remove 3
        // at i=0, then i=0 again checks 4.
        if (NullSafe.isNotEmpty(sw_menu) && NullSafe.isNotEmpty(mainMenuItems)){
            for (int i = 0; i < sw_menu.size(); i++) {
                boolean isNotContainsC = true;
                for (int j = 0; j < mainMenuItems.size(); j++) {
                    if (sw_menu.get(i).getId() == mainMenuItems.get(j).getId()) {
                        isNotContainsC = false;
                        break;
                    }
                }
                if (isNotContainsC) {
                    sw_menu.remove(sw_menu.get(i));
                    i--;
                }
            }

            // The inner loop only decides whether to skip. If sw_menu is empty it never runs and
            // the item is skipped. Otherwise an item missing from sw_menu (by equals, not by id)
            // is appended, and the new-More flag is set. Here tabLayout has no tabs yet, so
            // updateMoreIcon only writes the preference.
            for (int i = 0; i < mainMenuItems.size(); i++) {
                boolean isNotContainsC = true;
                for (int j = 0; j < sw_menu.size(); j++) {
                    if(!sw_menu.contains(mainMenuItems.get(i))){
                        isNotContainsC = false;
                        break;
                    }
                }

                if(isNotContainsC){
                    continue;
                }

                if(!sw_menu.contains(mainMenuItems.get(i))){
                    sw_menu.add(mainMenuItems.get(i));
                    preferences.setNewMoreItem(true);
                    updateMoreIcon(true);
                }
            }
            preferences.setSwMenu(sw_menu);
        } else {
            // If either list is empty, the config list is used as-is. It may be empty or null,
            // which the isNotEmpty check below tolerates.
            sw_menu = mainMenuItems;
        }

        boolean isShowJpRedDot = preferences.isShowJpRedDot();
        // The esports red dot defaults to shown when the key has never been written.
        boolean isShowEsRedDot = preferences.prefs.getBoolean("show_esports_red_dot", true);

        preferences.setSwMenu(sw_menu);

        //Optional tabs
        if(appConfig.isLiveSectionEnabled()) {
            // When present, Live takes index 1 with type 1, and every later tab shifts up by one
            // index.
            tabIcons.add(R.drawable.ic_tab_live); //Live
            tabTitles.add(getResources().getString(R.string.label_live));
            tabTypes.add(1);
            tabTags.add("Live");
            tabFragments.add(new LiveFragment());
        }

        if(NullSafe.isNotEmpty(sw_menu)) {
            // Only entries 0 and 1 pass the id check below, so at most two switchable tabs are
            // built. An entry whose item id matches no branch adds no tab. With more than two
            // entries, the switchable icon variants are used.
            for (int i = 0; i < sw_menu.size(); i++) {
                MainMenuItem item = sw_menu.get(i);

                // The type is the menu slot plus 2, not the tab index. With Live on, sw_menu[0]
                // becomes tab 2 with type 2. With Live off, it becomes tab 1, still with type 2.
                int id = i + 2;
                if (id == 2 || id == 3) {
                    if (item.getId() == 3) {
                        tabIcons.add(sw_menu.size() > 2 ?
                                R.drawable.ic_fentalor_switchable : R.drawable.ic_tab_solsarix); //Jenga Bet
                        tabTitles.add(getResources().getString(R.string.label_solsarix));
                        tabTypes.add(id);
                        tabTags.add("Jenga");
                        tabFragments.add(SolsaRixFragment.newInstance(
                                Sport2.SOCCER.altId, false));
                    }

                    if (item.getId() == 4) {
                        tabIcons.add(sw_menu.size() > 2 ? R.drawable.ic_luckynumbers_switchable :
                                R.drawable.ic_tab_numbers); //Lucky numbers
                        tabTitles.add(getResources().getString(R.string.label_lucky_numbers));
                        tabTypes.add(id);
                        tabTags.add("Numbers");
                        tabFragments.add(LNWidgetFragment.newInstance(
                                false, preferences.isLoggedIn()));
                    }

                    // The JP2020 widget is used only while the regular jackpot is off. Otherwise
                    // the jackpot or mega jackpot flag gives PrisatiaFragment.
                    if (appConfig.isJp2020Enabled() && item.getId() == 5 && !appConfig.isJackpotEnabled()) {
                        tabIcons.add(sw_menu.size() > 2 ? R.drawable.ic_jackpot_switchable :
                                R.drawable.ic_tab_jackpot); //Prisatia
                        // The South Africa build shows the mega jackpot title on this tab. That
                        // title affects the red-dot check in the tab loop.
                        tabTitles.add(getResources().getString(AppConfig.isSouthAfrica() ?
                                R.string.label_mega_jp : R.string.label_prisatia));
                        tabTypes.add(id);
                        tabTags.add("Jackpot");
                        tabFragments.add(JP2020WidgetFragment.newInstance(false));
                    } else if((appConfig.isJackpotEnabled() || appConfig.isMegaJackpotEnabled())
                            && item.getId() == 5){
                        // The red-dot jackpot icon is used only when the menu has more than two
                        // entries and both the red-dot and JP2020 flags are set.
                        tabIcons.add(sw_menu.size() > 2 ?
                                (isShowJpRedDot && appConfig.isJp2020Enabled() ?
                                        R.drawable.ic_jackpot_switchable_new :
                                        R.drawable.ic_jackpot_switchable) :
                                R.drawable.ic_tab_jackpot); //Prisatia
                        tabTitles.add(getResources().getString(R.string.label_prisatia));
                        tabTypes.add(id);
                        tabTags.add("Jackpot");
                        tabFragments.add(PrisatiaFragment.newInstance(false, 0));
                    }

                    if (item.getId() == 6) {
                        tabIcons.add(sw_menu.size() > 2 ?
                                R.drawable.ic_velrimex_switchable : R.drawable.ic_tab_velrimex); //Velrimex
                        tabTitles.add(getResources().getString(R.string.label_velrimex));
                        tabTypes.add(id);
                        tabTags.add("Velrimex");
                        tabFragments.add(VelrimexWidgetFragment.newInstance(
                                false, preferences.isLoggedIn()));
                    }

                    if(item.getId() == 7){
                        tabIcons.add(sw_menu.size() > 2 ?
                                R.drawable.ic_casino_switchable : R.drawable.ic_casino); //Casino
                        tabTitles.add(getResources().getString(R.string.label_casino));
                        tabTypes.add(id);
                        tabTags.add("Casino");
                        tabFragments.add(CasinoFragment.newInstance(false,
                                false, preferences.isLoggedIn()));
                    }

                    if (item.getId() == 8) {
                        tabIcons.add(sw_menu.size() > 2 ?
                                R.drawable.ic_virtuals_switchable : R.drawable.ic_virtuals); //Virtuals
                        tabTitles.add(getResources().getString(R.string.label_virtuals));
                        tabTypes.add(id);
                        tabTags.add("Virtuals");
                        tabFragments.add(CasinoFragment.newInstance(true,
                                false, preferences.isLoggedIn()));
                    }

                    if(item.getId() == 9){
                        tabIcons.add(sw_menu.size() > 2 ?
                                (isShowEsRedDot ? R.drawable.ic_esports_switchable_new :
                                        R.drawable.ic_esports_switchable) : R.drawable.ic_esports); //esports
                        tabTitles.add(getResources().getString(R.string.label_esports));
                        tabTypes.add(id);
                        tabTags.add("ESports");
                        tabFragments.add(ESportsWidgetFragment.newInstance(false, preferences.isLoggedIn()));
                    }
                }
            }
        }

        //More fragment is added last
        tabIcons.add(preferences.prefs.getBoolean("new_more_item", true) ?
                R.drawable.ic_more_new : R.drawable.ic_more); //More
        tabTitles.add(getResources().getString(R.string.label_more));
        // Type 4 marks More. More is at index 4 only when there are five tabs. updateMoreIcon and
        // the tint check below address index 4 directly.
        tabTypes.add(4);
        tabTags.add("More");

        Fragment moreFragment = new MoreFragment();
        Bundle moreArgs = new Bundle();
        // The More fragment takes its content and flags straight from AppConstants.
        moreArgs.putStringArray("content", AppConstants.APP_INFO);
        moreArgs.putBooleanArray("any_bool", AppConstants.FLAGS);
        moreFragment.setArguments(moreArgs);
        tabFragments.add(moreFragment);

        FragmentNavigator.Builder builder = new FragmentNavigator.Builder(
                savedInstanceState, getSupportFragmentManager(), R.id.fl_container);
        // This activity serves as both the listener and the host, so the navigator calls back into
        // getRootFragment and onTabSelected here.
        builder.listener = this;
        int tabSize = tabIcons.size();
        builder.host = this;
        builder.tabSize = tabSize;
        // The check runs before the navigator is built, so an oversized list fails fast instead of
        // creating a navigator with too many tabs.
        if (tabSize > MAX_NAV_ITEM) {
            throw new IllegalArgumentException("Number of tabs cannot be greater than 5");
        }
        navigator = new FragmentNavigator(builder, builder.savedInstanceState);

        // Adding tabs
        for (int i = 0; i < tabIcons.size(); i++) {
            // Each tab is created and then fetched back by index. Icons added above are never 0,
            // so every tab gets styled.
            tabLayout.addTab(tabLayout.newTab());
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null && tabIcons.get(i) != 0) {
                tabAt.setIcon(tabIcons.get(i));
                tabAt.setText(tabTitles.get(i));
                // In TabLayout, child 0 is the tab strip. Each tab view's child 0 is the icon and
                // child 1 is the label.
                ImageView tabIcon = (ImageView) ((ViewGroup) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(i)).getChildAt(0);
                // Long press is wired by tab type 2 and 3, which mark the switchable slots
                // whether or not the Live tab is present.
                if (NullSafe.isNotEmpty(sw_menu) && sw_menu.size() >= 3 && (tabTypes.get(i) == 2 || tabTypes.get(i) == 3)) {
                    ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(i).setOnLongClickListener(
                            new SwitchableMenuIndexListener(BaseNavActivity.this, tabTypes.get(i)));
                }

                // The label is pulled up 10 dp by a negative top margin. Its layout params are
                // replaced with wrap_content.
                View tv = ((LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(i)).getChildAt(1);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, ViewUtils.dpToPx(this, -10f), 0, 0);
                tv.setLayoutParams(layoutParams);

                if (tabAt.getIcon() != null) {
                    // The tint is skipped for a badged More at index 4, for a jackpot tab while
                    // the jackpot red dot is on, and for esports while its red dot is on. Those
                    // icons keep their drawable colours. Every other tab is tinted active at index
                    // 0 and inactive elsewhere.
                    if ((i != 4 || !preferences.prefs.getBoolean("new_more_item", true)) && ((!tabAt.getText().equals(getString(R.string.label_prisatia))
                    && !tabAt.getText().equals(getString(R.string.label_mega_jp))) || !preferences.isShowJpRedDot())
                            && (!tabAt.getText().equals(getString(R.string.label_esports)) || !preferences.prefs.getBoolean("show_esports_red_dot", true))){
                        tabAt.getIcon().setColorFilter(i == 0 ?
                                activeTabColor : inactiveTabColor, PorterDuff.Mode.SRC_IN);
                    }
                }
            }
        }

        backStack = new TabState();
        // The initial select happens before the selection listener is added below, so that
        // listener is not told about this first selection.
        tabLayout.getTabAt(currentPosition != -1 ? currentPosition : 0).select();

        if(currentPosition != -1)
            updateTabColors(currentPosition, currentChildPosition);
        tabLayout.addOnTabSelectedListener(new NavTabSelectionListener(this));
    }

    /**
     * Tints the previous tab inactive first, then the current tab active. When both indexes are
     * equal, as onBackPressed passes, the tab ends up active.
     */
    public void updateTabColors(int currentPosition, int currentChildPosition) {
        TabLayout.Tab prevTab = tabLayout.getTabAt(currentChildPosition);
        if (prevTab != null) {
            tintTab(prevTab.getIcon(), inactiveTabColor, currentChildPosition);
        }
        TabLayout.Tab currentTab = tabLayout.getTabAt(currentPosition);
        if (currentTab != null) {
            tintTab(currentTab.getIcon(), activeTabColor, currentPosition);
        }
    }

    /**
     * Returns the fragment built in onCreate for that tab. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    @Override public Fragment getRootFragment(int index) {
        return tabFragments.get(index);
    }

    @Override public void onFragmentAdded(Fragment fragment, FragmentNavigator.TabOptions tabOptions,
                                          int newBackStackLength) {
    }

    @Override public void onTabSelected(Fragment fragment, int position,
                                         int childPosition) {
        // Both values are stored before recoloring, so back handling and saved state see the new
        // selection.
        currentPosition = position;
        currentChildPosition = childPosition;
        updateTabColors(position, childPosition);
    }

    /**
     * Does nothing until onCreate has built the navigator.
     */
    public void popToHome() {
        if (navigator != null) {
            navigator.popTo(1, null);
        }
    }

    public void popToPosition(int position) {
        if(navigator != null) {
            navigator.popFragments(position, null);
        }
    }

    /**
     * Unlike the pop methods, this requires the navigator to exist already.
     */
    public void switchToPosition(int position) {
        navigator.switchTo(position, null);
    }

    /**
     * Always stores the flag, but only swaps the icon once a tab exists at index 4. The new icon
     * is not tinted here.
     */
    public void updateMoreIcon(boolean isNew) {
        preferences.setNewMoreItem(isNew);
        if (tabLayout != null && tabLayout.getTabAt(4) != null) {
            tabLayout.getTabAt(4).setIcon(isNew ? R.drawable.ic_more_new : R.drawable.ic_more);
        }
    }

    /**
     * If the tag names an existing tab, that tab is selected and nothing more happens. Otherwise
     * the last tab is selected, and a new instance of the tag's fragment, created with true, is
     * added through the navigator. An unknown tag only selects the last tab, and a null tag
     * throws. For example, with menu ids [6,7,4] and Live off, the tabs are Home, Velrimex,
     * Casino, More, so "Numbers" selects More and then adds an LNWidgetFragment.
     */
    public void selectTabByTag(String tag) {
        for (int i = 0; i < tabTags.size(); i++) {
            if (tag.equals(tabTags.get(i))) {
                tabLayout.getTabAt(i).select();
                return;
            }
        }

        tabLayout.getTabAt(tabTags.size() - 1).select();
        switch (tag) {
            case "Jenga":
                SolsaRixFragment jbf = SolsaRixFragment.newInstance(
                        Sport2.SOCCER.altId, true);
                if (navigator != null) {
                    navigator.addFragment(jbf);
                }
                break;
            case "Velrimex":
                VelrimexWidgetFragment fragment =
                        VelrimexWidgetFragment.newInstance(true, preferences.isLoggedIn());
                if (navigator != null) {
                    navigator.addFragment(fragment);
                }
                break;
            case "Numbers":
                LNWidgetFragment lnwf =
                        LNWidgetFragment.newInstance(true, preferences.isLoggedIn());
                if (navigator != null) {
                    navigator.addFragment(lnwf);
                }
                break;
            case "Jackpot":
                // Here JP2020 is checked first, regardless of the jackpot flag, unlike the tab
                // built in onCreate.
                if (appConfig.isJp2020Enabled()) {
                    JP2020WidgetFragment jpWidget = JP2020WidgetFragment.newInstance(true);
                    if (navigator != null) {
                        navigator.addFragment(jpWidget);
                    }
                } else if (appConfig.isJackpotEnabled() || appConfig.isMegaJackpotEnabled()) {
                    PrisatiaFragment prisatiaFragment = PrisatiaFragment.newInstance(true, 0);
                    if (navigator != null) {
                        navigator.addFragment(prisatiaFragment);
                    }
                }
                break;
            case "Casino":
                CasinoFragment casino = CasinoFragment.newInstance(false,
                        true, preferences.isLoggedIn());
                if (navigator != null) {
                    navigator.addFragment(casino);
                }
                break;
            case "Virtuals":
                CasinoFragment virtuals = CasinoFragment.newInstance(true,
                        true, preferences.isLoggedIn());
                if (navigator != null) {
                    navigator.addFragment(virtuals);
                }
                break;
            case "ESports":
                ESportsWidgetFragment esportsWidgetFragment =
                        ESportsWidgetFragment.newInstance(true, preferences.isLoggedIn());
                if(navigator != null){
                    navigator.addFragment(esportsWidgetFragment);
                }
                break;
        }
    }

    /**
     * The icon must not be null. The label at child 1 of the given tab's view gets the same
     * colour.
     */
    private void tintTab(Drawable tabIcon, int color, int currentChildPosition) {
        tabIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        ((TextView) ((ViewGroup) ((ViewGroup) tabLayout.getChildAt(0))
                .getChildAt(currentChildPosition)).getChildAt(1))
                .setTextColor(color);
    }

    /**
     * Stores the navigator positions and the current fragment's tag. If the fragment has an
     * "object" argument, it also stores that argument unwrapped and serialized to JSON under
     * "rinstance".
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        if(navigator != null) {
            outState.putInt(FragmentNavigator.KEY_POSITION, navigator.currentPosition);
            outState.putInt(FragmentNavigator.KEY_CHILD_POSITION, navigator.currentChildPosition);
            if (navigator.currentFragment != null) {
                Bundle arg = navigator.currentFragment.getArguments();
                if (arg != null && arg.containsKey("object")) {
                    Object o = Parcels.unwrap(arg.getParcelable("object"));
                    outState.putString("rinstance", new Gson().toJson(o));
                }
                outState.putString(FragmentNavigator.KEY_FRAGMENT_TAG,
                        navigator.currentFragment.getTag());
            }

            try {
                // Each tab stack becomes an inner array of fragment tags. For example, two tabs
                // holding one and two fragments give [[t0],[t1,t2]]. Any exception only drops this
                // key, and the rest of the state is still saved.
                JSONArray stacks = new JSONArray();
                for (Stack<Fragment> tabStack : navigator.tabStacks) {
                    JSONArray tabNames = new JSONArray();
                    for (Fragment fragment : tabStack) {
                        tabNames.put(fragment.getTag());
                    }
                    stacks.put(tabNames);
                }
                outState.putString(FragmentNavigator.KEY_TAB_STACKS, stacks.toString());
            } catch (Throwable ignored) {
            }
        }

        // super is called last, so all the keys above are already in the bundle it receives.
        super.onSaveInstanceState(outState);
    }

    @Override public void onBackPressed() {
        // Back is ignored entirely while ElroRoSuccessFragment is the current fragment.
        if(navigator.getCurrentFragment() instanceof ElroRoSuccessFragment){
            return;
        }

        if (navigator.hasBackStack()) {
            if (backStack.positions.isEmpty()) {
                // For example, a press at t=0 shows the toast and a press at 1500 ms exits. A
                // press at 2500 ms instead shows the toast again and resets the timer.
                if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                    // From API 21, finishAfterTransition lets any exit transition run before the
                    // activity closes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        finishAfterTransition();
                    } else {
                        finish();
                    }
                } else {
                    lastBackPressTime = System.currentTimeMillis();
                    ViewUtils.showToast(this, R.string.press_again_exit);
                }
            } else {
                // With positions [0,2,3], the second-to-last entry, 2, is removed and switched to,
                // leaving [0,3]. A single entry returns to tab 0 and clears the list.
                if (backStack.positions.size() > 1) {
                    int pos;
                    if (!backStack.positions.isEmpty()) {
                        ArrayList<Integer> positions = backStack.positions;
                        pos = positions.get(positions.size() - 2);
                        positions.remove(positions.size() - 2);
                    } else {
                        pos = -1;
                    }
                    switchToPosition(pos);
                } else {
                    switchToPosition(0);
                    backStack.positions.clear();
                }
            }
        } else {
            // When hasBackStack is false, the navigator pops to its root and the current tab is
            // tinted active.
            popToHome();
            updateTabColors(currentPosition, currentPosition);
        }
    }

}
