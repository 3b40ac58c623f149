/*
 * Lazily created singleton holding language settings. getLanguageTag returns overrideTag when it
 * is non-empty, otherwise language-country, so "en" and "US" give "en-US".
 */
package app.media;

import android.text.TextUtils;

import java.util.Locale;

public class LocaleSettings {

    public String language;
    public String country;
    public Locale locale;
    public String overrideTag;

    public static LocaleSettings instance;

    public LocaleSettings() {
    }

    public static LocaleSettings getInstance() {
        if (instance == null) {
            instance = new LocaleSettings();
        }

        return instance;
    }

    public String getLanguageTag() {
            return TextUtils.isEmpty(overrideTag) ? (language + "-" + country) : overrideTag;
    }
}
