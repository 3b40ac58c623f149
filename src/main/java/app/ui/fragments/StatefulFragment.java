package app.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.arellomobile.mvp.MvpDelegate;

/**
 * Adds to h_2 the same lazy lifecycleHelper and restoring scheme that BaseFragment uses.
 */
public abstract class StatefulFragment extends f.g.a.c.s.h_2 {

    public boolean restoring;
    public MvpDelegate<? extends StatefulFragment> lifecycleHelper;

    public MvpDelegate lifecycleHelper() {
        if (lifecycleHelper == null) {
            lifecycleHelper = new MvpDelegate<>(this);
        }
        return lifecycleHelper;
    }

    @Override
    public void n7(@Nullable Bundle savedInstanceState) {
        super.n7(savedInstanceState);
        lifecycleHelper().b(savedInstanceState);
    }

    @Override
    public void y7(@NonNull Bundle outState) {
        super.y7(outState);
        // Set after super so the next q7 skips c() once; x7 clears it again.
        restoring = true;
        lifecycleHelper().f(outState);
        lifecycleHelper().e();
    }

    @Override
    public void A7() {
        super.A7();
        lifecycleHelper().e();
    }

    @Override
    public void x7() {
        D = true;
        restoring = false;
        lifecycleHelper().a();
    }

    @Override
    public void r7(){
        super.r7();
        lifecycleHelper().e();
        lifecycleHelper().d();
    }

    @Override
    public void q7() {
        D = true;
        // When finishing, c() always runs; otherwise it is skipped once after y7, then runs only
        // if this fragment or an ancestor has m_4 set.
        if (z5().isFinishing()) {
            lifecycleHelper().c();
        } else {
            if (restoring) {
                restoring = false;
                return;
            }

            boolean found = false;
            Fragment curParent = v_2;
            // Stops at the first ancestor whose m_4 is true.
            while (!found && curParent != null) {
                found = curParent.m_4;
                curParent = curParent.v_2;
            }

            if (m_4 || found) {
                lifecycleHelper().c();
            }
        }
    }
}
