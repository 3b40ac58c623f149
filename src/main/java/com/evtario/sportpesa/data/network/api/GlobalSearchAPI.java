package com.evtario.sportpesa.data.network.api;

import java.util.List;
import com.evtario.sportpesa.data.models.SearchEvent;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Global search service: the prematch and live events whose names match a term.
 */
public interface GlobalSearchAPI {

    @GET("{version}/search")
    Observable<SearchEvent> searchEvents(@Path("version") String version, @Query("q") String term);

    /** Search terms that begin with the typed text. */
    @GET("{version}/search/suggestions")
    Observable<List<String>> searchSuggestions(@Path("version") String version, @Query("q") String term);
}
