package com.evtario;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import app.casino.injection.CasinoComponentFactory;
import app.config.AppConfig;
import app.di.ComponentHolder;
import app.di.component.AppComponentHolder;
import app.funds.di.FundsComponentHolder;
import app.network.di.ClientLocator;
import app.preferences.AppPreferences;
import app.push.ActivityHost;
import app.push.MessageListener;
import app.push.PushConnector;
import app.registration.util.NullSafe;
import app.util.view.ViewUtils;

/**
 * The application: builds the dependency graph when the process starts and keeps the language
 * that the user chose.
 */
public class SportpesaApplication extends Application implements MessageListener, ActivityHost {
    /** The configuration host; the setting app.config.url points it elsewhere, e.g. at a local server. */
    public static final String CONFIG_URL = "https://cdn.appconfig.example/";
    private static SportpesaApplication instance;
    /** The sport and game of the last push message, for the screen that opening it leads to. */
    public String sportId, gameId;
    public static final LocaleManager localeManager = new LocaleManager();
    public static final LocaleManager localeHelper = localeManager;

    public static SportpesaApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ViewUtils.appContext = this;
        AppConfig.brandName = getPackageName();
        AppConfig.appName = System.getProperty("app.config.url", CONFIG_URL);
        try {
            AppConfig.versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // The graphs belong to this application, so its creation builds them anew (a process
        // creates its application once; a host that creates another one gets fresh graphs).
        AppComponentHolder.component = null;
        app.di4.AppComponentHolder.component = null;
        ComponentHolder.component = null;
        ClientLocator.instance = null;
        FundsComponentHolder.component = null;
        CasinoComponentFactory.instance = null;
        // Each part of the app reads its services from one of these graphs.
        AppComponentHolder.getComponent(this);
        app.di4.AppComponentHolder.getComponent(this);
        ComponentHolder.getInstance(this);
        ClientLocator.getInstance(this);
        FundsComponentHolder.getComponent(this);
        CasinoComponentFactory.createComponent(this);
        // Push messages: the setting app.push.url points the push service at another server.
        PushConnector.Builder push = new PushConnector.Builder(AppConfig.getAppKey(),
                getString(com.evtario.sportpesa.ke.R.string.gcm_defaultSenderId));
        push.serverUrl = System.getProperty("app.push.url", push.serverUrl);
        push.withListener(this).withHost(this).initialize(this);
    }

    /** The language stored in the preferences, or an empty or null one when none was chosen. */
    public static String getSavedLanguage() {
        return new AppPreferences(instance).getLang();
    }

    public static String getSelectedLocale() {
        return getSavedLanguage();
    }

    /** Applies the stored language to the application's resources, when one was chosen. */
    public static void applyStartupLocale() {
        String language = getSavedLanguage();
        if (NullSafe.isNotBlank(language)) {
            localeManager.setLocale(instance, language);
        }
    }

    /**
     * Sets the default locale and the application's resources to a language. An activity's own
     * resources are left alone: the next main may share their configuration, and it takes the
     * saved language when it attaches its context.
     */
    public static class LocaleManager {
        public void setLocale(Context context, String language) {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Resources resources = context.getApplicationContext().getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
