package app.dravenor.listeners;

import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Holds one bet-history fragment; the field is final and set once. As the tab strategy of its
 * pager, it names each tab with the page title the pager adapter holds for that position.
 */
public final class FragmentHolder implements TabLayoutMediator.TabConfigurationStrategy {

   public final DraveNorFragment fragment;

   public FragmentHolder(DraveNorFragment fragment){
      this.fragment = fragment;
   }

   @Override
   public void onConfigureTab(TabLayout.Tab tab, int position) {
      tab.setText(fragment.pagerAdapter.titles.get(position));
   }
}
