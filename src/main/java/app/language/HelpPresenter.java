package app.language;

import app.di.component.AppComponentHolder;
import app.di.component.AppComponentImpl;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;

import javax.inject.Inject;

public class HelpPresenter extends BasePresenter<HelpScreenView> {

    @Inject public PreferenceSource configStore;

    /**
     * Fills configStore from the shared component at construction. The cast fails unless component
     * is an AppComponentImpl.
     */
    public HelpPresenter() {
        configStore = ((AppComponentImpl)AppComponentHolder.component).appConfigProvider.get();

    }
}
