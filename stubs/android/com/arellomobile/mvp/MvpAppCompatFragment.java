/*
 * Stand-in for moxy-app-compat's MvpAppCompatFragment on androidx (the served one is built on the
 * old support library). It ties the fragment's lifecycle to Moxy's MvpDelegate
 * (through MvpFragmentLifecycle, which it shares with the dialog fragment stand-in).
 */
package com.arellomobile.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class MvpAppCompatFragment extends Fragment {
    private final MvpFragmentLifecycle mvpLifecycle = new MvpFragmentLifecycle(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mvpLifecycle.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mvpLifecycle.onAttach();
    }

    @Override
    public void onResume() {
        super.onResume();
        mvpLifecycle.onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvpLifecycle.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        mvpLifecycle.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mvpLifecycle.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mvpLifecycle.onDestroy();
    }

    public MvpDelegate getMvpDelegate() {
        return mvpLifecycle.getMvpDelegate();
    }
}
