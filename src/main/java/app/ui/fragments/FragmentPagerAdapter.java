package app.ui.fragments;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import d.m.a.b0;
import d.m.a.y;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerAdapter extends d.a0.a.a {
    public final d.m.a.j_2 fragmentManager;
    public final List<Fragment> fragments;
    public final List<String> titles;

    /**
     * One pending transaction is shared by a and g until b commits it.
     */
    public b0 transaction = null;
    public Fragment currentPrimary = null;

    public FragmentPagerAdapter(d.m.a.j_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    public void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
        // A null title keeps titles index-aligned with fragments, so e returns null for these
        // items.
        this.titles.add(null);
    }

    public void clearFragments(){
        this.fragments.clear();
        this.titles.clear();
    }

    @Override
    public int c() {
        return fragments.size();
    }

    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence e(int position) {
        return titles.get(position);
    }

    @Override
    public int d(Object object) {
        return -2;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (transaction == null) {
            transaction = new d.m.a.a((y) fragmentManager);
        }

        transaction.h(fragment);
        if (fragment == currentPrimary) {
            // Forgets the primary fragment once it is removed, so k later treats any fragment as
            // new.
            currentPrimary = null;
        }
    }

    @Override
    public Object g(ViewGroup container, int position) {
        if (transaction == null) {
            transaction = new d.m.a.a((y) fragmentManager);
        }

        // The id is the position, so a tag names a slot, not a particular fragment.
        final long itemId = position;

        // Do we already have this fragment?
        String tag = makeTag(container.getId(), itemId);
        Fragment fragment = fragmentManager.b(tag);
        // A fragment already registered under this tag is reused instead of being added a second
        // time.
        if (fragment != null) {
            transaction.c(new b0.a(7, fragment));
        } else {
            fragment = fragments.get(position);
            transaction.i(container.getId(), fragment, makeTag(container.getId(), itemId), 1);
        }
        // Every non-primary page starts with Q7 and T7 set to false; k turns them on for the
        // primary.
        if (fragment != currentPrimary) {
            fragment.Q7(false);
            fragment.T7(false);
        }

        return fragment;
    }

    @Override
    public boolean h(View view, Object object) {
        return ((Fragment) object).F == view;
    }

    @Override
    public void i(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable j() {
        return null;
    }

    @Override
    public void k(ViewGroup container, int position, Object o) {
        Fragment fragment = (Fragment) o;
        // When the primary changes, the old one gets false and the new one gets true; the same
        // fragment twice is a no-op.
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                currentPrimary.Q7(false);
                currentPrimary.T7(false);
            }
            fragment.Q7(true);
            fragment.T7(true);
            currentPrimary = fragment;
        }

    }

    @Override
    public void b(ViewGroup container) {
        if (transaction != null) {
            // Commits the pending transaction right away
            d.m.a.a record = (d.m.a.a) transaction;
            // A transaction already marked with h cannot be committed through this path.
            if (record.h) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            record.i = false;
            record.r.X(record, true);
            // Cleared so the next a or g call starts a fresh transaction.
            transaction = null;
        }
    }

    @Override
    public void l(ViewGroup container) {
        // Tags embed the container id, so a container without an id is rejected.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    /**
     * For viewId 42 and id 3 this gives "android:switcher:42:3".
     */
    public static String makeTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
