/*
 * Callback that receives a chosen language together with its integer key.
 */
package auth.language;

public interface LanguageSelectionListener {

    void onLanguageSelected(final String lang, final int langKey);

}
