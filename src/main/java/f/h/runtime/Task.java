/*
 * Single-method callback for a unit of work to execute.
 */
package f.h.runtime;

public interface Task {
    void execute();
}
