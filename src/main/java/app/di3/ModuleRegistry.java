/*
 * Static lookup tables filled once when the class is loaded: presenter classes map to factory
 * objects, screen classes map to lists of their presenter helpers, and view-state strategy classes
 * map to a ready instance. All three are plain HashMaps keyed by Class, so a lookup with a class
 * not put here returns null, and putting the same key again replaces the earlier entry.
 */
package app.di3;

import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.ResponsibleGamingFragment;
import com.evtario.sportpesa.moremodule.ui.SupportFragment;
import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.moremodule.ui.TrustFragment;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

import app.language.AlertPresenterProvider;
import app.language.AppConfigPresenter;
import app.language.HelpPresenter;
import app.language.HelpViewStateProvider;
import app.language.LanguageConfigPresenter;
import app.language.LanguagePresenterFactory;
import app.language.LanguageSelectorFactory;
import app.language.LanguageSettingsPresenter;
import app.language.SupportPresenter;
import app.language.SupportViewStateProvider;
import app.ui.appupdate.AppUpdatePresenter;
import app.ui.appupdate.AppUpdatePresenterFactory;
import app.more.actions.MoreFragmentPresenterFactory;
import app.more.actions.ResponsibleGamingPresenterLoader;
import app.more.actions.SupportPresenterLoader;
import app.more.actions.TCPresenterLoader;
import app.more.actions.TrustPresenterLoader;
import app.splash.listeners.SplashPresenterProvider;
import app.ui.mvp.ReplaceOnAddStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

public abstract class ModuleRegistry {

    /**
     * One factory object per presenter class; it is created here and the same object is returned
     * for every lookup of that key.
     */
    public static Map<Class<?>, Object> singletons = new HashMap<>();
    /**
     * Each screen maps to a one-element list from Arrays.asList, which is fixed-size: set works,
     * but add or remove throws UnsupportedOperationException.
     */
    public static Map<Class<?>, List<Object>> fragmentHelpers = new HashMap<>();
    /**
     * Holds one shared instance per strategy class.
     */
    public static Map<Class<?>, Object> providers = new HashMap<>();

    static {
        singletons.put(LanguageSettingsPresenter.class, new LanguagePresenterFactory());
        singletons.put(LanguageConfigPresenter.class, new LanguageSelectorFactory());
        singletons.put(SupportPresenter.class, new SupportViewStateProvider());
        singletons.put(HelpPresenter.class, new HelpViewStateProvider());
        singletons.put(AppConfigPresenter.class, new AlertPresenterProvider());
        singletons.put(AppUpdatePresenter.class, new AppUpdatePresenterFactory());

        fragmentHelpers.put(MoreFragment.class, Arrays.asList(new Object[]{new MoreFragmentPresenterFactory()}));
        fragmentHelpers.put(ResponsibleGamingFragment.class, Arrays.asList(new Object[]{new ResponsibleGamingPresenterLoader()}));
        fragmentHelpers.put(SupportFragment.class, Arrays.asList(new Object[]{new SupportPresenterLoader()}));
        fragmentHelpers.put(TCActivity.class, Arrays.asList(new Object[]{new TCPresenterLoader()}));
        fragmentHelpers.put(TrustFragment.class, Arrays.asList(new Object[]{new TrustPresenterLoader()}));
        fragmentHelpers.put(SplashActivity.class, Arrays.asList(new Object[]{new SplashPresenterProvider()}));

        // The key is the value's own class, so a reader can cast the value to the key's type.
        providers.put(AddToEndStrategy.class, new AddToEndStrategy());
        providers.put(SingleStateStrategy.class, new SingleStateStrategy());
        providers.put(ReplaceOnAddStrategy.class, new ReplaceOnAddStrategy());

    }
}
