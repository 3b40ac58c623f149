/*
 * Adds to AppView the calls a language screen answers: update, new-language header and title,
 * already-selected notice, and full setup.
 */
package app.language;

import app.preferences.PreferenceSource;
import app.ui.mvp.AppView;

public interface LanguageView extends AppView {
    void updateLanguage(String lang);

    void setNewLanguage(boolean showHeader, String title);

    void showAlreadySelectedLanguage();

    void configureView(boolean showHeader, String title, String subtitle, boolean showBack, PreferenceSource configRepository);
}
