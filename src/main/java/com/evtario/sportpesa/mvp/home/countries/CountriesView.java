package com.evtario.sportpesa.mvp.home.countries;

import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

import java.util.List;

/**
 * Interface for iteration between Presenter and View.
 * Methods of this interface will be called by MvpPresenter class and will be added to queue.
 * When user opens or resumes app, the state will be restored.
 */
public interface CountriesView extends BaseRecyclerMvpView {

    /**
     * Set list of countries to view.
     */
    void setCountriesList(List<Country> countries);

    /**
     * Set max games number in a multi bet slip.
     */
    void setMultiPreMatchMaxGames(int maxBetNum);

    /**
     * Set user authentication status in the application.
     */
    void setIsUserAuthenticated(boolean authenticated);
}
