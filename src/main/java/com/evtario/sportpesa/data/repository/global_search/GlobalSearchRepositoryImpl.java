/*
 * Forwards each search query unchanged to GlobalSearchAPI and applies the shared .b(...).a(...)
 * chain to the result. The class holds no state beyond the API set in the constructor.
 */
package com.evtario.sportpesa.data.repository.global_search;

import com.evtario.sportpesa.data.models.SearchEvent;
import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;

import d.a.b.a_2;
import d.b_2;

import java.util.List;

public class GlobalSearchRepositoryImpl implements GlobalSearchRepository {

    private GlobalSearchAPI api;

    public GlobalSearchRepositoryImpl(GlobalSearchAPI api) {
        this.api = api;
    }

    @Override
    public b_2<List<String>> searchSuggestions(String query) {
        // Suggestions and events are separate requests, so a caller that wants both issues two
        // calls with the same query.
        return api.searchSuggestions(query)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public b_2<SearchEvent> searchEvents(String query) {
        return api.searchEvents(query)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }
}
