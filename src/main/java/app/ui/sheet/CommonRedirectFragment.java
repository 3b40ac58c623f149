/*
 * Base for recycler-view fragments that keeps the attaching context in host8 only when that
 * context implements HomeCallback; otherwise host8 stays null.
 */
package app.ui.sheet;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;

import app.home.list.HomeCallback;

public abstract class CommonRedirectFragment extends CommonBaseRViewFragment {

    public HomeCallback host8;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeCallback) this.host8 = (HomeCallback) context;
    }

}
