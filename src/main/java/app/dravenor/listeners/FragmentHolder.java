package app.dravenor.listeners;

import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

/**
 * Holds one bet-history fragment; the field is final and set once.
 */
public final class FragmentHolder {

   public final DraveNorFragment fragment;

   public FragmentHolder(DraveNorFragment fragment){
      this.fragment = fragment;
   }
}
