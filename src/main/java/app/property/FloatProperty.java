/*
 * Adapts the boxed Property setter to a primitive float setValue that subclasses implement,
 * unboxing on each set.
 */
package app.property;

public abstract class FloatProperty<T> extends Property<T, Float> {

    public FloatProperty(String name) {
        super(Float.class, name);
    }

    public abstract void setValue(T object, float value);

    @Override
    public void set(T object, Float value) {
        // Unboxing a null Float here throws NullPointerException before setValue runs.
        setValue(object, value);
    }

}
