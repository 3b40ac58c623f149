package app.auth.pattern;

import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;

import app.login.LoginPresenter;
import app.pattern.auth.PatternPresenter;
import app.ui.mvp.BasePresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the providers for PatternDialogFragment, one for its patternState field and one for its
 * loginPresenter field.
 */
public class PatternPresenters extends g_2<PatternDialogFragment> {
    @Override
    public List<f.d.a.k.a<PatternDialogFragment>> a() {
        // Capacity 2 matches the two providers added below.
        ArrayList<f.d.a.k.a<PatternDialogFragment>> fragportList = new ArrayList<>(2);

        fragportList.add(new PatternPresenterProvider());
        fragportList.add(new PatternLoginPresenterProvider());

        return fragportList;
    }

    /**
     * Registered under the key "presenter". The PatternPresenter is stored in the fragment's
     * patternState field.
     */
    public class PatternPresenterProvider extends f.d.a.k.a {
        public PatternPresenterProvider() {
            super("presenter", null, PatternPresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((PatternDialogFragment) target).patternState = (PatternPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            // The cast throws ClassCastException for a target of another type. The new presenter
            // does not depend on it.
            PatternDialogFragment fragment = (PatternDialogFragment) target;
            return new PatternPresenter();
        }
    }

    /**
     * Registered under the key "loginPresenter" and fills the fragment's loginPresenter field.
     */
    public class PatternLoginPresenterProvider extends f.d.a.k.a {
        public PatternLoginPresenterProvider() {
            super("loginPresenter", null, LoginPresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((PatternDialogFragment) target).loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            PatternDialogFragment fragment = (PatternDialogFragment) target;
            return new LoginPresenter();
        }
    }
}
