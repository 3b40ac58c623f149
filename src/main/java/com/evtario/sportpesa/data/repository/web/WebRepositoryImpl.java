/*
 * Implements WebRepository by passing each request to the WebAPI given at construction, with the
 * locale rewritten into a "locale=" string first.
 */
package com.evtario.sportpesa.data.repository.web;

import com.evtario.sportpesa.data.models.HelpResponse;
import com.evtario.sportpesa.data.network.api.WebAPI;

import d.a.b.a_2;
import d.b_2;

public class WebRepositoryImpl implements WebRepository {
    private WebAPI api;

    public WebRepositoryImpl(WebAPI api) {
        this.api = api;
    }

    @Override
    public b_2<HelpResponse> getHelpMarket(String locale, Long expiry, Long hash) {
        // The locale is prefixed by string concatenation, so "en" is sent as "locale=en" and a
        // null locale as "locale=null". Expiry and hash pass through unchanged, and the API's
        // result goes through two chained calls before it is returned.
        return api.getHelpMarket("locale=" + locale, expiry, hash)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }
}
