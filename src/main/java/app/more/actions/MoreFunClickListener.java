/*
 * Click handler for a "more fun" item. The action code given at construction selects a game or
 * widget screen, which is built and pushed on the host activity's FragmentNavigator. The holder's
 * model is used as the MainActivity, and several screens receive the result of
 * preferences.hasToken(). When the navigator is null nothing is pushed, and codes other than 3 to
 * 9 do nothing.
 */
package app.more.actions;

import android.view.View;

import com.evtario.sportpesa.gamesmodule.ui.CasinoFragment;
import com.evtario.sportpesa.moremodule.ui.ItemMoreFunHolder;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.velrimex.VelrimexWidgetFragment;
import com.evtario.sportpesa.ui.esports.ESportsWidgetFragment;
import com.evtario.sportpesa.ui.prisatia.PrisatiaFragment;
import com.evtario.sportpesa.ui.solsarix.SolsaRixFragment;
import com.evtario.sportpesa.ui.lucky_numbers.LNWidgetFragment;

import app.sport.Sport2;
import app.ui.navigation.FragmentNavigator;

public final class MoreFunClickListener implements View.OnClickListener {

    public final ItemMoreFunHolder holder;
    /**
     * Screen code; only the values 3 to 9 lead anywhere in onClick.
     */
    public final int action;

    public MoreFunClickListener(ItemMoreFunHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // holder.model must be a MainActivity, or this cast throws ClassCastException before any
        // screen opens.
        BaseNavActivity activity = (MainActivity) holder.model;
        switch (action) {
            case 3: {
                // Code 3 opens SolsaRix on soccer.
                SolsaRixFragment fragment = SolsaRixFragment.newInstance(Sport2.SOCCER.id, true);
                // Each case checks the navigator for null and skips the push instead of failing.
                FragmentNavigator navigator = activity.navigator;
                if (navigator != null) {
                    navigator.pushFragment(fragment);
                }
                break;
            }
            case 4: {
                LNWidgetFragment fragment = LNWidgetFragment.newInstance(true, activity.preferences.hasToken());
                FragmentNavigator navigator = activity.navigator;
                if (navigator != null) {
                    navigator.pushFragment(fragment);
                }
                break;
            }
            case 5: {
                // Code 5 opens prisatia when any of jp2020, jackpot or mega jackpot is on; with
                // all three off, nothing opens.
                if (activity.appConfig.isJp2020Enabled() && !activity.appConfig.isJackpotEnabled()) {
                    // jp2020 on with jackpot off opens here, whatever the mega jackpot flag is.
                    PrisatiaFragment fragment = PrisatiaFragment.newInstance(true, 0);
                    FragmentNavigator navigator = activity.navigator;
                    if (navigator != null) {
                        navigator.pushFragment(fragment);
                    }
                    break;
                }
                // Reached only after the first test failed, so with jackpot and mega jackpot both
                // off, jp2020 is also off here and the case ends without opening anything.
                if (!activity.appConfig.isJackpotEnabled() && !activity.appConfig.isMegaJackpotEnabled()) {
                    if (!activity.appConfig.isJackpotEnabled() && !activity.appConfig.isMegaJackpotEnabled()) {
                        break;
                    }
                    PrisatiaFragment fragment = PrisatiaFragment.newInstance(true, 0);
                    FragmentNavigator navigator = activity.navigator;
                    if (navigator != null) {
                        navigator.pushFragment(fragment);
                    }
                    break;
                }
                // Example: jp2020 off, jackpot off and mega jackpot on fail both tests and open
                // prisatia here; so does any state with jackpot on.
                PrisatiaFragment fragment = PrisatiaFragment.newInstance(true, 0);
                FragmentNavigator navigator = activity.navigator;
                if (navigator != null) {
                    navigator.pushFragment(fragment);
                }
                break;
            }
            case 6: {
                VelrimexWidgetFragment fragment = VelrimexWidgetFragment.newInstance(true, activity.preferences.hasToken());
                FragmentNavigator navigator = activity.navigator;
                if (navigator != null) {
                    navigator.pushFragment(fragment);
                }
                break;
            }
            case 7: {
                // Cases 7 and 8 open the same CasinoFragment and differ only in the first flag,
                // false here and true in case 8.
                CasinoFragment fragment = CasinoFragment.newInstance(false, true, activity.preferences.hasToken());
                FragmentNavigator navigator = activity.navigator;
                if (navigator != null) {
                    navigator.pushFragment(fragment);
                }
                break;
            }
            case 8: {
                CasinoFragment fragment = CasinoFragment.newInstance(true, true, activity.preferences.hasToken());
                FragmentNavigator navigator = activity.navigator;
                if (navigator != null) {
                    navigator.pushFragment(fragment);
                }
                break;
            }
            case 9: {
                ESportsWidgetFragment fragment = ESportsWidgetFragment.newInstance(true, activity.preferences.hasToken());
                FragmentNavigator navigator = activity.navigator;
                if (navigator != null) {
                    navigator.pushFragment(fragment);
                }
                break;
            }
            // Unknown codes are ignored without error.
            default:
                break;
        }
    }

}
