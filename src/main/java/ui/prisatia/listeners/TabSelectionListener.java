/*
 * Restyles the custom text view of PrisatiaFragment's top tabs as they are selected or unselected,
 * using the fragment's colors and medium or regular Roboto. Reselecting a tab also records its
 * position in the presenter.
 */
package ui.prisatia.listeners;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.prisatia.PrisatiaFragment;

import androidx.core.content.res.ResourcesCompat;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final PrisatiaFragment fragment;

    public TabSelectionListener(PrisatiaFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This needs a custom view holding android.R.id.text1, because the result of the lookup is
     * used without a check.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTextColor(fragment.topTabSelectedTextColor);
        ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTypeface(ResourcesCompat.getFont(fragment.getContext(), R.font.roboto_medium));
    }

    /**
     * This restores the unselected color and regular weight, mirroring onTabSelected.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTextColor(fragment.topTabTextColor);
        ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTypeface(ResourcesCompat.getFont(fragment.getContext(), R.font.roboto_regular));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Only reselection guards against a null tab or custom view before restyling.
        if (tab != null && tab.getCustomView() != null) {
            ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTextColor(fragment.topTabSelectedTextColor);
            ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTypeface(ResourcesCompat.getFont(fragment.getContext(), R.font.roboto_medium));
        }
        // Only reselection writes pageOffset in this class; this line dereferences tab outside the
        // null guard above.
        fragment.presenter.pageOffset = tab.getPosition();
    }
}
