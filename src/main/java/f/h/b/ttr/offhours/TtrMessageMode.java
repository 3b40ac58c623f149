/*
 * Selects whether the snackbar shows a computed wait time or a fixed message.
 */
package f.h.b.ttr.offhours;

public enum TtrMessageMode {
    TIMESTAMP,
    SHORTLY
}
