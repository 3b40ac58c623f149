/*
 * Shows a trust screen with two optional link rows and a payments logo. onViewCreated stores the
 * root view and sets the toolbar's back listener. configureTrustViews later uses that root to find
 * each row, label it, show it only when its CustomUrl is present and enabled, attach an open
 * action, and load the logo from the CDN.
 */
package com.evtario.sportpesa.moremodule.ui;

import com.evtario.sportpesa.ke.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;

import app.util.view.ViewUtils;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.ui.fragments.BaseFragment;
import app.di3.LayoutIds;
import app.main.core.more.StringResources;
import app.di3.ViewIds;
import app.language.TrustViewsView;
import app.more.actions.CacheDurationStore;
import app.more.actions.OpenTrustCustomLinkAction;
import app.more.actions.OpenTrustCustomUrlAction;
import app.more.actions.TrustBackClickListener;

public class TrustFragment extends BaseFragment implements TrustViewsView {
    @BindView(R.id.img_payments)
    public ImageView imgPayments;
    @BindView(R.id.tb_support)
    public Toolbar toolbar;
    /**
     * Set in onViewCreated and dereferenced by configureTrustViews, so configureTrustViews must
     * run after the view exists.
     */
    public View rootView;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.toolbar.setNavigationOnClickListener(new TrustBackClickListener(this));
        this.rootView = view;
    }

    @Override
    public int layoutResId() {
        return LayoutIds.fragment_trust;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void configureTrustViews(CustomUrl gamblingUrl, CustomUrl financialUrl, String cdnUrl, PreferenceSource preferenceSource) {
        ItemHolder itemHolder = new ItemHolder(this.rootView.findViewById(ViewIds.v_national_gambling));
        itemHolder.bindTitle(StringResources.label_national_gambling);
        boolean financialEnabled = false;
        // A null or disabled URL hides the row with GONE, so it takes no space. The listener is
        // still attached on the next line, with the same possibly null URL.
        itemHolder.itemView.setVisibility((gamblingUrl == null || !gamblingUrl.isEnabled()) ? View.GONE : View.VISIBLE);
        itemHolder.listener = new OpenTrustCustomLinkAction(this, gamblingUrl);
        ItemHolder itemHolder2 = new ItemHolder(this.rootView.findViewById(ViewIds.v_financial_intelligence));
        itemHolder2.bindTitle(StringResources.label_financial_intelligence);
        // Same rule as the gambling row, written as a flag: the row shows only when the URL is
        // non-null and enabled.
        if (!(financialUrl == null || !financialUrl.isEnabled())) {
            financialEnabled = true;
        }
        itemHolder2.itemView.setVisibility(financialEnabled ? View.VISIBLE : View.GONE);
        itemHolder2.listener = new OpenTrustCustomUrlAction(this, financialUrl);
        // The logo path is fixed under cdnUrl plus "/assets/". The cache duration and the
        // CacheDurationStore both come from the same preferences object.
        ViewUtils.loadImage(this.imgPayments, cdnUrl + "/assets/" + "common/payments_logo.png", ((AppPreferences) preferenceSource).getCDuration(), new CacheDurationStore((AppPreferences) preferenceSource));
    }
}
