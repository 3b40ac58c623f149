/*
 * Adapts the boxed Property setter to a primitive int setValue for subclasses. Both set and the
 * final Integer overload unbox through intValue, so a null value throws NullPointerException.
 */
package app.property;

public abstract class IntProperty<T> extends Property<T, Integer> {

    public IntProperty(String name) {
        super(Integer.class, name);
    }

    public abstract void setValue(T object, int value);

    @Override
    public void set(T object, Integer value) {
        setValue(object, value.intValue());
    }

    public final void setValue(T object, Integer value) {
        setValue(object, value.intValue());
    }

}
