/*
 * Names a value of type V on objects of type T, which subclasses read through get and write
 * through set.
 */
package app.property;

public abstract class Property<T, V> {

    public final String name;

    public Property(Class<V> type, String name) {
        this.name = name;
    }

    public abstract V get(T object);

    public abstract void set(T object, V value);
}
