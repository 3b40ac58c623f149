/*
 * Declares nothing of its own, so every method comes from AppView.
 */
package app.auth.messages;

import app.ui.mvp.AppView;

public interface AuthView
        extends AppView
{

}
