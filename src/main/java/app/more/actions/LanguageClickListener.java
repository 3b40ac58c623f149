/*
 * Click handler for a language row: it passes the language's locale and the row position to the
 * holder's model through onLanguageSelected.
 */
package app.more.actions;

import android.view.View;

import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.moremodule.ui.ItemLanguageHolder;

public final class LanguageClickListener implements View.OnClickListener {

    public final ItemLanguageHolder holder;
    public final Language language;
    /**
     * Fixed at construction, so it stays correct only while the listener is rebuilt whenever rows
     * change place.
     */
    public final int position;

    public LanguageClickListener(ItemLanguageHolder holder, Language language, int position) {
        this.holder = holder;
        this.language = language;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.model.onLanguageSelected(language.getLocale(), position);
    }

}
