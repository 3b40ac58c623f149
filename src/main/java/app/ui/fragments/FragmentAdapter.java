package app.ui.fragments;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The item count is fragments.size(); w throws IndexOutOfBoundsException for a position outside
 * the list.
 */
public class FragmentAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FragmentAdapter(d.m.a.j_2 fragmentManager, d.o.e_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int a() {
        return fragments.size();
    }

    public Fragment w(int position){
        return fragments.get(position);
    }

}
