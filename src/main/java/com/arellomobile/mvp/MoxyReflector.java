package com.arellomobile.mvp;

import java.util.List;

import app.di.registry.ComponentRegistry;

/**
 * The lookup class Moxy's MvpPresenter, MvpProcessor and ViewCommands call by this name. The
 * tables themselves are the app's ComponentRegistry, which merges every module's registry.
 */
public final class MoxyReflector {

    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider viewStateProvider = (ViewStateProvider) ComponentRegistry.providers.get(presenterClass);
        if (viewStateProvider == null) {
            return null;
        }
        return viewStateProvider.getViewState();
    }

    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return ComponentRegistry.listProviders.get(delegated);
    }

    public static Object getStrategy(Class<?> strategyClass) {
        return ComponentRegistry.extraProviders.get(strategyClass);
    }
}
