/*
 * Wraps an AtomicInteger that starts at zero and that callers read directly.
 */
package app.registration.util.counter;

import java.util.concurrent.atomic.AtomicInteger;

public class Counter {
  public final AtomicInteger count = new AtomicInteger(0);

  public Counter(String count) {
  }
}
