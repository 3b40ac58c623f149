/*
 * Pattern lock listener for a PatternDialogFragment. Of its callbacks only onComplete acts; start,
 * progress and clear events are ignored. It reads the fragment's patternState, so
 * PatternPresenters must bind that presenter before a pattern is finished.
 */
package app.auth.pattern;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;

import java.util.List;

public class PatternFragportHolder implements PatternLockViewListener {
    public final PatternDialogFragment fragment;

    public PatternFragportHolder(PatternDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onProgress(List<PatternLockView.Dot> progressPattern) {
    }

    /** A finished pattern goes to the presenter, which enables or checks the pattern login. */
    @Override
    public void onComplete(List<PatternLockView.Dot> pattern) {
        // PatternLockUtils converts the dot list to a string using the same lock view, so the
        // presenter receives text rather than dots.
        fragment.patternState.handlePatternInput(
                PatternLockUtils.patternToString(fragment.patternLockView, pattern));
    }

    @Override
    public void onCleared() {
    }
}
