package db.task;

/**
 * Represents the actual data load operation
 */
public interface DataSource<T> {
    /**
     * Called once per run of DataBaseCommandRunner, on that runner's thread.
     */
    T load();
}
