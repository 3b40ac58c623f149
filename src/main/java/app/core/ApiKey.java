/*
 * Wraps an API key string in a mutable holder object.
 */
package app.core;

public class ApiKey {

	public String value;


	public ApiKey(String value ) {
		this.value = value;
	}
}
