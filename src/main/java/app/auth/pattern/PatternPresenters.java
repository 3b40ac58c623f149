/*
 * Moxy presenter binder for PatternDialogFragment that declares two LOCAL presenter fields with
 * null ids. When the library needs a new presenter it calls providePresenter, which builds one
 * without reading the fragment, and bind then casts the target and stores the instance. The
 * "presenter" key fills the fragment's patternState field and "loginPresenter" fills
 * loginPresenter. PatternFragportHolder reads patternState, so this binding has to happen before
 * pattern input arrives.
 */
package app.auth.pattern;

import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;

import app.login.LoginPresenter;
import app.pattern.auth.PatternPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class PatternPresenters extends PresenterBinder<PatternDialogFragment> {
    @Override
    public List<PresenterField<PatternDialogFragment>> getPresenterFields() {
        ArrayList<PresenterField<PatternDialogFragment>> fragportList = new ArrayList<>(2);

        fragportList.add(new PatternPresenterProvider());
        fragportList.add(new PatternLoginPresenterProvider());

        return fragportList;
    }

    /**
     * The key is "presenter", but the fragment field it fills is named patternState.
     */
    public class PatternPresenterProvider extends PresenterField {
        public PatternPresenterProvider() {
            super("presenter", PresenterType.LOCAL, null, PatternPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((PatternDialogFragment) target).patternState = (PatternPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            PatternDialogFragment fragment = (PatternDialogFragment) target;
            return new PatternPresenter();
        }
    }

    /**
     * Gives the pattern dialog its own LoginPresenter, created fresh on each providePresenter
     * call.
     */
    public class PatternLoginPresenterProvider extends PresenterField {
        public PatternLoginPresenterProvider() {
            super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((PatternDialogFragment) target).loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            PatternDialogFragment fragment = (PatternDialogFragment) target;
            return new LoginPresenter();
        }
    }
}
