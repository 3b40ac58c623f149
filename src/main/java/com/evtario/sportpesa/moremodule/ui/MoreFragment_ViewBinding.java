/*
 * Binds the views of a MoreFragment layout onto the fragment's fields, wires its click handlers,
 * and later undoes both. The constructor looks up each required view in the given root, casts it
 * to its field's type and stores it on the target. Four clickable views are also kept in this
 * binding's own fields so that unbind can detach their listeners. Clicks on the language row
 * animate the arrow, the two score-app rows call back into the fragment, and the sports-or-casino
 * row either launches the companion app or opens its web page. The constructor runs once per
 * inflated view, and unbind once after that.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.config.AppConfig;
import app.di3.ViewIds;
import app.more.actions.MoreLanguageAnimationListener;
import helpers.theme.DebugLog;
import app.util.misc.AppUtils;

import org.parceler.Parcels;

public class MoreFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public MoreFragment target;
    /**
     * These hold the views whose click listeners this binding installed, so that unbind can remove
     * each listener before dropping the reference.
     */
    public View viewChangeLanguage;
    public View viewSpScoreAppNoCasino;
    public View viewSpOrCasino;
    public View viewSpScoreApp;

    public MoreFragment_ViewBinding(final MoreFragment target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException naming the quoted field when the id is
        // missing from source, and castView throws when the view is not of the requested class, so
        // a mismatched layout fails here at bind time.
        View view = Utils.findRequiredView(source, ViewIds.tv_version, "field 'tvVersion'");
        target.tvVersion = Utils.castView(view, ViewIds.tv_version, "field 'tvVersion'", TextView.class);
        View view2 = Utils.findRequiredView(source, ViewIds.ll_footer_imgs, "field 'llFooterImages'");
        target.llFooterImages = Utils.castView(view2, ViewIds.ll_footer_imgs, "field 'llFooterImages'", LinearLayout.class);
        View view3 = Utils.findRequiredView(source, ViewIds.v_about_us_separator, "field 'vAboutSeparator'");
        target.vAboutSeparator = Utils.castView(view3, ViewIds.v_about_us_separator, "field 'vAboutSeparator'", ViewGroup.class);
        View view4 = Utils.findRequiredView(source, ViewIds.v_how_to_play_separator, "field 'vHowToPlaySeparator'");
        target.vHowToPlaySeparator = Utils.castView(view4, ViewIds.v_how_to_play_separator, "field 'vHowToPlaySeparator'", ViewGroup.class);
        View view5 = Utils.findRequiredView(source, ViewIds.v_support_separator, "field 'vSupportSeparator'");
        target.vSupportSeparator = Utils.castView(view5, ViewIds.v_support_separator, "field 'vSupportSeparator'", ViewGroup.class);
        View view6 = Utils.findRequiredView(source, ViewIds.v_responsible_games_separator, "field 'vResponsibleSeparator'");
        target.vResponsibleSeparator = Utils.castView(view6, ViewIds.v_responsible_games_separator, "field 'vResponsibleSeparator'", ViewGroup.class);
        View view7 = Utils.findRequiredView(source, ViewIds.v_live_chat_separator, "field 'vLiveChatSeparator'");
        target.vLiveChatSeparator = Utils.castView(view7, ViewIds.v_live_chat_separator, "field 'vLiveChatSeparator'", ViewGroup.class);
        View view8 = Utils.findRequiredView(source, ViewIds.rl_change_language, "field 'rlChangeLanguage' and method 'onLanguageArrowClick'");
        target.rlChangeLanguage = Utils.castView(view8, ViewIds.rl_change_language, "field 'rlChangeLanguage'", RelativeLayout.class);
        this.viewChangeLanguage = view8;
        // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive before the
        // current click has been handled, so a fast double tap runs doClick only once.
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Half turn of the arrow around its own center
                RotateAnimation animation = new RotateAnimation(0.0F, 180.0F, 1, 0.5F, 1, 0.5F);
                animation.setDuration(200L);
                animation.setInterpolator(new LinearInterpolator());
                animation.setFillEnabled(true);
                animation.setFillAfter(true);
                // The arrow's resting rotation is reset first, to 270 degrees when
                // hasLanguageSwitch is set and 90 otherwise. The animation then adds its 0 to 180
                // turn on top, so starting from 90 the arrow ends drawn at 270, and fill-after
                // keeps it there once the animation stops.
                target.imgArrow.setRotation(target.hasLanguageSwitch ? 270.0F : 90.0F);
                target.imgArrow.startAnimation(animation);
                animation.setAnimationListener(new MoreLanguageAnimationListener(target));
            }
        });
        View view9 = Utils.findRequiredView(source, ViewIds.ll_more_fun, "field 'llMoreFun'");
        target.llMoreFun = Utils.castView(view9, ViewIds.ll_more_fun, "field 'llMoreFun'", LinearLayout.class);
        View view10 = Utils.findRequiredView(source, ViewIds.tv_more_fun_label, "field 'tvMoreFunLabel'");
        target.tvMoreFunLabel = Utils.castView(view10, ViewIds.tv_more_fun_label, "field 'tvMoreFunLabel'", TextView.class);
        View view11 = Utils.findRequiredView(source, ViewIds.ll_language_items, "field 'llLanguageItems'");
        target.llLanguageItems = Utils.castView(view11, ViewIds.ll_language_items, "field 'llLanguageItems'", LinearLayout.class);
        View view12 = Utils.findRequiredView(source, ViewIds.tv_current_language, "field 'tvCurrentLanguage'");
        target.tvCurrentLanguage = Utils.castView(view12, ViewIds.tv_current_language, "field 'tvCurrentLanguage'", TextView.class);
        View view13 = Utils.findRequiredView(source, ViewIds.tv_change_lang_label, "field 'tvChangeLanguageLabel'");
        target.tvChangeLanguageLabel = Utils.castView(view13, ViewIds.tv_change_lang_label, "field 'tvChangeLanguageLabel'", TextView.class);
        View view14 = Utils.findRequiredView(source, ViewIds.img_arrow, "field 'imgArrow'");
        target.imgArrow = Utils.castView(view14, ViewIds.img_arrow, "field 'imgArrow'", ImageView.class);
        View view15 = Utils.findRequiredView(source, ViewIds.tv_more_apps, "field 'tvMoreApps'");
        target.tvMoreApps = Utils.castView(view15, ViewIds.tv_more_apps, "field 'tvMoreApps'", TextView.class);
        View view16 = Utils.findRequiredView(source, ViewIds.ll_more_apps, "field 'llMoreApps'");
        target.llMoreApps = Utils.castView(view16, ViewIds.ll_more_apps, "field 'llMoreApps'", LinearLayout.class);
        // Both ll_sp_score_app_no_casino and ll_sp_score_app below call onSpScoreAppClick, but
        // only this one is also stored on the fragment.
        View view17 = Utils.findRequiredView(source, ViewIds.ll_sp_score_app_no_casino, "field 'llSpScoreAppNoCasino' and method 'onSpScoreAppClick'");
        target.llSpScoreAppNoCasino = Utils.castView(view17, ViewIds.ll_sp_score_app_no_casino, "field 'llSpScoreAppNoCasino'", LinearLayout.class);
        this.viewSpScoreAppNoCasino = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpScoreAppClick();
            }
        });
        View view18 = Utils.findRequiredView(source, ViewIds.ll_sp_or_casino, "field 'llSpOrCasinoApp' and method 'opSpAppClick'");
        Utils.castView(view18, ViewIds.ll_sp_or_casino, "field 'llSpOrCasinoApp'", LinearLayout.class);
        this.viewSpOrCasino = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Picks the companion app, builds its package name, and then either launches the
                // app or falls back to its web page, logging a different analytics event on each
                // path.
                MoreFragment moreFragment = target;
                String spAppPrefix;
                String run;
                String cntEvent;
                String event;
                // Sports builds point to the casino app, casino and Finix builds to the sports app
                if (!AppConfig.isCasino() && !AppConfig.isFinix()) {
                    spAppPrefix = "com.evtario.sportpesa.casino.";
                    run = "/casinoapp";
                    cntEvent = "Opened_installed_casino_app";
                    event = "Opened_casino_app_web_link";
                } else {
                    spAppPrefix = "com.evtario.sportpesa.";
                    run = "/app";
                    cntEvent = "Opened_installed_sp_app";
                    event = "Opened_sp_app_web_link";
                }
                // Example: a sports build with country code "ke" on a primary build gives
                // "com.evtario.sportpesa.casino.ke.dev". A non-primary build gives
                // "com.evtario.sportpesa.casino.ke".
                String str = AppUtils.newBuilderWith(spAppPrefix).append(AppConfig.getCountryCode()).append(AppConfig.isPrimaryBuild() ? ".dev" : "").toString();
                // getActivity() must be non-null here, so this handler needs the fragment to still
                // be attached when the click arrives.
                PackageManager packageManager = moreFragment.getActivity().getPackageManager();
                String packageName = str;
                Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
                // PackageManager returns null when the package is not installed or has no launcher
                // activity, and this code treats both cases as not installed.
                boolean installed = launchIntentForPackage != null;
                if (!installed) {
                    // Not installed: open the app's web page instead
                    try {
                        moreFragment.presenter.analytics.logEvent(event);
                        // Example: on a sports build with webUrl "W" the page opened is
                        // "W/casinoapp", and on casino or Finix builds it is "W/app". The event is
                        // logged before startActivity, so it is recorded even when nothing can
                        // handle the intent.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(moreFragment.webUrl + run));
                        moreFragment.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        DebugLog.log(AppUtils.newBuilderWith("MoreFragment e=").append(e.getMessage()).toString());
                        return;
                    }
                }
                moreFragment.presenter.analytics.logEvent(cntEvent);
                // When rafikiPromoEnabled is set, the launch intent carries the currency code
                // under "btoken" and the login response under "blogin", wrapped into a Parcelable
                // by Parceler. Otherwise the app is launched with no extras.
                if (moreFragment.rafikiPromoEnabled) {
                    Bundle bundle = new Bundle();
                    bundle.putString("btoken", moreFragment.currencyCode);
                    bundle.putParcelable("blogin", Parcels.wrap(moreFragment.loginResponse));
                    launchIntentForPackage.putExtras(bundle);
                }
                moreFragment.startActivity(launchIntentForPackage);
            }
        });
        View view19 = Utils.findRequiredView(source, ViewIds.img_sp_or_casino, "field 'imgSpOrCasino'");
        target.imgSpOrCasino = Utils.castView(view19, ViewIds.img_sp_or_casino, "field 'imgSpOrCasino'", ImageView.class);
        View view20 = Utils.findRequiredView(source, ViewIds.tv_sp_or_casino, "field 'tvSpOrCasino'");
        target.tvSpOrCasino = Utils.castView(view20, ViewIds.tv_sp_or_casino, "field 'tvSpOrCasino'", TextView.class);
        View view21 = Utils.findRequiredView(source, ViewIds.ll_partners, "field 'llPartners'");
        target.llPartners = Utils.castView(view21, ViewIds.ll_partners, "field 'llPartners'", LinearLayout.class);
        View view22 = Utils.findRequiredView(source, ViewIds.ll_partners_imgs, "field 'llPartnersImages'");
        target.llPartnersImages = Utils.castView(view22, ViewIds.ll_partners_imgs, "field 'llPartnersImages'", LinearLayout.class);
        // This view is bound only for its click handler and has no field on the fragment, so
        // viewSpScoreApp is the reference unbind uses to detach the listener.
        View view23 = Utils.findRequiredView(source, ViewIds.ll_sp_score_app, "method 'onSpScoreAppClick'");
        this.viewSpScoreApp = view23;
        view23.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpScoreAppClick();
            }
        });
    }

    /**
     * Clears every fragment field the constructor set and removes the four click listeners, whose
     * anonymous classes hold the fragment. A second call throws because target is already null.
     */
    @Override
    public void unbind() {
        MoreFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the other steps, so the guard above rejects any later call even
        // if one of the following lines throws.
        this.target = null;
        target.tvVersion = null;
        target.llFooterImages = null;
        target.vAboutSeparator = null;
        target.vHowToPlaySeparator = null;
        target.vSupportSeparator = null;
        target.vResponsibleSeparator = null;
        target.vLiveChatSeparator = null;
        target.rlChangeLanguage = null;
        target.llMoreFun = null;
        target.tvMoreFunLabel = null;
        target.llLanguageItems = null;
        target.tvCurrentLanguage = null;
        target.tvChangeLanguageLabel = null;
        target.imgArrow = null;
        target.tvMoreApps = null;
        target.llMoreApps = null;
        target.llSpScoreAppNoCasino = null;
        target.imgSpOrCasino = null;
        target.tvSpOrCasino = null;
        target.llPartners = null;
        target.llPartnersImages = null;
        // Each listener captured target, so leaving it set would keep the fragment reachable from
        // its view after unbinding.
        this.viewChangeLanguage.setOnClickListener(null);
        this.viewChangeLanguage = null;
        this.viewSpScoreAppNoCasino.setOnClickListener(null);
        this.viewSpScoreAppNoCasino = null;
        this.viewSpOrCasino.setOnClickListener(null);
        this.viewSpOrCasino = null;
        this.viewSpScoreApp.setOnClickListener(null);
        this.viewSpScoreApp = null;
    }
}
