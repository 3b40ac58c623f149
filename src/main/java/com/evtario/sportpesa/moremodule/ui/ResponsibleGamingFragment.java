/*
 * Shows a responsible-gaming web page in a WebView under a toolbar whose navigation button is
 * handled by ResponsibleGamingBackClickListener. onCreateView needs the superclass call to have
 * inflated the layout and filled the bound fields before it configures them, and setWebURL, called
 * through HelpView, loads the page.
 */
package com.evtario.sportpesa.moremodule.ui;

import com.evtario.sportpesa.ke.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import app.ui.fragments.BaseFragment;
import app.di3.LayoutIds;
import app.more.actions.ResponsibleGamingBackClickListener;
import app.more.actions.ResponsibleWebViewClient;
import app.language.HelpView;

public class ResponsibleGamingFragment extends BaseFragment implements HelpView {
    @BindView(R.id.tb_responsible_gaming)
    public Toolbar toolbar;
    @BindView(R.id.wv_responsible_gaming)
    public WebView wvResponsibleGaming;

    @Override
    public void setWebURL(String pageId, String lang) {
        // Example: pageId "P" and lang "en" load "P/responsible_gaming?view=app&_locale=en". lang
        // is appended without encoding.
        this.wvResponsibleGaming.loadUrl(pageId + "/responsible_gaming?view=app&_locale=" + lang);
    }

    @Override
    public int layoutResId() {
        return LayoutIds.fragment_responsible_gaming;
    }

    @Override
    public boolean[] selectedStates() {
        // Returns a new array of five false flags on each call.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.toolbar.setNavigationOnClickListener(new ResponsibleGamingBackClickListener(this));
        this.wvResponsibleGaming.getSettings().setJavaScriptEnabled(true);
        this.wvResponsibleGaming.setWebViewClient(new ResponsibleWebViewClient(this));
        return view;
    }
}
