package app.layout;

import app.ui.mvp.AppView;

/**
 * View that is notified of layout changes.
 */
public interface LayoutView extends AppView
{
    /**
     * Called at presenter creation and after every change that was not skipped, always with the
     * stored flag.
     */
    void setMultiLayout(boolean isMultiLayout);

    void themeWasConfigured();
}
