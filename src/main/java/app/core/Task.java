/*
 * Unit of work run through execute, which takes no arguments and returns nothing.
 */
package app.core;

public interface Task {

	void execute();
}
