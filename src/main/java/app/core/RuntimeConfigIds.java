/*
 * Exposes the R.array id of the runtime configuration keys as a static field.
 */
package app.core;

public abstract class RuntimeConfigIds {

	public final static int runtime_configuration_keys = R.array.runtime_configuration_keys;

}
