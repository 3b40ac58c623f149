/*
 * Binds the sports RecyclerView of a LiveFragment to the view with id rv_live_sports and sets it
 * back to null on unbind. The base class handles the fragment's other bound views.
 */
package com.evtario.sportpesa.ui.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.ke.R;

import butterknife.internal.Utils;

public class LiveFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
    public LiveFragment target;

    public LiveFragment_ViewBinding(LiveFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rvLiveSports = Utils.castView(Utils.findRequiredView(source, R.id.rv_live_sports, "field 'rvLiveSports'"), R.id.rv_live_sports, "field 'rvLiveSports'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LiveFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rvLiveSports = null;
        super.unbind();
    }
}
