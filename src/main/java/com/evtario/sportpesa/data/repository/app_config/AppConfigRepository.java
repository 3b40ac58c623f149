/*
 * Declares the lookup of a country's configuration by country code, returned wrapped in b_2.
 */
package com.evtario.sportpesa.data.repository.app_config;

import com.evtario.sportpesa.data.models.app_config.CountryConfigResponse;

import d.b_2;

public interface AppConfigRepository {
    b_2<CountryConfigResponse> getCountryConfig(String countryCode);
}
