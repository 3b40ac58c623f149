/*
 * Counts down the pending results of a message query and finishes the query task once the last one
 * arrives. Each inner Collector takes one result, adds it to the shared items list and decrements
 * the outer pendingCount. When that count reaches zero, every non-null item is ANDed, and the task
 * finishes with onSuccess or onFailure accordingly. pendingCount starts at zero, so the caller has
 * to set it before results arrive.
 */
package app.media;

import app.core.Infra;
import app.conversation.fetch.TaskCallback;
import app.messaging.CommandType;
import app.messaging.tasks.query.QueryMessagesTask;
import app.messaging.tasks.query.ResultSink;

import java.util.ArrayList;

public class ResultCollector<T> {

  public int pendingCount = 0;
  public final ResultSink<T> resultSink;
  public ArrayList<T> items;

  public ResultCollector(ResultSink<T> collectorSink) {
    this.resultSink = collectorSink;
    this.items = new ArrayList<>();
  }

  public class Collector {
    public boolean done;

    /**
     * The marker argument is not kept.
     */
    public Collector(AbstractCallback marker) {
      this.done = false;
    }

    public final void onResult(final T item, boolean batchReturn) {
      if (done) {
        return;
      }
      // The last pending result, when not part of a batch, is handed in again after 100 ms
      if (pendingCount == 1 && batchReturn == false) {
        // Rather than being recorded now, the item is posted on the main handler inside a
        // ResultNotifier.
        Infra.instance.mainHandler.postDelayed(new ResultNotifier(Collector.this, item), 100L);
        return;
      }
      // done is set before counting, so each Collector decrements pendingCount at most once and
      // later calls are dropped.
      done = true;
      items.add(item);
      if (--pendingCount == 0) {
        QueryMessagesTask task = resultSink.task;
        // every non-null result has to be true
        boolean allSucceeded = true;
        for (T result : items) {
          if (result != null) {
            // Items must be Boolean; any other non-null type throws ClassCastException here.
            allSucceeded &= (Boolean) result;
          }
        }
        if (allSucceeded) {
          task.finish();
          TaskCallback callback = task.callback;
          if (callback != null) {
            callback.onSuccess();
          }
        } else {
          task.finish();
          TaskCallback callback = task.callback;
          if (callback != null) {
            callback.onFailure(CommandType.QUERY_MESSAGES, new Exception("unexpected QueryMessages"));
          }
        }
      }
    }

  }
}
