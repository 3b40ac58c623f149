/*
 * Binds MoreFragment's own view and strings on top of what BaseFragment_ViewBinding binds. The
 * constructor runs the base binding first, then finds tv_version and reads four strings from the
 * source view's resources. unbind clears tvVersion before handing over to the base unbind.
 */
package com.evtario.sportpesa.ui.more;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;

public class MoreFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MoreFragment target;

    public MoreFragment_ViewBinding(MoreFragment target, View source) {
        super(target, source);
        this.target = target;
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // The strings are read once here, so they follow the configuration in effect at bind time.
        // unbind leaves them in place.
        target.strLogout = res.getString(R.string.label_log_out);
        target.strAreYouSure = res.getString(R.string.r_u_sure_logout);
        target.strYes = res.getString(R.string.label_yes);
        target.strNo = res.getString(R.string.label_no);
    }

    @Override
    public void unbind() {
        MoreFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvVersion = null;
            super.unbind();
        }
    }
}
