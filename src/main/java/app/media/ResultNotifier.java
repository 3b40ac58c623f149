package app.media;

//This class delivers a result to a collector callback when run
public final class ResultNotifier implements Runnable {
    public final ResultCollector.Collector callback;
    public final Object result;

    public ResultNotifier(ResultCollector.Collector callback, Object result)
    {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run()
    {
        // The second argument is always true.
        callback.onResult(result, true);
    }
}
