package app.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.MvpDelegate;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Adds to BottomSheetDialogFragment the same lazy lifecycleHelper and restoring scheme that BaseFragment uses.
 */
public abstract class StatefulFragment extends BottomSheetDialogFragment {

    public boolean restoring;
    public MvpDelegate<? extends StatefulFragment> lifecycleHelper;

    public MvpDelegate lifecycleHelper() {
        if (lifecycleHelper == null) {
            lifecycleHelper = new MvpDelegate<>(this);
        }
        return lifecycleHelper;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleHelper().onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Set after super so the next onDestroy skips the delegate once; onResume clears it again.
        restoring = true;
        lifecycleHelper().onSaveInstanceState(outState);
        lifecycleHelper().onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleHelper().onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        restoring = false;
        lifecycleHelper().onAttach();
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        lifecycleHelper().onDetach();
        lifecycleHelper().onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When finishing, onDestroy() always runs; otherwise it is skipped once after
        // onSaveInstanceState, then runs only if this fragment or an ancestor is being removed.
        if (getActivity().isFinishing()) {
            lifecycleHelper().onDestroy();
        } else {
            if (restoring) {
                restoring = false;
                return;
            }

            boolean found = false;
            Fragment curParent = getParentFragment();
            // Stops at the first ancestor being removed.
            while (!found && curParent != null) {
                found = curParent.isRemoving();
                curParent = curParent.getParentFragment();
            }

            if (isRemoving() || found) {
                lifecycleHelper().onDestroy();
            }
        }
    }
}
