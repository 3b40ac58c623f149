package funds.screen;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;

import f.g.a.b.e.p.f_2;
import f.g.b.a0.o;

/**
 * prevPosition starts at -1, meaning no tab has been recorded yet.
 */
public class FundsTabListener implements TabLayout.d_2 {
    public final FundsFragment fragment;
    public int prevPosition;

    public FundsTabListener(FundsFragment fundsFragment) {
        this.fragment = fundsFragment;
        this.prevPosition = -1;
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public void a(TabLayout.g_2 tab) {
        int previous = this.prevPosition;
        int position = tab.d_4;
        // Callbacks for the already recorded position are ignored. prevPosition is set here only
        // on the first callback.
        if (previous != position) {
            if (previous == -1) {
                this.prevPosition = position;
            }
            FundsFragment.trackPageSelected(this.fragment, position);
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public void b(TabLayout.g_2 tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public void c(TabLayout.g_2 tab) {
        f_2.a("jsnadjshdasd selected" + tab.d_4 + " prevPosition" + this.prevPosition);
        this.prevPosition = tab.d_4;
        o.R(this.fragment.parentLayout);
        // The host page resets to 0 without animation only when host is non-null and f_2.c()
        // returns true.
        if (this.fragment.host != null && f_2.c()) {
            this.fragment.host.setCurrentPage(0, false);
        }
        FundsFragment.trackPageSelected(this.fragment, tab.d_4);
    }
}
