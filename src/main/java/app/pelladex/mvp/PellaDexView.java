/*
 * Adds no members; PellaDexView takes all its view calls from ListView2.
 */
package app.pelladex.mvp;

import app.ui.mvp.ListView2;

public interface PellaDexView extends ListView2 {
}
