/*
 * Extends the recycler view contract with one call that applies a newly chosen locale.
 */
package com.evtario.sportpesa.mvp.settings.language;

import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

public interface ChangeLanguageView extends BaseRecyclerMvpView {

    void setNewLanguage(boolean isAuthenticated, String locale);
}
