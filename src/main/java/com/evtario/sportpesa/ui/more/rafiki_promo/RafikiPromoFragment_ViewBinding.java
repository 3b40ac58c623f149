/*
 * Binds RafikiPromoFragment's own views after the parent binding has handled the base fragment's
 * views. The toolbar is stored on the fragment, and unbind clears it before handing off to the
 * parent.
 */
package com.evtario.sportpesa.ui.more.rafiki_promo;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.ke.R;

public class RafikiPromoFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
    public RafikiPromoFragment target;

    public RafikiPromoFragment_ViewBinding(RafikiPromoFragment target, View source) {
        super(target, source);
        this.target = target;
        target.toolbar = Utils.castView(
                Utils.findRequiredView(source, R.id.tb_rafiki, "field 'toolbar'"),
                R.id.tb_rafiki, "field 'toolbar'", Toolbar.class);
        // The fl_web_view lookup is required, so the fragment layout must contain that id or
        // binding throws.
        FrameLayout flWebView = Utils.castView(
                Utils.findRequiredView(source, R.id.fl_web_view, "field 'flWebView'"),
                R.id.fl_web_view, "field 'flWebView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RafikiPromoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared first, then super.unbind releases the base fragment's bindings.
        // Because target was nulled above, a repeat call throws before reaching either step.
        target.toolbar = null;

        super.unbind();
    }
}
