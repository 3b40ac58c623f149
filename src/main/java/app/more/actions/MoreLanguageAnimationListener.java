/*
 * Toggles the language section of a MoreFragment each time an animation ends, using the fragment's
 * hasLanguageSwitch flag as the open state. When the section is open, it posts
 * CollapseLanguageItemsRunnable to the UI thread, and that runnable closes the list and clears the
 * flag. When it is closed, the listener expands the list itself and sets the flag, so successive
 * animation ends alternate between the two states.
 */
package app.more.actions;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import app.di3.ViewIds;
import app.util.view.ViewUtils;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;

/**
 * This class is responsible for providing callbacks when animation on
 * the more languages section has stopped.
 */
public class MoreLanguageAnimationListener implements Animation.AnimationListener {

    public final MoreFragment fragment;

    public MoreLanguageAnimationListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // do nothing
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // True means the list is currently expanded.
        if (fragment.hasLanguageSwitch) {
            // When getActivity() returns null, nothing collapses and hasLanguageSwitch stays true.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new CollapseLanguageItemsRunnable(fragment));
            }
        } else {

            // Expanded layout: the current-language text is hidden and the label gets rebuilt
            // params with a 24 dp bottom margin and RIGHT_OF the arrow, mirroring the 0 dp used on
            // collapse.
            ViewUtils.expand(fragment.llLanguageItems);
            fragment.tvCurrentLanguage.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, ViewUtils.dpToPx(fragment.getContext(), 24f));
            lp.addRule(RelativeLayout.RIGHT_OF, ViewIds.img_arrow);
            fragment.tvChangeLanguageLabel.setLayoutParams(lp);
            // The flag is set only after the views are updated, so the next animation end
            // collapses the list.
            fragment.hasLanguageSwitch = true;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // do nothing
    }
}
