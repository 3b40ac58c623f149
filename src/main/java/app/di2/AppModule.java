/*
 * Holds the Context that some provider factories read as module.context.
 */
package app.di2;

import android.content.Context;

public class AppModule {

    public Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
