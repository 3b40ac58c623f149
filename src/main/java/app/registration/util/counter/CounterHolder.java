package app.registration.util.counter;

public abstract class CounterHolder {
  /**
   * One shared instance that any code can reach statically.
   */
  public static Counter globalCounter = new Counter("GLOBAL");

  /**
   * The shared count under the name some callers read.
   */
  public static java.util.concurrent.atomic.AtomicInteger counter = globalCounter.count;
}
