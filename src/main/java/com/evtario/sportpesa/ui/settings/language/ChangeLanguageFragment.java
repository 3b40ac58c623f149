/*
 * Settings screen that lists the app languages in a recycler and applies the one the user picks.
 * onCreate asks the language presenter to supply the languages, and the lazily built
 * LanguageAdapter calls back through LanguageCallback. A tap reaches changeLanguage, which updates
 * the locale configuration and stores the choice. A signed-in user's choice reaches
 * setNewLanguage, which saves it through the edit-account presenter, whose success callback toasts
 * and restarts. Without a user it restarts at once. Both presenter fields are filled from outside
 * through the generated binder, and the toolbar through the view binding, before they are used
 * here.
 */
package com.evtario.sportpesa.ui.settings.language;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.settings.UserProfile;
import com.evtario.sportpesa.mvp.settings.EditAccountPresenter;
import com.evtario.sportpesa.mvp.settings.EditAccountView;
import com.evtario.sportpesa.mvp.settings.language.ChangeLanguagePresenter;
import com.evtario.sportpesa.mvp.settings.language.ChangeLanguageView;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.utils.LocaleUtils;
import com.evtario.sportpesa.utils.ToastUtils;

public class ChangeLanguageFragment extends BaseRViewFragment
        implements EditAccountView, ChangeLanguageView, LanguageCallback {

    ChangeLanguagePresenter presenter;

    EditAccountPresenter editAccountPresenter;

    @BindView(R.id.tb_language)
    Toolbar toolbar;

    LanguageAdapter adapter;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_change_language;
    }

    @Override
    public boolean[] viewsVisibilities() {
        // All five flags are false, so none of the base fragment's optional views is shown; the
        // order of the five slots is set by BaseRViewFragment.
        boolean[] vis = {false, false, false, false, false};
        return vis;
    }

    /**
     * Zero means no image or string resource, because this list is local and never shows a
     * not-available state.
     */
    @Override public int getNotAvailableImgResource() { return 0; }

    @Override public int getNotAvailableTitle() { return 0; }

    @Override public int getNotAvailableDesc() { return 0; }

    /**
     * Built on first request and then reused, so the context and callback are set once and every
     * later call returns the same adapter.
     */
    @Override
    public BaseRViewAdapter getAdapter() {
        if (adapter == null) {
            adapter = new LanguageAdapter();
            adapter.setCtx(getContext());
            adapter.setCallback(this);
        }
        return adapter;
    }

    /**
     * Nothing is reloaded on pull-to-refresh; the spinner is simply hidden right away so it does
     * not stay visible.
     */
    @Override public void onPullToRefresh() { showRefreshingIndicator(false); }

    @Override public void onLoadMore() {}

    public static ChangeLanguageFragment newInstance() { return new ChangeLanguageFragment(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the presenter field already being filled by the time onCreate runs; a null
        // field here would throw NullPointerException.
        presenter.setLanguages();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener(view1 -> fragmentPushListener.popFragment());
    }

    /**
     * This and the following empty methods come from EditAccountView; this screen saves only the
     * language, so the profile-form errors and dialogs need no handling.
     */
    @Override
    public void showYouDidntChangeAnything() {
    }

    @Override public void showDobErr(boolean isUser18) {}

    @Override public void showCityErr(int stringResId) {}

    @Override public void showEmailErr() {}

    @Override public void showMiddleNameErr(int stringResId) {}

    @Override public void showLastNameErr(int stringResId) {}

    @Override public void showNameErr(int stringResId) {}

    @Override public void setProfile(UserProfile profile, String msisdn) {}

    @Override public void closeWithoutSavingDialog(boolean isSaving) {}

    private void restartApp() {
        AlarmManager alm = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        alm.set(AlarmManager.RTC, System.currentTimeMillis(), PendingIntent.getActivity(getActivity()
                        .getBaseContext(), 0, new Intent(getActivity().getIntent()),
                getActivity().getIntent().getFlags()));
        Process.killProcess(Process.myPid());
    }

    @Override public void setNewLanguage(boolean isUser, String lang) {
        if (isUser) {
            // Every profile field but the language is passed as null, so only the language is
            // sent. A successful save arrives in showUpdatedSuccess, which restarts the app.
            editAccountPresenter.onSaveClick(null, null, null,
                    null, null, null, lang, false);
        } else {
            LocaleUtils.doRestart(getContext());
        }
    }

    @Override public void showUpdatedSuccess() {
        ToastUtils.showToast(getContext(), getString(R.string.msg_profile_saved));
        LocaleUtils.doRestart(getContext());
    }

    @Override public void changeLanguage(String lang) {
        LocaleUtils.updateLangConfig(lang, getContext());
        // The stored code is lower-cased while the locale update gets the raw value; for example
        // "EN" updates the configuration with "EN" and is saved as "en".
        presenter.setDefaultLanguage(lang.toLowerCase());
    }
}
