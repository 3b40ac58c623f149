/*
 * Empty interface in the feedback package; it declares no methods.
 */
package app.feedback.ui;

public interface RatingListener {
}
