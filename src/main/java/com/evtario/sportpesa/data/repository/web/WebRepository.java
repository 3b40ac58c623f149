/*
 * Declares how help data is fetched for a locale, an expiry and a hash value.
 */
package com.evtario.sportpesa.data.repository.web;

import com.evtario.sportpesa.data.models.HelpResponse;

import d.b_2;

public interface WebRepository {
    b_2<HelpResponse> getHelpMarket(String locale, Long expiry, Long hash);
}
