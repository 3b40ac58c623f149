package app.ui.fragments;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 adapter that hands out fragment instances from a list the caller fills, rather than
 * building new ones; the page count is the list size.
 */
public class FragmentAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FragmentAdapter(androidx.fragment.app.FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public Fragment createFragment(int position){
        // Returns the stored instance at that position, so the same object comes back every time.
        return fragments.get(position);
    }

    // The same members under the names some callers use.
    public Fragment getFragment(int position) {
        return createFragment(position);
    }

    public int getCount() {
        return getItemCount();
    }
}
