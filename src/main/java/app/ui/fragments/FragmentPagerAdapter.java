/*
 * Pager adapter for the classic ViewPager that serves fragments from a list the caller fills and
 * manages them through the fragment manager itself. instantiateItem and destroyItem add, attach or
 * detach fragments on one shared transaction, opened when first needed, and finishUpdate commits
 * it at the end of each update pass. Fragments are tagged by container id and position so they can
 * be found again, and setPrimaryItem keeps only the current page's menu and user-visible hint
 * active. No adapter state is saved or restored, and every page is rebuilt whenever the data set
 * changes.
 */
package app.ui.fragments;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    /**
     * addFragment grows fragments and titles together, so one position indexes both lists.
     */
    public final List<Fragment> fragments;
    public final List<String> titles;

    /**
     * Pending transaction shared by one update pass; it is null when nothing is queued.
     */
    public FragmentTransaction transaction = null;
    /**
     * Page whose menu and visible hint are on; null before the first setPrimaryItem or after that
     * page is destroyed.
     */
    public Fragment currentPrimary = null;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    public void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
        // Titles are added as null, so getPageTitle returns null for pages added here.
        this.titles.add(null);
    }

    public void clearFragments(){
        this.fragments.clear();
        this.titles.clear();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is treated as
        // gone and built again.
        return -2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        // Detach keeps the fragment in the manager but tears down its view, so instantiateItem can
        // attach it again later.
        transaction.detach(fragment);
        if (fragment == currentPrimary) {
            // Clears the primary so that a reused fragment is not taken for the current page.
            currentPrimary = null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        // The position doubles as the item id, so tags follow positions rather than fragment
        // identity.
        final long itemId = position;

        // Do we already have this fragment?
        String tag = makeTag(container.getId(), itemId);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // A fragment already registered under this tag is reused if it is still the one at this
        // position; otherwise it is removed and the current one is added.
        if (fragment != null && fragment == fragments.get(position)) {
            transaction.attach(fragment);
        } else {
            if (fragment != null) {
                transaction.remove(fragment);
            }
            fragment = fragments.get(position);
            transaction.add(container.getId(), fragment, makeTag(container.getId(), itemId));
        }
        // Every non-primary page starts with menu visibility and the user-visible hint set to false;
        // setPrimaryItem turns them on for the primary.
        if (fragment != currentPrimary) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's view is the fragment's own root view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object o) {
        Fragment fragment = (Fragment) o;
        // Repeated calls for the same page do nothing; a new page first turns the old primary off
        // and then turns itself on.
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                currentPrimary.setMenuVisibility(false);
                currentPrimary.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            currentPrimary = fragment;
        }

    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // Commits the pending transaction right away
            // Throws IllegalStateException when the transaction is already being added to the
            // back stack.
            transaction.commitNowAllowingStateLoss();
            // Cleared so that the next instantiateItem or destroyItem opens a fresh transaction.
            transaction = null;
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // -1 is View.NO_ID; tags include the container id, so the container needs an id before any
        // page is added.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    public static String makeTag(int viewId, long id) {
        // Example: container id 42 and position 3 give the tag android:switcher:42:3.
        return "android:switcher:" + viewId + ":" + id;
    }
}
