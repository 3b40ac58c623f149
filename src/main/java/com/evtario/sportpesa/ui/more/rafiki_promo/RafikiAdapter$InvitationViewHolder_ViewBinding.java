/*
 * Wires an InvitationViewHolder to its inflated header view. Each required view is looked up by id
 * and cast to its widget type, and four of them are stored on the holder. The description text
 * view gets a debounced click handler that calls the holder's onPlayResponsiblyClick, and two
 * strings are read from the view's resources into the holder. unbind reverses this once, clearing
 * the holder's view fields and the click listener, and throws if it is called a second time.
 */
package com.evtario.sportpesa.ui.more.rafiki_promo;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class RafikiAdapter$InvitationViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; unbind treats a null value as a repeat call.
     */
    public RafikiAdapter.InvitationViewHolder target;
    /**
     * Kept so unbind can remove the click listener it attached; it is the same view that is stored
     * in tvRafikiDesc.
     */
    public View descriptionView;

    public RafikiAdapter$InvitationViewHolder_ViewBinding(
            final RafikiAdapter.InvitationViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the inflated layout, and castView
        // throws when the view is not of the requested class. Every id below must therefore exist
        // with that type, even where the result is not kept on the holder.
        target.tvRafikiCode = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_rafiki_code, "field 'tvRafikiCode'"),
                R.id.tv_rafiki_code, "field 'tvRafikiCode'", TextView.class);
        TextView tvNumInvitations = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_num_invitation, "field 'tvNumInvitations'"),
                R.id.tv_num_invitation, "field 'tvNumInvitations'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_rafiki_desc,
                "field 'tvRafikiDesc' and method 'onPlayResponsiblyClick'");
        target.tvRafikiDesc = Utils.castView(view, R.id.tv_rafiki_desc,
                "field 'tvRafikiDesc'", TextView.class);
        descriptionView = view;
        // DebouncingOnClickListener filters repeated taps that arrive in quick succession, so a
        // double tap on the description reaches onPlayResponsiblyClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onPlayResponsiblyClick(v);
                    }
                });
        ImageView imgPeople = Utils.castView(
                Utils.findRequiredView(source, R.id.img_people, "field 'imgPeople'"),
                R.id.img_people, "field 'imgPeople'", ImageView.class);
        target.imgRafikiCard = Utils.castView(
                Utils.findRequiredView(source, R.id.img_rafiki_card, "field 'imgRafikiCard'"),
                R.id.img_rafiki_card, "field 'imgRafikiCard'", ImageView.class);
        target.llRafikiDesc = Utils.castView(
                Utils.findRequiredView(source, R.id.ll_rafikis_desc, "field 'llRafikiDesc'"),
                R.id.ll_rafikis_desc, "field 'llRafikiDesc'", LinearLayout.class);
        RelativeLayout rlRafikiCard = Utils.castView(
                Utils.findRequiredView(source, R.id.rl_rafiki_card, "field 'rlRafikiCard'"),
                R.id.rl_rafiki_card, "field 'rlRafikiCard'", RelativeLayout.class);
        ConstraintLayout clRafikiCard = Utils.castView(
                Utils.findRequiredView(source, R.id.cl_rafiki_card, "field 'clRafikiCard'"),
                R.id.cl_rafiki_card, "field 'clRafikiCard'", ConstraintLayout.class);

        // The strings come from the source view's context, so they follow its configuration. The
        // adapter later joins them to build the header's description link.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.learnMore = res.getString(R.string.learn_more);
        target.rafikiDescription = res.getString(R.string.rafiki_description);

    }

    @Override
    public void unbind() {
        RafikiAdapter.InvitationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind fail at the null check above,
        // rather than touching views that were already released.
        this.target = null;

        target.tvRafikiCode = null;
        target.tvRafikiDesc = null;
        target.imgRafikiCard = null;
        target.llRafikiDesc = null;

        // descriptionView is non-null here because the constructor assigns it whenever it
        // completes.
        descriptionView.setOnClickListener(null);
        descriptionView = null;

    }
}
