package com.evtario.sportpesa.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

/**
 * The loading placeholder of the match lists: the single-column skeleton or the multi-column one,
 * as the list shows one market or several.
 */
public class SkeletonView {

    public RelativeLayout rlSkeletonMulti;
    public ConstraintLayout clSkeletonSingle;
    public final View root;

    public SkeletonView(View root, boolean multi) {
        this.root = root;
        ButterKnife.bind(this, root);
        rlSkeletonMulti.setVisibility(multi ? View.VISIBLE : View.GONE);
        clSkeletonSingle.setVisibility(multi ? View.GONE : View.VISIBLE);
    }

    public void setVisibility(int visibility) {
        root.setVisibility(visibility);
    }
}
