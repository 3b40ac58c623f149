/*
 * A bottom-sheet dialog that offers a link to download the casino app. The URL comes from the
 * "link" argument. The content view is inflated and bound in onCreateView and unbound in
 * onDestroyView. The download button logs an event, clears the dialog flag through the presenter,
 * opens the link and dismisses. "Don't show again" only clears the flag and dismisses.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment;
import com.evtario.sportpesa.ke.R;
import app.account.alert.CasinoDownloadDialogPresenter;
import app.account.alert.ErrorView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.util.view.ViewUtils;

/**
 * Class that levers a download prompt dialog
 */
@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class DownloadCasinoAppDialogFragment
        extends BaseBottomDialogFragment
        implements
        ErrorView {

    public String link;

    // Not assigned in this class, and onClick dereferences it, so it must be set before either
    // button is pressed.
    public CasinoDownloadDialogPresenter presenter;

    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // link stays null when the argument is missing.
        if (args != null && args.containsKey("link")) {
            link = args.getString("link");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The binding is kept in unbinder so onDestroyView can release it.
        View contentView = View.inflate(getContext(), R.layout.download_bottom_dialog, null);

        unbinder = ButterKnife.bind(this, contentView);

        return contentView;
    }

    @OnClick
    public void onClick(View view) {
        // Both buttons clear the flag, and only the download button logs the event and opens the
        // link.
        if (view.getId() == R.id.btn_download) {
            presenter.repository.logEvent("download_casino_app_from_sportbooks");
            presenter.clearDownloadDialogFlag();
            ViewUtils.openLink(getContext(), link);
            dismiss();
        } else if (view.getId() == R.id.tv_dont_show_again) {
            presenter.clearDownloadDialogFlag();
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran, so the check avoids calling unbind on null.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.download_bottom_dialog;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public int getDescResId() {
        return 0;
    }

    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public boolean isBottomSheet() {
        // Returns true, marking this dialog as a bottom sheet.
        return true;
    }


}
