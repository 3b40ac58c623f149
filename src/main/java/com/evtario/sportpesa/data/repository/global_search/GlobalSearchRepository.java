/*
 * Declares the two search calls, text suggestions and matching events, which are both keyed by the
 * same query string.
 */
package com.evtario.sportpesa.data.repository.global_search;

import com.evtario.sportpesa.data.models.SearchEvent;

import d.b_2;

import java.util.List;

public interface GlobalSearchRepository {
    b_2<List<String>> searchSuggestions(String query);

    b_2<SearchEvent> searchEvents(String query);
}
