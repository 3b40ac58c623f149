/*
 * Collapses the language list of a MoreFragment and restores its closed layout.
 * MoreLanguageAnimationListener posts it to the UI thread, and it undoes the expanded state that
 * listener sets up.
 */
package app.more.actions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.di3.ViewIds;
import app.util.view.ViewUtils;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;

public final class CollapseLanguageItemsRunnable implements Runnable {
    public final MoreFragment fragment;

    public CollapseLanguageItemsRunnable(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ViewUtils.collapse(fragment.llLanguageItems);
        fragment.tvCurrentLanguage.setVisibility(View.VISIBLE);
        // Fresh params drop every earlier rule, so RIGHT_OF has to be added again; the bottom
        // margin here is 0 dp, against 24 dp in the expanded layout.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, ViewUtils.dpToPx(fragment.getContext(), 0f));
        lp.addRule(RelativeLayout.RIGHT_OF, ViewIds.img_arrow);
        fragment.tvChangeLanguageLabel.setLayoutParams(lp);
        // Clearing the flag makes the next animation end expand the list again.
        fragment.hasLanguageSwitch = false;
    }
}
