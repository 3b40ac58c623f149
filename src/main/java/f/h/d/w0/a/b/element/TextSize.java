/*
 * Three text sizes, named in lowercase to match parsed style values.
 */
package f.h.d.w0.a.b.element;

public enum TextSize {
    small,
    medium,
    large;

    private TextSize() {
    }
}
