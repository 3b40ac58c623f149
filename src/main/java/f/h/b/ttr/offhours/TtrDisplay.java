/*
 * Show and hide contract shared by the TTR snackbar and the off-hours banner.
 */
package f.h.b.ttr.offhours;

import android.content.Context;
import android.content.Intent;

public interface TtrDisplay {
    void hide();

    void show(Context context, Intent intent);
}
