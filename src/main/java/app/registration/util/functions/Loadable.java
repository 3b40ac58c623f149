package app.registration.util.functions;

/**
 *
 * An interface that will be accessed to fetch and save some data depending the implementation
 *
 * */

public interface Loadable<T> {

  /**
   * Each implementation decides what is returned when nothing has been saved yet.
   */
  public T fetch();

  public void save(T t);
}
