/*
 * Binds views from an inflated layout into fields of a RenroLioDialog, wires six clickable rows to
 * its onViewsClick handler, and stores two resource colors on it. The constructor runs after the
 * superclass binding and needs every listed id to be present in source. unbind reverses the work:
 * it nulls the dialog's view fields, detaches each listener, and then hands off to the superclass
 * unbind. A second unbind call throws, because the first one clears target.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment_ViewBinding;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RenroLioDialog_ViewBinding extends
        BaseBottomDialogFragment_ViewBinding {

    /**
     * Dialog that receives the bound fields. unbind sets it to null, which marks the binding as
     * released.
     */
    public RenroLioDialog target;

    /**
     * These six fields keep the views that got click listeners so unbind can detach them. The four
     * social rows have no field on the dialog, so these are their only references.
     */
    public View copyTheLinkView;
    public View copyTheCodeView;
    public View socialWhatsappView;
    public View socialTwitterView;
    public View socialTelegramView;
    public View socialMoreView;

    public RenroLioDialog_ViewBinding(final RenroLioDialog
                                                  target, View source) {
        // The superclass binding runs first, so its work on the same target is done before this
        // class adds its own fields.
        super(target, source);
        this.target = target;

        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is not of the given class. The quoted text names the field in that error message.
        target.tvShareBetDesc = Utils.castView(Utils.findRequiredView(source,
                R.id.tv_share_bet_desc, "field 'tvShareBetDesc'"),
                R.id.tv_share_bet_desc,
                "field 'tvShareBetDesc'", TextView.class);

        target.tvCopyTheLink = Utils.castView(Utils.findRequiredView(source,
                R.id.tv_copy_the_link, "field 'tvCopyTheLink'"),
                R.id.tv_copy_the_link,
                "field 'tvCopyTheLink'", TextView.class);

        View view;
        // One lookup serves both the LinearLayout field and the click wiring, which is why the
        // message names both uses.
        view = Utils.findRequiredView(source, R.id.ll_copy_the_link, "field " +
                "'llCopyTheLink' and method 'onViewsClick'");
        target.llCopyTheLink = Utils.castView(view, R.id.ll_copy_the_link,
                "field 'llCopyTheLink'", LinearLayout.class);
        copyTheLinkView = view;
        // Each listener forwards to the same onViewsClick. That method must tell the six rows
        // apart by the clicked view, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewsClick(v);
            }
        });

        target.tvLinkValue = Utils.castView(Utils.findRequiredView(source,
                R.id.tv_link_value, "field 'tvLinkValue'"),
                R.id.tv_link_value, "field 'tvLinkValue'", TextView.class);

        target.imgLinkCopy = Utils.castView(Utils.findRequiredView(source,
                R.id.img_link_copy, "field 'imgLinkCopy'"),
                R.id.img_link_copy, "field 'imgLinkCopy'", ImageView.class);

        target.tvLinkCopy = Utils.castView(Utils.findRequiredView(source,
                R.id.tv_link_copy, "field 'tvLinkCopy'"),
                R.id.tv_link_copy, "field 'tvLinkCopy'", TextView.class);

        target.tvCopyTheCode = Utils.castView(Utils.findRequiredView(source,
                R.id.tv_copy_the_code, "field 'tvCopyTheCode'"),
                R.id.tv_copy_the_code, "field 'tvCopyTheCode'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_copy_the_code, "field " +
                "'llCopyTheCode' and method 'onViewsClick'");
        target.llCopyTheCode = Utils.castView(view, R.id.ll_copy_the_code,
                "field 'llCopyTheCode'", LinearLayout.class);
        copyTheCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewsClick(v);
            }
        });

        target.tvCodeValue = Utils.castView(Utils.findRequiredView(source,
                R.id.tv_code_value, "field 'tvCodeValue'"),
                R.id.tv_code_value, "field 'tvCodeValue'", TextView.class);

        target.imgCodeCopy = Utils.castView(Utils.findRequiredView(source,
                R.id.img_code_copy, "field 'imgCodeCopy'"),
                R.id.img_code_copy, "field 'imgCodeCopy'", ImageView.class);

        target.tvCodeCopy = Utils.castView(Utils.findRequiredView(source,
                R.id.tv_code_copy, "field 'tvCodeCopy'"),
                R.id.tv_code_copy, "field 'tvCodeCopy'", TextView.class);

        // The social rows only get a listener and are not stored on the dialog.
        view = Utils.findRequiredView(source, R.id.ll_social_whatsapp, "method " +
                "'onViewsClick'");
        socialWhatsappView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewsClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_social_twitter, "method " +
                "'onViewsClick'");
        socialTwitterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewsClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_social_telegram, "method " +
                "'onViewsClick'");
        socialTelegramView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewsClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_social_more, "method " +
                "'onViewsClick'");
        socialMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewsClick(v);
            }
        });

        // Both colors are resolved once, from the source view's context, into plain ints. unbind
        // leaves them in place because they hold no view reference.
        Context context = source.getContext();
        target.clrCopy = ContextCompat.getColor(context, R
                .color.share_link_code_copy);
        target.clrCopied = ContextCompat.getColor(context, R
                .color.share_link_code_copied);
    }

    @Override
    public void unbind() {
        // A local copy lets this.target be cleared right away while the dialog's fields are still
        // reset below.
        RenroLioDialog target = this.target;
        // This guard makes a repeated unbind fail loudly instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings " +
                "already cleared.");
        this.target = null;

        target.tvShareBetDesc = null;
        target.tvCopyTheLink = null;
        target.llCopyTheLink = null;
        target.tvLinkValue = null;
        target.imgLinkCopy = null;
        target.tvLinkCopy = null;
        target.tvCopyTheCode = null;
        target.llCopyTheCode = null;
        target.tvCodeValue = null;
        target.imgCodeCopy = null;
        target.tvCodeCopy = null;

        // Removing the listeners drops the anonymous classes' reference to the dialog, so the
        // views no longer keep it reachable. None of the six fields can be null here, because the
        // constructor either set all of them or threw.
        copyTheLinkView.setOnClickListener(null);
        copyTheLinkView = null;
        copyTheCodeView.setOnClickListener(null);
        copyTheCodeView = null;
        socialWhatsappView.setOnClickListener(null);
        socialWhatsappView = null;
        socialTwitterView.setOnClickListener(null);
        socialTwitterView = null;
        socialTelegramView.setOnClickListener(null);
        socialTelegramView = null;
        socialMoreView.setOnClickListener(null);
        socialMoreView = null;

        // The superclass unbind runs last, the reverse of the constructor's order, so this class's
        // bindings are released before the base ones.
        super.unbind();
    }
}
