/*
 * Connects the fragment's two create buttons to createFentalorBtnClicked and removes those
 * listeners on unbind. Either view may be absent from the layout, so each one is bound and later
 * cleared only when it is found. unbind clears the target first, then the views, and then calls
 * the base binding.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.view.View;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.ke.R;

import butterknife.internal.DebouncingOnClickListener;

public class ByFentaLorEventFragment_ViewBinding
        extends CommonBaseRViewFragment_ViewBinding {
    public ByFentaLorEventFragment target;

    public View createButton;
    public View noMarketCreateButton;

    public ByFentaLorEventFragment_ViewBinding(final ByFentaLorEventFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // A missing view leaves its field null, which unbind checks before clearing.
        view = source.findViewById(R.id.img_jb_btn_create);
        if (view != null) {
            createButton = view;
            // DebouncingOnClickListener filters out repeat clicks that arrive too close together,
            // so a quick double tap triggers the handler once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.createFentalorBtnClicked();
                }
            });
        }
        view = source.findViewById(R.id.rl_btn_create_jb_no_market);
        if (view != null) {
            noMarketCreateButton = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.createFentalorBtnClicked();
                }
            });
        }
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one sets target to null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        if (createButton != null) {
            createButton.setOnClickListener(null);
            createButton = null;
        }
        if (noMarketCreateButton != null) {
            noMarketCreateButton.setOnClickListener(null);
            noMarketCreateButton = null;
        }

        // The base binding is released last, after this class's own views have been cleared.
        super.unbind();
    }
}
