package app.registration.util.counter;

public abstract class CounterHolder {
  /**
   * One shared instance that any code can reach statically.
   */
  public static Counter globalCounter = new Counter("GLOBAL");
}
