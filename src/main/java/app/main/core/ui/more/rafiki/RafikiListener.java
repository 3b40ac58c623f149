package app.main.core.ui.more.rafiki;

/**
 * The rafiki list's host, which the adapter hands the learn-more taps to.
 */
public interface RafikiListener {
}
