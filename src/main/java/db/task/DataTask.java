package db.task;

import android.os.Handler;
import android.os.Looper;

import app.util.view.ViewUtils;

@SuppressWarnings("SpellCheckingInspection")

/**
 * A database task whose data load runs asynchronously, with optional result callbacks.
 * <p>
 */
public class DataTask<DATA> {

    /** Handler object to post callback to the main thread */
    public Handler handler;

    /** Runs before the data load */
    public Runnable beforeTask;

    /** Task to call after the work has completed */
    public ResultCallback<DATA> callback;

    /** Called on the main thread with the loaded data */
    public ResultCallback<DATA> mainThreadCallback;

    /** Implementation of the data load */
    public DataSource<DATA> source;

    public DataTask(DataSource<DATA> source) {
        // The handler is bound to the main looper, so mainThreadCallback runs on the main thread
        // whichever thread builds the task.
        handler = new Handler(Looper.getMainLooper());
        this.source = source;
    }

    /**
     * Runs on the calling thread; execute is the path that moves it off the caller.
     */
    public DATA loadData() {
        return source.load();
    }

    /**
     * Run the data load task asynchronously
     */
    public void execute() {
        // Each call schedules a new runner, so calling it twice loads twice.
        ViewUtils.runAsync(new DataBaseCommandRunner(this));
    }

    public interface ResultCallback<T> {
        default void onResult(T data) {
            onSuccess(data);
        }

        /** The name some callbacks implement instead of onResult. */
        default void onSuccess(T data) {
        }
    }

    /** Runs the task on the calling thread and returns its result (callbacks are not told). */
    public DATA executeSync() {
        return loadData();
    }

    public DATA executeSynchronously() {
        return loadData();
    }

    public DATA getResult() {
        return loadData();
    }

    /** Runs the task at once on the calling thread, telling its callbacks like execute() does. */
    public void executeNow() {
        new DataBaseCommandRunner(this).run();
    }

}
