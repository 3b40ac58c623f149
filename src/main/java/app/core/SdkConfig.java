package app.core;

import callback.ErrorCallback;

/**
 * Bundles a name, a region, an API key and an error-callback state passed in at setup.
 */
public class SdkConfig {

	public String name, region;
	public ApiKey token = null;
	public ErrorCallback state;


	public SdkConfig(String name, String region, ApiKey apikey, ErrorCallback state) {

		this.name = name;
		this.state = state;
		this.region = region;
		this.token = apikey;
	}
}
