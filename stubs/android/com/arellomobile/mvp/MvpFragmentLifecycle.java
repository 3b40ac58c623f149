/*
 * Part of the stand-ins for moxy-app-compat on androidx: the lifecycle code that
 * MvpAppCompatFragment and MvpAppCompatDialogFragment share. Each of them calls it from its own
 * lifecycle methods, after the super call.
 */
package com.arellomobile.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

class MvpFragmentLifecycle {
    private final Fragment fragment;
    private boolean stateSaved;
    private MvpDelegate<? extends Fragment> mvpDelegate;

    MvpFragmentLifecycle(Fragment fragment) {
        this.fragment = fragment;
    }

    MvpDelegate getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(fragment);
        }
        return mvpDelegate;
    }

    void onCreate(Bundle savedInstanceState) {
        getMvpDelegate().onCreate(savedInstanceState);
    }

    /** onStart and onResume. */
    void onAttach() {
        stateSaved = false;
        getMvpDelegate().onAttach();
    }

    void onSaveInstanceState(Bundle outState) {
        stateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    void onStop() {
        getMvpDelegate().onDetach();
    }

    void onDestroyView() {
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
    }

    void onDestroy() {
        if (fragment.getActivity().isFinishing() || fragment.isRemoving() && !stateSaved) {
            getMvpDelegate().onDestroy();
        }
    }
}
