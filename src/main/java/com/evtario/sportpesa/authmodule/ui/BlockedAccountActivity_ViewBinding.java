/*
 * Wires BlockedAccountActivity's views by hand in the Butter Knife style: the constructor finds
 * each required view in source, stores the two text views on the activity and attaches debounced
 * click handlers for going home, e-mailing and phoning customer care. unbind may run once, after
 * which the handlers and references are cleared.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.modules.StringIds;
import app.modules.ViewIds;
import app.events.AppEvents;

public class BlockedAccountActivity_ViewBinding implements Unbinder {

    public BlockedAccountActivity target;

    public View btnGoHomePage, tvMail, tvTlf;


    /**
     * findRequiredView throws if an id is absent from source, so the layout must contain all five
     * ids.
     */
    public BlockedAccountActivity_ViewBinding(BlockedAccountActivity target, View source) {
        this.target = target;

        target.tvAccountBlocked = Utils.castView(
                Utils.findRequiredView(source, ViewIds.tv_account_blocked, "field 'tvAccountBlocked'"),
                ViewIds.tv_account_blocked, "field 'tvAccountBlocked'",
                TextView.class
        );
        target.tvAccountBlockedDesc = Utils.castView(
                Utils.findRequiredView(source, ViewIds.tv_account_blocked_desc, "field 'tvAccountBlockedDesc'"),
                ViewIds.tv_account_blocked_desc, "field 'tvAccountBlockedDesc'",
                TextView.class
        );

        btnGoHomePage = Utils.findRequiredView(source, ViewIds.btn_go_home_page,"method 'onHomePageClicked'");
        btnGoHomePage.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                Activity activity = target;
                // Going home is a broadcast with the OPEN_MAIN_ACTIVITY action, not a direct
                // activity start, so it has an effect only if a receiver handles that action.
                activity.sendBroadcast(new Intent().setAction(AppEvents.OPEN_MAIN_ACTIVITY));
            }
        });
        tvMail = Utils.findRequiredView(source, ViewIds.tv_mail, "method 'onEmailClick'");
        tvMail.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                BlockedAccountActivity activity = target;
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with mailto: data limits the choice to e-mail apps; the address
                // itself comes from EXTRA_EMAIL.
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL,
                        new String[]{activity.getString(StringIds.customer_care_email)});
                // The subject ends with the activity's title, which stays null when the screen was
                // opened without both extras.
                intent.putExtra(Intent.EXTRA_SUBJECT, "Example Android app \u2013 " + activity.title);
                // only start the mail client if one is installed
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            }
        });
        tvTlf = Utils.findRequiredView(source, ViewIds.tv_tlf,"method 'onPhoneClick'");
        tvTlf.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                Activity activity = target;
                // ACTION_DIAL opens the dialer with the number filled in and places no call, so it
                // needs no call permission.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                        Uri.fromParts("tel", activity.getString(StringIds.customer_care_tlf), null));
                // a device without a dialer app leaves the tap without effect
                try {
                    activity.startActivity(dialIntent);
                } catch (ActivityNotFoundException e) {
                    // no dialer installed
                }
            }
        });
    }


    @Override
    public void unbind() {
        BlockedAccountActivity t = target;
        // A second unbind throws, since target is cleared on the first.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        t.tvAccountBlocked = null;
        t.tvAccountBlockedDesc = null;

        // The click handlers capture the activity itself, so clearing them keeps these views from
        // holding it after unbind.
        btnGoHomePage.setOnClickListener(null);
        btnGoHomePage = null;
        tvMail.setOnClickListener(null);
        tvMail = null;
        tvTlf.setOnClickListener(null);
        tvTlf = null;
    }

}
