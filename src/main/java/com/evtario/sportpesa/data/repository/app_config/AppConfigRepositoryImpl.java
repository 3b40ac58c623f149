/*
 * Implements the country-config lookup by passing the country code unchanged to the injected
 * AppConfigAPI. It returns that result after chaining .b(...) and then .a(...) onto it, the same
 * chain the auth repository uses.
 */
package com.evtario.sportpesa.data.repository.app_config;

import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;
import com.evtario.sportpesa.data.network.api.AppConfigAPI;

import d.a.b.a_2;
import d.b_2;

public class AppConfigRepositoryImpl implements AppConfigRepository{
    private AppConfigAPI api;

    public AppConfigRepositoryImpl (AppConfigAPI api) {
        this.api = api;
    }

    @Override
    public b_2<CountryConfigResponse> getCountryConfig(String countryCode) {
        return api
                .getCountryConfig(countryCode)
                .b(d.g.a_2.a())
                .a(a_2.a());
    }
}
