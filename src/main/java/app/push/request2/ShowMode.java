/*
 * Enumerates the modes VISIBILITY, MANUAL and INSTANT; no behaviour is defined here.
 */
package app.push.request2;

public enum ShowMode {
    VISIBILITY, MANUAL, INSTANT
}
