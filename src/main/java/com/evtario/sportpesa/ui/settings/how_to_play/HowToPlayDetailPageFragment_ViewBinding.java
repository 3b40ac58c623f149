/*
 * Binds the page fragment's title, body and image views from the root view by id, and clears them
 * again in unbind. A second unbind throws, and no click handlers are attached.
 */
package com.evtario.sportpesa.ui.settings.how_to_play;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;

public class HowToPlayDetailPageFragment_ViewBinding extends BaseFragment_ViewBinding {
    private HowToPlayDetailPageFragment target;

    public HowToPlayDetailPageFragment_ViewBinding(HowToPlayDetailPageFragment target, View source) {
        super(target, source);

        this.target = target;
        // Each lookup throws if the id is absent from the layout or the view has the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.imgHTP = Utils.findRequiredViewAsType(source, R.id.img_HTP, "field 'imgHTP'", ImageView.class);
    }

    @Override
    public void unbind() {
        HowToPlayDetailPageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvTitle = null;
            target.tvContent = null;
            target.imgHTP = null;
            // The base unbind runs last, after this class's own fields are cleared.
            super.unbind();
        }
    }
}
