/*
 * Holds a RafikiPromoFragment reference in a final field set by the constructor.
 */
package app.ui.rafiki.promo;

import com.evtario.sportpesa.ui.more.rafiki_promo.RafikiPromoFragment;

public class FragmentHolder {

    public final RafikiPromoFragment fragment;

    public FragmentHolder(RafikiPromoFragment fragment) {
        this.fragment = fragment;
    }
}
