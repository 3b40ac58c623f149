package ui.prisatia.listeners;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.prisatia.PrisatiaFragment;

import d.h.f.b.k_2;

/**
 * Selected tabs get the selected colour and medium font; unselected tabs get the regular colour
 * and font.
 */
public class TabSelectionListener implements TabLayout.d_2 {
    public final PrisatiaFragment fragment;

    public TabSelectionListener(PrisatiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(TabLayout.g_2 tab) {
        ((TextView) tab.e.findViewById(android.R.id.text1)).setTextColor(fragment.topTabSelectedTextColor);
        ((TextView) tab.e.findViewById(android.R.id.text1)).setTypeface(k_2.b(fragment.getContext(), R.font.roboto_medium));
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        ((TextView) tab.e.findViewById(android.R.id.text1)).setTextColor(fragment.topTabTextColor);
        ((TextView) tab.e.findViewById(android.R.id.text1)).setTypeface(k_2.b(fragment.getContext(), R.font.roboto_regular));
    }

    /**
     * Reselecting a tab reapplies the selected style and records the tab's d_4 in
     * presenter.pageOffset.
     */
    @Override
    public void c(TabLayout.g_2 tab) {
        if (tab != null && tab.e != null) {
            ((TextView) tab.e.findViewById(android.R.id.text1)).setTextColor(fragment.topTabSelectedTextColor);
            ((TextView) tab.e.findViewById(android.R.id.text1)).setTypeface(k_2.b(fragment.getContext(), R.font.roboto_medium));
        }
        fragment.presenter.pageOffset = tab.d_4;
    }
}
