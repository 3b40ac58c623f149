/*
 * Empty interface that SportsHistoryFragment implements as a type tag.
 */
package app.dravenor.listeners;

public interface DetailsHostListener {
}
