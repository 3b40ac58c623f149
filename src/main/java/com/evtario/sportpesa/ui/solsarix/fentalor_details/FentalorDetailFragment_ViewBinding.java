/*
 * Binds a FentalorDetailFragment's teams and date text views and its two create buttons from the
 * inflated view, on top of the views the base class binds. Both buttons call
 * createFentalorBtnClicked through a DebouncingOnClickListener, which ignores a tap that follows
 * another too quickly. The raw button views are kept in fields so that unbind can remove their
 * listeners after nulling the fragment's fields.
 */
package com.evtario.sportpesa.ui.solsarix.fentalor_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment_ViewBinding;
import com.evtario.sportpesa.ke.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FentalorDetailFragment_ViewBinding extends CommonBaseRViewFragment_ViewBinding {
    public FentalorDetailFragment target;

    public View imgCreateBtnView;
    public View rlCreateBtnView;

    public FentalorDetailFragment_ViewBinding(final FentalorDetailFragment target, View source) {
        super(target, source);
        this.target = target;

        target.tvTeams = Utils.castView(Utils.findRequiredView(source, R.id.tv_jb_detail_teams, "field 'tvTeams'"), R.id.tv_jb_detail_teams, "field 'tvTeams'", TextView.class);
        target.tvEventDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_jb_detail_date, "field 'tvEventDate'"), R.id.tv_jb_detail_date, "field 'tvEventDate'", TextView.class);

        View view;
        // findRequiredView throws when the id is missing from the layout, and castView throws when
        // the view has another type; the text fields above fail the same way.
        view = Utils.findRequiredView(source, R.id.img_jb_btn_create, "field 'imgCreateBtn'");
        target.imgCreateBtn = Utils.castView(view, R.id.img_jb_btn_create, "field 'imgCreateBtn'", ImageView.class);
        imgCreateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createFentalorBtnClicked();
            }
        });
        // The image button and this layout both lead to the same handler.
        view = Utils.findRequiredView(source, R.id.rl_btn_create_jb_no_market, "field 'rlCreateBtn'");
        target.rlCreateBtn = Utils.castView(view, R.id.rl_btn_create_jb_no_market, "field 'rlCreateBtn'", RelativeLayout.class);
        rlCreateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createFentalorBtnClicked();
            }
        });
    }

    /**
     * Calling unbind twice throws, because the first call nulls target. Listeners are removed from
     * the kept views so that taps no longer reach the fragment.
     */
    @Override
    public void unbind() {
        FentalorDetailFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvTeams = null;
        target.tvEventDate = null;
        target.imgCreateBtn = null;
        target.rlCreateBtn = null;

        imgCreateBtnView.setOnClickListener(null);
        imgCreateBtnView = null;
        rlCreateBtnView.setOnClickListener(null);
        rlCreateBtnView = null;

        super.unbind();
    }
}
